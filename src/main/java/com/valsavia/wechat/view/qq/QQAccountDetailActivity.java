/*
 * Shows the chosen screenshot as a background, with the entered balance and Q-coin texts drawn
 * over it in a font loaded from assets. Data arrives only through the intent extras "screenShot",
 * "balance" and "q_bi", which start fills. Each extra is applied only when non-empty, so a missing
 * one leaves the layout's default. A hint made of mVHint and mTvHint hides when the user taps
 * either hint view or the MoveConstraintLayout.
 */
package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.MoveConstraintLayout;
import com.yfzy.wxdhscq.R;

/**
 * 功能描述:QQ账户余额详情
 */
public class QQAccountDetailActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_qbi)
    TextView mTvQbi;
    @BindView(R.id.v_hint)
    View mVHint;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.mc)
    MoveConstraintLayout mMc;

    public QQAccountDetailActivity() {
        super(R.layout.activity_qq_account_detail);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#f4f7f9"));

        // These keys must stay identical to the ones written in start, or the values arrive as
        // null and are skipped.
        String screenShot = getIntent().getStringExtra("screenShot");
        String money = getIntent().getStringExtra("balance");
        String qBi = getIntent().getStringExtra("q_bi");

        if (!TextUtils.isEmpty(screenShot)) {
            PicLoadUtils.loadSdcardPic(screenShot, mIvBg);
        }
        if (!TextUtils.isEmpty(money)) {
            mTvMoney.setText(money);
        }
        if (!TextUtils.isEmpty(qBi)) {
            mTvQbi.setText(qBi);
        }
        // One typeface is loaded and applied to both number views, so the two amounts share the
        // same digit style.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if (typeface != null) {
            mTvMoney.setTypeface(typeface);
        }
        if (typeface != null) {
            mTvQbi.setTypeface(typeface);
        }

        // All three listeners hide both hint views together. Nothing in this screen shows them
        // again afterwards.
        mMc.setOnClickListener(new MoveConstraintLayout.onClickListener() {
            @Override
            public void onClick() {
                mVHint.setVisibility(View.GONE);
                mTvHint.setVisibility(View.GONE);
            }
        });
        mVHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVHint.setVisibility(View.GONE);
                mTvHint.setVisibility(View.GONE);
            }
        });
        mTvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVHint.setVisibility(View.GONE);
                mTvHint.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The caller is an Activity, so startActivity needs no new-task flag. The three extras here
     * are the only input initView reads.
     */
    public static void start(Activity context, String screenShot, String money, String qBi) {
        Intent starter = new Intent(context, QQAccountDetailActivity.class);
        starter.putExtra("screenShot", screenShot);
        starter.putExtra("balance", money);
        starter.putExtra("q_bi", qBi);
        context.startActivity(starter);
    }
}

package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.widget.NoPaddingTextView;

/**
 * Shows the result page of a QQ-style transfer or receipt from the three extras that start puts
 * into the Intent. initView picks the status text, the visibility of the spend view and the
 * description by the isTransfer flag. It then shows the formatted amount in a font loaded from the
 * app's assets.
 */
public class QQTransferDetailActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    NoPaddingTextView mTvMoney;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_spend)
    TextView mTvSpend;

    public QQTransferDetailActivity() {
        super(R.layout.activity_qq_transfer_detail);
    }

    @Override
    protected void initView() {
        // A missing flag defaults to false, so an Intent without it is shown as a receipt.
        boolean isTransfer = getIntent().getBooleanExtra("isTransfer", false);
        String money = getIntent().getStringExtra("money");
        String nickName = getIntent().getStringExtra("nickName");

        if (isTransfer) { //已转账
            mTvState.setText("转账成功");
            mTvSpend.setVisibility(View.GONE);
            // For example, a nickname of A gives 已转入 A 的余额, while a null or empty nickname gives
            // the wording without a name.
            mTvDesc.setText(TextUtils.isEmpty(nickName) ? "已转入对方的余额" : "已转入 " + nickName + " 的余额");
        } else {  // 已收款
            mTvState.setText("收款成功");
            mTvSpend.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("已转入你的余额 查看余额");
            // The text is 12 characters long, so the span runs from 8 to 12 and colors only 查看余额.
            // Because the span is exclusive at the start and inclusive at the end, text inserted
            // at its end would also be colored.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#14b0f8")), ss.length() - 4, ss.length()
                    , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDesc.setText(ss);
        }
        // A null or empty amount shows blank text instead of being passed to formatMoney.
        mTvMoney.setText(TextUtils.isEmpty(money) ? "" : MoneyFormat.formatMoney(money));
        // The font is loaded from assets again on every initView, and only the amount view uses
        // it.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if (typeface != null) {
            mTvMoney.setTypeface(typeface);
        }
    }

    /**
     * The keys used here must match the ones initView reads; the nickname may be empty, as it is
     * in receipt mode.
     */
    public static void start(Activity activity, boolean isTransfer, String money, String nickName) {
        Intent intent = new Intent(activity, QQTransferDetailActivity.class);
        intent.putExtra("isTransfer", isTransfer);
        intent.putExtra("money", money);
        intent.putExtra("nickName", nickName);
        activity.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

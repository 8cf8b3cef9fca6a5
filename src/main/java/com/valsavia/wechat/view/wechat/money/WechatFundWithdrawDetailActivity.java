/*
 * Shows one withdrawal that start passes in as a serialized extra under "deliver": the amount,
 * bank card, expected arrival time and service charge. initView reads the extra once and leaves
 * the views untouched if it is absent. The charge line shows either a free notice or one
 * thousandth of the amount, never below 0.01.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.withDrawEntity;
import com.valsavia.wechat.util.MoneyFormat;

public class WechatFundWithdrawDetailActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_expected_time)
    TextView mTvExpectedTime;

    public WechatFundWithdrawDetailActivity() {
        super(R.layout.activity_fund_withdraw_detail);
    }

    /**
     * initView reads the entity back with getSerializableExtra under the same "deliver" key, so
     * the two keys must stay equal.
     */
    public static void start(Activity showDetailsActivity, withDrawEntity content) {
        Intent intent = new Intent(showDetailsActivity, WechatFundWithdrawDetailActivity.class);
        intent.putExtra("deliver", content);
        showDetailsActivity.startActivity(intent);

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ffffff"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        // The number font is loaded from assets on each initView and applied to the bank card,
        // amount and charge, but not to the expected time.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        mTvBank.setTypeface(typeface);
        mTvMoney.setTypeface(typeface);
        mTvServiceCharge.setTypeface(typeface);
        withDrawEntity entity = (withDrawEntity) getIntent().getSerializableExtra("deliver");
        if (entity != null) {
            mTvMoney.setText("¥" + MoneyFormat.formatMoney(entity.getMoney()));
            mTvBank.setText(entity.getBanCard());
            mTvExpectedTime.setText("预计" + entity.getDealTime() + "到账");
            if (entity.isServiceChargeFree()) {
                mTvServiceCharge.setTextColor(getResources().getColor(R.color.yellow_70));
                mTvServiceCharge.setText("本次提现免费");
            } else {
                // For example, an amount of 50 gives 0.05, while an amount of 5 gives 0.005, which
                // the floor on the next line lifts to 0.01.
                double serviceCharge = entity.getMoney() / 1000.0;
                serviceCharge = Math.max(serviceCharge, 0.01);
                mTvServiceCharge.setText("¥" + MoneyFormat.formatMoney(serviceCharge));
            }
        }
    }
}

package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.QQWithdrawEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QQWithdrawDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    View mTitleBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.tv_time_3)
    TextView mTvTime3;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_real_deduct)
    TextView mTvRealDeduct;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.gp_processing)
    Group mGpProcessing;
    @BindView(R.id.gp_finish)
    Group mGpFinish;

    public static void start(Activity activity, QQWithdrawEntity entity) {
        Intent intent = new Intent(activity, QQWithdrawDetailActivity.class);
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    public QQWithdrawDetailActivity() {
        super(R.layout.activity_qq_withdraw_detail);
        isChangeStatusBarTxtColor = false;
    }

    @Override
    protected void initView() {
        QQWithdrawEntity entity = (QQWithdrawEntity) getIntent().getSerializableExtra("data");
        if (entity == null) return;

        // 是否是收款
        if (entity.isReceived()) {
            mIvBack.setVisibility(View.VISIBLE);
            mTvRightTitle.setVisibility(View.GONE);
            mTvTitle.setText("交易详情");
            mTvTitle.setTextColor(Color.parseColor("#ffffff"));
            setStatusBarColor(Color.parseColor("#236698"));
            mTitleBar.setBackgroundColor(Color.parseColor("#3AA9FC"));
            mGpFinish.setVisibility(View.VISIBLE);

            mTvTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
        } else {
            mIvBack.setVisibility(View.GONE);
            mTvRightTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText("提现详情");
            setStatusBarColor(Color.parseColor("#000000"));
            mTitleBar.setBackgroundColor(Color.parseColor("#f0f0f3"));
            mGpProcessing.setVisibility(View.VISIBLE);

            mTvTime1.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
            mTvTime2.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
            mTvTime3.setText(getExpectTime(entity.getTime()));

            mTvServiceCharge.setText(TextUtils.isEmpty(entity.getServiceCharge()) ? ""
                    : entity.getServiceCharge() + "元");
        }

        mTvMoney.setText(TextUtils.isEmpty(entity.getMoney()) ? "" : entity.getMoney() + "元");
        mTvRealDeduct.setText(TextUtils.isEmpty(entity.getRealDeduct()) ? "" : entity.getRealDeduct() + "元");
        mTvBank.setText(TextUtils.isEmpty(entity.getBankCard()) ? "" : entity.getBankCard());
        mTvOrderNum.setText(TextUtils.isEmpty(entity.getOrderNum()) ? "" : entity.getOrderNum());
    }

    private String getExpectTime(String strTime) {
        if (TextUtils.isEmpty(strTime)) return "";
        Date time = DateUtils.getDateByFormat(strTime, "yyyy-MM-dd HH:mm");
        if (time == null) return "";
        long timeLong = time.getTime() + 2 * 60 * 60 * 1000;
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return myFmt2.format(timeLong);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

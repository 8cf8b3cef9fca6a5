package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.PaySuccessEntity;

public class WechatFundPaySucDetailActivity extends BaseActivity {



    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.re_person)
    RelativeLayout mRePerson;
    @BindView(R2.id.tv_money_shop)
    TextView mTvMoneyShop;
    @BindView(R2.id.tv_receiver_shop)
    TextView mTvReceiverShop;
    @BindView(R2.id.re_shop)
    RelativeLayout mReShop;
    @BindView(R2.id.ll_gzh)
    LinearLayout mLlGzh;
    @BindView(R2.id.tv_gzh)
    TextView mTvGzh;
    @BindView(R2.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R2.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R2.id.tv_money_tag)
    TextView mTvMoneyTag;
    @BindView(R2.id.tv_money_tag_shop)
    TextView mTvMoneyTagShop;

    PaySuccessEntity paySuccessEntity;
    WechatContactBean wechatContactBean;

    public WechatFundPaySucDetailActivity() {
        super(R.layout.activity_fund_pay_suc_detail);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        paySuccessEntity = (PaySuccessEntity) getIntent().getSerializableExtra("paySuccessEntity");
        wechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
        int payType = paySuccessEntity.getPayType();
        switch (payType){
            case 1:
                break;
            case 0:
                break;
            case 2:
                break;
        }
        super.onCreate(savedInstanceState);
    }

    public static void start(Activity activity, PaySuccessEntity paySuccessEntity, WechatContactBean wechatContactBean) {
        Intent intent = new Intent(activity, WechatFundPaySucDetailActivity.class);
        intent.putExtra("paySuccessEntity", paySuccessEntity);
        intent.putExtra("wechatContactBean", wechatContactBean);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ffffff"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        //初始化所有的typeFace
        initTypeFace();
        if (paySuccessEntity != null) {
            int payType = paySuccessEntity.getPayType();
            switch (payType) {
                case 0://收款
                    mReShop.setVisibility(View.VISIBLE);
                    mRePerson.setVisibility(View.GONE);
                    mTvReceiverShop.setText(paySuccessEntity.getName());
                    mTvMoneyShop.setText(paySuccessEntity.getMoney());
                    break;
                case 1://转账
                    mReShop.setVisibility(View.GONE);
                    mRePerson.setVisibility(View.VISIBLE);
                    mTvMoney.setText(paySuccessEntity.getMoney());
                    if (wechatContactBean != null) {
                        mTvReceiver.setText(getReceiverShowValue(wechatContactBean, paySuccessEntity));
                        WechatContactBean.setupAvatarIntoImageView(wechatContactBean, mIvReceiver, 12);
                    }
                    break;
                case 2://公众号
                    mReShop.setVisibility(View.VISIBLE);
                    mRePerson.setVisibility(View.GONE);
                    mTvReceiverShop.setText(paySuccessEntity.getName());
                    mTvMoneyShop.setText(paySuccessEntity.getMoney());
                    if (paySuccessEntity.isAttention()){
                        mLlGzh.setVisibility(View.VISIBLE);
                        mTvGzh.setText(paySuccessEntity.getGzhName());
                    }else {
                        mLlGzh.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    private String getReceiverShowValue(WechatContactBean wechatContactBean, PaySuccessEntity paySuccessEntity) {
        String showValue;
        String wechatName = wechatContactBean.getName();
        String realName = paySuccessEntity.getName();
        if (!TextUtils.isEmpty(wechatName) && wechatName.contains("（我）"))//去掉名字中的（我）标记
            wechatName = wechatName.replace("（我）", "");
        if (!TextUtils.isEmpty(realName) && realName.length() >= 2) {
            if (realName.length() < 3)
                realName = "*" + realName.substring(1);
            else
                realName = "**" + realName.substring(2);
        }
        showValue = wechatName + "(" + realName + ")";
        return showValue;
    }


    private void initTypeFace() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        mTvMoney.setTypeface(tf);
        mTvMoneyTag.setTypeface(tf);
        mTvMoneyShop.setTypeface(tf);
        mTvMoneyTagShop.setTypeface(tf);
    }

}

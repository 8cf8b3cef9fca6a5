package com.valsavia.wechat.view.qq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.entity.QQWithdrawEntity;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;

import java.util.Random;

public class QQWithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_processing)
    TextView mTvProcessing;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;

    private QQWithdrawEntity mEntity;

    private BankCardBean mBankCardBean;

    private static final int REQUEST_BANK_CARD = 7;

    public QQWithdrawActivity() {
        super(R.layout.activity_qq_withdraw);
    }

    @Override
    protected void initView() {
        mEntity = new QQWithdrawEntity();

        setWithDrawState(true);

        showExemption(new HintListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @OnClick({R.id.re_bank_card, R.id.tv_received, R.id.tv_processing, R.id.ll_time, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_bank_card: {
                WechatFundBankCardActivity.startforResult(this, REQUEST_BANK_CARD);
                break;
            }

            case R.id.tv_received: {
                setWithDrawState(true);
                break;
            }

            case R.id.tv_processing: {
                setWithDrawState(false);
                break;
            }

            case R.id.ll_time: {
                KeyboardUtils.hideSoftInput(this);

                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    String timeStr = DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm");
                    mEntity.setTime(timeStr);
                    mTvTime.setText(timeStr);
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(20)
                        .setTitleText("时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .build();
                pvTime.show();

                break;
            }

            case R.id.btn_preview: {
                String bankCard = mEntity.getBankCard();
                if (TextUtils.isEmpty(bankCard)) {
                    ToastUtils.showShort("请选择银行卡");
                    return;
                }
                String moneyStr = mEtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写提现金额");
                    return;
                }
                String money = parseMoney(moneyStr);
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("金额输入有误");
                    return;
                }
                mEntity.setMoney(money);

                String fee = getServiceCharge(money);
                mEntity.setServiceCharge(fee);

                String realDeduct = getRealDeduct(money, fee);
                mEntity.setRealDeduct(realDeduct);

                String time = mEntity.getTime();
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showShort("请选择交易时间");
                    return;
                }

                String orderNumStr = mEtOrderNum.getText().toString().trim();
                String orderNum = orderNumStr;
                if (TextUtils.isEmpty(orderNumStr)) {
                    orderNum = getRandomOrderNum(mEntity.isReceived());
                }
                mEntity.setOrderNum(orderNum);

                QQWithdrawDetailActivity.start(this, mEntity);
                break;
            }
        }
    }

    private String getRealDeduct(String money, String fee) {
        try {
            double dMoney = Double.parseDouble(money);
            double dFee = TextUtils.isEmpty(fee) ? 0d : Double.parseDouble(fee);
            double result = dMoney + dFee;
            return MoneyFormat.formatMoney(result);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
        }
        return "";
    }

    private String getServiceCharge(String money) {
        if (TextUtils.isEmpty(money)) return "";
        try {
            double dMoney = Double.parseDouble(money);
            if (dMoney <= 0.1) return "";

            // 千分之一
            double fee = dMoney * 0.001;
            if (fee < 0.1) {
                return MoneyFormat.formatMoney(0.1);
            } else {
                return MoneyFormat.formatMoney(fee);
            }
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
        }
        return "";
    }

    private void setWithDrawState(boolean isReceived) {
        mTvReceived.setSelected(isReceived);
        mTvProcessing.setSelected(!isReceived);
        mEntity.setReceived(isReceived);
        updateBankCard();
    }

    private void updateBankCard() {
        if (mBankCardBean == null) return;
        mEntity.setBankCard(mBankCardBean.getBankName()
                + (mEntity.isReceived() ? "" : "-")
                + "储蓄卡 (" + mBankCardBean.getBankNumber() + ") ");
    }

    private String parseMoney(String strMoney) {
        try {
            return MoneyFormat.formatMoney(strMoney);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BANK_CARD) {
            if (data == null) return;
            BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("result");
            mTvBankCard.setText(bankCardBean.getBankName() + "(" + bankCardBean.getBankNumber() + ")");
            mBankCardBean = bankCardBean;
            updateBankCard();
        }
    }

    private String getRandomOrderNum(boolean isWithdraw) {
        if (isWithdraw) {
            return "443"
                    + DateUtils.getCurDateByFormat("yyyyMMdd")
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10);
        } else {
            return DateUtils.getCurDateByFormat("yyyyMMdd")
                    + "2000400110"
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10)
                    + new Random().nextInt(10);
        }
    }
}

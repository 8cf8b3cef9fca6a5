/*
 * Collects a withdrawal's amount, bank card, deal time and service-charge switch into a
 * withDrawEntity, and passes it to WechatFundWithdrawDetailActivity when save is pressed. Every
 * amount edit runs checkMoney, which checks the range 0.01 to 50000, stores a valid amount and
 * calls checkIsAllSatisfy. checkIsAllSatisfy enables save only when the amount, the card label and
 * the time label are all set. The card comes back from WechatFundBankCardActivity through
 * onActivityResult, which re-runs the same check. On entry a showExemption prompt appears, and
 * cancelling it closes the screen.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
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
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.entity.withDrawEntity;

import java.util.Date;

/**
 * 提现 界面
 * <p>
 * 每笔提现金额0.01-50000元
 */
public class WechatFundWithdrawActivity extends BaseActivity {

    private withDrawEntity mWithDrawEntity;
    /**
     * Request code sent with the bank-card pick and matched in onActivityResult.
     */
    private static final int REQUEST_BANK_CARD = 717;

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.tv_deal_time)
    TextView mTvDealTime;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.switch_charge)
    Switch mSwitchCharge;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    public WechatFundWithdrawActivity() {
        super(R.layout.activity_fund_withdraw);
    }

    @Override
    protected void initView() {
        mWithDrawEntity = new withDrawEntity();
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String content) {
                checkMoney(content);
            }
        });
        mSwitchCharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state goes straight into the entity and plays no part in whether save
                // is enabled.
                mWithDrawEntity.setServiceChargeFree(isChecked);
            }
        });
        // The deal time starts at the current minute, so the time condition in checkIsAllSatisfy
        // is already met before the user picks one.
        String date = DateUtils.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm");
        mTvDealTime.setText(date);
        mWithDrawEntity.setDealTime(date);

        // Confirming runs no code here. Cancelling finishes the activity before any input is
        // taken.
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

    @OnClick({R.id.re_bank_card, R.id.btn_save, R.id.re_deal_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                //保存
                WechatFundWithdrawDetailActivity.start(this, mWithDrawEntity);
                break;
            case R.id.re_deal_time:
                //选择交易时间
                KeyboardUtils.hideSoftInput(this);
                // The picker shows year through minute with seconds hidden, matching the
                // "yyyy-MM-dd HH:mm" format. The callback updates both the label and the entity so
                // they stay the same.
                TimePickerView timePickerView = new TimePickerBuilder(WechatFundWithdrawActivity.this, (date, v) -> {
                    String dateStr = DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm");
                    mTvDealTime.setText(dateStr);
                    mWithDrawEntity.setDealTime(dateStr);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                timePickerView.show();
                break;
            case R.id.re_bank_card:
                //选择 银行卡
                WechatFundBankCardActivity.startforResult(this, REQUEST_BANK_CARD);
                break;
        }
    }


    private void checkMoney(String money) {
        try {
            // An empty field disables save but leaves any earlier tip on screen.
            if (TextUtils.isEmpty(money)) {
                mBtnSave.setEnabled(false);
                return;
            }
            // Text that does not parse goes to the catch block, which disables save and shows a
            // toast. Examples: "0.005" shows the minimum tip and "50000.01" shows the maximum tip,
            // while both "0.01" and "50000" are accepted.
            double m = Double.parseDouble(money);
            //检查更新是否合规
            if (m < 0.01) {
                //过低了 不允许
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("提现金额不能少于0.01元");
            } else if (m > 50000) {
                //不允许
                mTvTips.setText("单笔提现金额不能超过五万元");
                mTvTips.setVisibility(View.VISIBLE);
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            // The range is tested again here to decide whether save can be enabled. A valid amount
            // alone does not enable it.
            if (m < 0.01 || m > 50000) {
                //不解锁
                mBtnSave.setEnabled(false);
            } else {
                // The entity only receives in-range amounts. After an out-of-range entry, the
                // entity still holds the last valid amount, but save stays disabled.
                mWithDrawEntity.setMoney(m);
                checkIsAllSatisfy();
            }
        } catch (Exception e) {
            mBtnSave.setEnabled(false);
            ToastUtils.showShort("金额输入有误");
        }
    }

    /**
     * 检查是否满足全部条件
     */
    private void checkIsAllSatisfy() {
        //金额确认
        String money = mEtMoney.getText().toString().trim();
        // Each failed condition returns without changing the button. This method only turns save
        // on, and disabling is left to checkMoney.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        double m;
        try {
            m = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return;
        }
        if (m < 0.01 || m > 50000) {
            return;
        }
        //到账银行卡
        String bankCard = mTvBankCard.getText().toString().trim();
        // "请选择" is treated as the placeholder that means no card has been chosen yet.
        if (TextUtils.isEmpty(bankCard) || bankCard.equals("请选择")) {
            return;
        }
        //到账时间
        String dealTime = mTvDealTime.getText().toString().trim();
        if (TextUtils.isEmpty(dealTime) || dealTime.equals("请选择")) {
            return;
        }
        mBtnSave.setEnabled(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the pick is cancelled or returns no data, the label, the entity and the button are
        // left unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            switch (requestCode) {
                case REQUEST_BANK_CARD:  //银行卡信息
                    BankCardBean card = (BankCardBean) data.getSerializableExtra("result");
                    // The label shows "name(number)", while the entity stores "name  尾号number".
                    // The two strings are built separately.
                    mTvBankCard.setText(card.getBankName() + "(" + card.getBankNumber() + ")");
                    mWithDrawEntity.setBanCard(card.getBankName() + "  尾号" + card.getBankNumber());
                    break;
            }
            // A chosen card may be the last missing condition, so the check runs again after every
            // successful result.
            checkIsAllSatisfy();
        }
    }

}

/*
 * Collects a withdrawal's details into one entity and opens a preview screen with it. A bank card
 * comes back as a result from the bank-card picker screen, the two times come from wheel pickers,
 * and the holder name, amount, type and order number come from text fields. The preview button
 * checks the required values in a fixed order, fills in defaults for the optional ones and passes
 * the entity on. The service charge and a generated order number are worked out here. A notice
 * dialog shows on start, and cancelling it closes the screen.
 */
package com.valsavia.wechat.view.alipay;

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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.entity.AliPayWithdrawEntity;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;
import com.yfzy.wxdhscq.R;

import java.text.DecimalFormat;
import java.util.Random;

public class AliPayWithdrawActivity extends BaseActivity {
    /**
     * Tags the bank-card picker's result; it must be the same value given to startforResult, or
     * onActivityResult will ignore the reply.
     */
    private static final int REQUEST_BANK_CARD = 7;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_type)
    EditText mEtType;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    /**
     * Created in initView() and shared by every click handler and by onActivityResult(), so values
     * picked earlier stay in it across repeated previews.
     */
    private AliPayWithdrawEntity mEntity;

    public AliPayWithdrawActivity() {
        super(R.layout.activity_alipay_withdraw);
    }

    @Override
    protected void initView() {
        mEntity = new AliPayWithdrawEntity();
        // Confirming does nothing and leaves the form open; cancelling finishes the activity.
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

    @OnClick({R.id.re_bank_card,
            R.id.ll_start_time,
            R.id.ll_finish_time,
            R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_bank_card:
                // The chosen card comes back asynchronously in onActivityResult() under
                // REQUEST_BANK_CARD.
                WechatFundBankCardActivity.startforResult(this, REQUEST_BANK_CARD);
                break;
            case R.id.ll_start_time:
                // The keyboard is hidden first, so it does not cover the wheel picker.
                KeyboardUtils.hideSoftInput(this);
                // The picked date is stored as text such as "2020-03-05 14:07", written both into
                // the entity, which is what validation checks, and into the label.
                new TimePickerBuilder(this, (date, v) -> {
                    String time = DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm");
                    mEntity.setStartTime(time);
                    mTvStartTime.setText(time);
                }).setType(new boolean[]{true, true, true, true, true, false}) //分别表示 年 月 日 时 分 秒，true表示显示，false为隐藏
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒") //设置后面的单位
                        .isCenterLabel(true)// 是否只显示中间选中项的Label文字，false则每项item全部都带有Label。
                        .build().show();
                break;
            case R.id.ll_finish_time:
                KeyboardUtils.hideSoftInput(this);
                // Same picker as for the start time, but the result goes to the finish time; no
                // check is made that it falls after the start.
                new TimePickerBuilder(this, (date, v) -> {
                    String time = DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm");
                    mEntity.setFinishTime(time);
                    mTvFinishTime.setText(time);
                }).setType(new boolean[]{true, true, true, true, true, false}) //分别表示 年 月 日 时 分 秒，true表示显示，false为隐藏
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒") //设置后面的单位
                        .isCenterLabel(true)// 是否只显示中间选中项的Label文字，false则每项item全部都带有Label。
                        .build().show();
                break;
            case R.id.btn_preview:
                // Checks run in order: bank, name, amount, start time, finish time. The first one
                // that fails shows a toast and returns, and fields stored before it stay in the
                // entity.
                if (TextUtils.isEmpty(mEntity.getBank())) {
                    ToastUtils.showShort("请选择银行卡");
                    return;
                }
                String name = mEtAccount.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写持卡人姓名");
                    return;
                }
                mEntity.setName(name);
                String money = mEtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写提现金额");
                    return;
                }
                // The formatted amount is stored, but the charge is computed from the raw text; if
                // formatting throws, the amount becomes "" while the charge is still computed.
                mEntity.setMoney(parseMoney(money));
                mEntity.setServiceCharge(getServiceCharge(money));
                if (TextUtils.isEmpty(mEntity.getStartTime())) {
                    ToastUtils.showShort("请选择提现时间");
                    return;
                }
                if (TextUtils.isEmpty(mEntity.getFinishTime())) {
                    ToastUtils.showShort("请选择到账时间");
                    return;
                }
                String type = mEtType.getText().toString().trim();
                if (TextUtils.isEmpty(type)) {
                    // An empty type falls back to this default label rather than blocking the
                    // preview.
                    type = "转账充值";
                }
                mEntity.setBillType(type);
                String orderNum = mEtOrderNum.getText().toString().trim();
                if (TextUtils.isEmpty(orderNum)) {
                    // An empty order number is replaced with a generated one, so each preview
                    // without one gets new random digits.
                    orderNum = getRandomOrderNum();
                }
                mEntity.setOrderNum(orderNum);
                // The same entity instance is passed each time, with any earlier choices still in
                // it.
                AliPayWithdrawDetailActivity.start(this, mEntity);
                break;
        }
    }

    /**
     * Any exception from formatting is only printed; the empty string returned lets the preview go
     * ahead without a toast.
     */
    private String parseMoney(String money) {
        try {
            return MoneyFormat.formatMoney(money);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The charge is one thousandth of the amount, at least 0.10, with two decimals: "2500" gives
     * 2.5, shown as "2.50", and "500" gives 0.5, raised to "0.10". Text that is not a number shows
     * a toast and returns "0.10".
     */
    private String getServiceCharge(String money) {
        try {
            double d = Double.parseDouble(money);
            d = d / 1000;
            if (d < 0.1) {
                d = 0.1;
            }
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            return decimalFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("金额输入有误");
            return "0.10";
        }
    }

    /**
     * Builds today's date as eight digits, then the fixed twelve-digit literal, then twelve random
     * digits from 0 to 9, giving 32 characters. The leading String makes each int be appended as a
     * digit rather than added.
     */
    private String getRandomOrderNum() {
        return DateUtils.getCurDateByFormat("yyyyMMdd") +
                "200040011100" + new Random().nextInt(10)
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
                ;

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bank-card request is handled, and resultCode is not checked, so any returned
        // intent that carries "result" is used.
        switch (requestCode) {
            case REQUEST_BANK_CARD:
                // With no data, for example when the picker is left without a choice, the previous
                // card is kept.
                if (data == null) {
                    return;
                }
                BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("result");
                // The label shows "Name(number)", while the stored card text adds two spaces
                // around the parentheses and two after them. The bare name is stored in bank,
                // which the preview check tests.
                mTvBankCard.setText(bankCardBean.getFullBankName() + "(" + bankCardBean.getBankNumber() + ")");
                mEntity.setBank(bankCardBean.getFullBankName());
                mEntity.setBankAvatar(bankCardBean.getAvatar());
                mEntity.setBankCard(bankCardBean.getFullBankName() + "  (" + bankCardBean.getBankNumber() + ")  ");
                break;
        }
    }
}

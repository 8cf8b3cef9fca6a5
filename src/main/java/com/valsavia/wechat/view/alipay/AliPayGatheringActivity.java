/*
 * Collects the details of one received or sent payment record, checks them, fills in defaults and
 * opens a detail screen that shows the result. A single AliPayGatheringEntity, created in
 * initView, is the shared state: the received/sent toggle, the state list, the time picker and the
 * contact chooser result each write into it as the user acts, and doPreview writes the remaining
 * fields before handing it on. Because of that, initView must run before any click or result
 * arrives. doPreview treats a payer id of -1 as no payer chosen, so a contact must come back
 * through onActivityResult before a preview can start.
 */
package com.valsavia.wechat.view.alipay;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.entity.AliPayGatheringEntity;
import com.valsavia.wechat.helper.DataHelper;
import com.valsavia.wechat.util.MoneyFormat;

import java.util.Date;
import java.util.Random;

public class AliPayGatheringActivity extends BaseActivity {

    @BindView(R2.id.tv_received)
    TextView mTvReceived;
    @BindView(R2.id.tv_transfer)
    TextView mTvTransfer;
    @BindView(R2.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R2.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R2.id.et_account)
    EditText mEtAccount;
    @BindView(R2.id.et_money)
    EditText mEtMoney;
    @BindView(R2.id.tv_state)
    TextView mTvState;
    @BindView(R2.id.et_way)
    EditText mEtWay;
    @BindView(R2.id.ll_way)
    LinearLayout mLlWay;
    @BindView(R2.id.et_reason)
    EditText mEtReason;
    @BindView(R2.id.et_type)
    EditText mEtType;
    @BindView(R2.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_way_tag)
    TextView mTvWagTag;
    @BindView(R2.id.et_tag_and_remark)
    EditText mEtTagAndRemark;
    @BindView(R2.id.et_real_name)
    EditText mEtRealName;
    @BindView(R2.id.ll_real_name)
    LinearLayout mLlRealName;

    /**
     * Kept for the life of the screen and reused for every preview, so values written by an
     * earlier preview or an earlier failed check stay on it until overwritten.
     */
    private AliPayGatheringEntity mEntity;

    public AliPayGatheringActivity() {
        super(R.layout.activity_alipay_gathering);
    }

    @Override
    protected void initView() {
        // Created before setState and showTime because both of them write into it.
        mEntity = new AliPayGatheringEntity();
        setState(true);
        showTime(new Date());
        // Cancelling the notice closes the screen; confirming does nothing and leaves the form
        // open.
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


    @OnClick({R2.id.tv_received, R2.id.tv_transfer, R2.id.re_receiver, R2.id.ll_state, R2.id.ll_time, R2.id.btn_preview})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_received) {
            setState(true);
        } else if (id == R.id.tv_transfer) {
            setState(false);
        } else if (id == R.id.re_receiver) {
            KeyboardUtils.hideSoftInput(this);
            // The keyboard is hidden first so it does not stay over the chooser; the picked
            // contact is read back in onActivityResult.
            showRoleChooseSender(this, false, 1, false, null);
        } else if (id == R.id.ll_state) {
            showListDialog(DataHelper.getGatheringStateType(), new CommonIAndSListener() {
                @Override
                public void onChoose(int position, String content) {
                    // Position 0 is shown in orange and hides the way row; any other position is
                    // shown in grey and shows it. The detail screen applies the same rule through
                    // getState() == 0, so the two must stay in step.
                    if (position == 0) {
                        mTvState.setTextColor(Color.parseColor("#f9840d"));
                        mLlWay.setVisibility(View.GONE);
                    } else {
                        mTvState.setTextColor(getResources().getColor(R.color.black_60));
                        mLlWay.setVisibility(View.VISIBLE);
                    }
                    mTvState.setText(content);
                    // Both the index and the label text are stored: the index drives colour and
                    // visibility, the text is what gets displayed.
                    mEntity.setState(position);
                    mEntity.setTradeState(content);
                }
            });
        } else if (id == R.id.ll_time) {
            KeyboardUtils.hideSoftInput(this);
            // The type array turns on year, month, day, hour and minute and turns off seconds,
            // which matches the minute precision that showTime formats.
            new TimePickerBuilder(AliPayGatheringActivity.this, (date, v) -> showTime(date))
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
                    .build().show();
        } else if (id == R.id.btn_preview) {
            doPreview();
        }
    }

    /**
     * The real-name row is visible only for a sent payment, which matches doPreview requiring a
     * real name only when isReceived() is false.
     */
    private void setState(boolean isReceived) {
        mTvReceived.setSelected(isReceived);
        mTvTransfer.setSelected(!isReceived);
        mEntity.setReceived(isReceived);

        mTvWagTag.setText(isReceived ? "收款方式" : "付款方式");
        mLlRealName.setVisibility(isReceived ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks run in a fixed order: payer, real name, account, money, state. The first one that
     * fails shows a toast and returns without opening the detail screen. Fields already written to
     * mEntity before that point stay written.
     */
    private void doPreview() {
        String payerNickname = mTvReceiver.getText().toString().trim();
        if (mEntity.getPayerId() == -1) {
            ToastUtils.showShort("请选择付款对象");
            return;
        }
        String realName = mEtRealName.getText().toString().trim();
        if (!mEntity.isReceived() && TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        // Example: with nickname "nick" and real name "real", a received record gives "nick" and a
        // sent record gives "nick(real)". This value also becomes the display name on the detail
        // screen.
        String allName;
        if (mEntity.isReceived()) {
            allName = payerNickname;
        } else {
            allName = payerNickname + "(" + realName + ")";
        }

        String account = mEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请填写付款账号");
            return;
        } else {
            // Example: with account "135******42", a received record stores "nick 135******42" and
            // a sent record stores "nick(real) 135******42".
            mEntity.setPayerAccount(mEntity.isReceived() ? payerNickname + " " + account : allName + " " + account);
        }
        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请填写收款金额");
            return;
        } else {
            // parseMoney returns "" when formatting throws, so any input that MoneyFormat rejects
            // ends at the toast below.
            String parsedMoney = parseMoney(money);
            if (TextUtils.isEmpty(parsedMoney)) {
                ToastUtils.showShort("请填写正确的金额");
                return;
            }
            mEntity.setMoney(parsedMoney);
        }
        String state = mTvState.getText().toString().trim();
        // A label that still reads "请选择" counts as no state chosen, the same as an empty label.
        if (!TextUtils.isEmpty(state) && !TextUtils.equals(state, "请选择")) {
            mEntity.setTradeState(state);
        } else {
            ToastUtils.showShort("请选择交易状态");
            return;
        }
        String gatherWay = mEtWay.getText().toString().trim();
        // This field and the ones that follow are optional; a blank entry is replaced with fixed
        // fallback text rather than rejected.
        gatherWay = TextUtils.isEmpty(gatherWay) ? "余额" : gatherWay;
        mEntity.setGatheringWay(gatherWay);

        String reason = mEtReason.getText().toString().trim();
        reason = TextUtils.isEmpty(reason) ? "个人收款" : reason;
        mEntity.setReason(reason);

        String type = mEtType.getText().toString().trim();
        type = TextUtils.isEmpty(type) ? "转账充值" : type;
        mEntity.setBillType(type);

        String tag = mEtTagAndRemark.getText().toString().trim();
        tag = TextUtils.isEmpty(tag) ? "添加" : tag;
        mEntity.setTagAndRemark(tag);

        String orderNum = mEtOrderNum.getText().toString().trim();
        // A number is generated only when the field is blank; anything the user typed is kept as
        // it is.
        orderNum = TextUtils.isEmpty(orderNum) ? getRandomOrderNum() : orderNum;
        mEntity.setOrderNum(orderNum);

        AliPayGatheringDetailActivity.start(AliPayGatheringActivity.this, mEntity, allName);
    }

    /**
     * Any exception from MoneyFormat.formatMoney is printed and swallowed, and "" is returned.
     * Callers must treat an empty result as invalid input.
     */
    private String parseMoney(String moneyStr) {
        String result = "";
        try {
            result = MoneyFormat.formatMoney(moneyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 生成随机订单编号
    private String getRandomOrderNum() {
        // The result is an 8-digit date, then the fixed 12-character block, then 12 random digits
        // from 0 to 9, which is 32 characters in total. Each digit comes from its own new Random.
        return DateUtils.getCurDateByFormat("yyyyMMdd")
                + "200040011100"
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two chooser request codes are handled. A null intent or a missing "result"
        // extra is ignored, so the previously shown payer and payer id stay as they were.
        if (requestCode == REQUEST_CODE_CHOOSE_OTHER_SEND || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_SEND) {
            if (data == null) return;
            WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
            if (contactBean == null) return;
            showPayer(contactBean);
        }
    }

    /**
     * Overwrites whatever is in the account field with a masked number derived from the contact's
     * name. It also sets the payer id, which is what lets doPreview's first check pass.
     */
    private void showPayer(WechatContactBean receiver) {
        WechatContactBean.setupAvatarIntoImageView(receiver, mIvReceiver, 12);
        mTvReceiver.setText(TextUtils.isEmpty(receiver.getName()) ? "" : receiver.getName());

        String randomPhoneNum = getRandomPhoneNum(receiver.getName());
        mEtAccount.setText(randomPhoneNum);

        mEntity.setPayerId(receiver.getId());
    }

    /**
     * The result is deterministic per name: the same name always gives the same two trailing
     * digits. Example: a hash of -12345 gives abs 12345, then "12", then "135******12". A
     * one-digit hash falls back to "18", and an empty name returns "", which doPreview then
     * rejects as a missing account.
     */
    private String getRandomPhoneNum(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int hashCode = Math.abs(name.hashCode());
        String hashCodeStr = String.valueOf(hashCode);
        if (hashCodeStr.length() > 1) {
            hashCodeStr = hashCodeStr.substring(0, 2);
        } else {
            hashCodeStr = "18";
        }
        return "135******" + hashCodeStr;
    }


    private void showTime(Date date) {
        // The entity stores the displayed text rather than the Date, so the detail screen shows
        // exactly this minute-precision string.
        mTvTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm"));
        mEntity.setTime(mTvTime.getText().toString());
    }
}

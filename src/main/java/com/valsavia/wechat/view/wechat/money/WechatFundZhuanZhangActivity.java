/*
 * Lets the user fill in a transfer: receiver, amount, note, send and receive times, and received
 * or not. Every value is collected in one WechatMsgBean, and save opens the detail screen with the
 * receiver and that bean. initView fills in defaults (the contact from instanceNewContactMe, both
 * times now, state received) and shows a notice that finishes the screen when cancelled. Amount
 * edits go through checkMoney, which is the only place save is disabled. Receiver changes come
 * either from the chooser callback or from onActivityResult, and both end in checkAndInitValue and
 * checkIsAllSatisfy, which can only enable save.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.OnChooseMeListener;
import com.valsavia.wechat.definterface.SimpleTextWatcher;

import java.sql.Date;

public class WechatFundZhuanZhangActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.re_zhuanzhang_mark)
    RelativeLayout mReZhuanzhangMark;
    @BindView(R.id.et_zhuanzhang_mark)
    EditText mEtZhuanzhangMark;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.tv_receive_time)
    TextView mTvReceiveTime;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    /**
     * Replaced whenever a non-null contact is chosen, and passed to the detail screen on save.
     */
    private WechatContactBean mReceiverContactBean;
    /**
     * One instance for the whole screen; each edit writes into it, and it is handed on as is when
     * save is pressed.
     */
    private WechatMsgBean mWechatMsgBean;

    public WechatFundZhuanZhangActivity() {
        super(R.layout.activity_fund_zhuanzhang);
    }

    @Override
    protected void initView() {
        mWechatMsgBean = new WechatMsgBean();
        mReceiverContactBean = WechatContactBean.instanceNewContactMe(this);
        WechatContactBean.setupAvatarIntoImageView(mReceiverContactBean, mIvReceiver, 12);
        mTvReceiver.setText(mReceiverContactBean.getName());
        // The text shows yyyy-MM-dd HH:mm:ss, while the bean holds a java.sql.Date carrying full
        // milliseconds from a separate clock read.
        mTvSendTime.setText(DateUtils.getCurDateByFormat("yyyy-MM-dd HH:mm:ss"));
        mWechatMsgBean.setMsgTime(new Date(System.currentTimeMillis()));
        mTvReceiveTime.setText(DateUtils.getCurDateByFormat("yyyy-MM-dd HH:mm:ss"));
        mWechatMsgBean.setReceiveTime(new Date(System.currentTimeMillis()));
        // Starting in the received state also marks the bean and shows the note row.
        setZhuanZhangState(true);
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String newTrim) {
                checkMoney(newTrim);
            }
        });

        // 免责弹窗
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

    /**
     * Empty input and values under 0.01 disable save. Input that fails to parse shows a toast,
     * disables save and leaves the bean's money as it was.
     */
    @SuppressLint("SetTextI18n")
    private void checkMoney(String newValue) {
        // For example, "0.005" shows the minimum-amount tip and disables save; "12.5" hides the
        // tip, stores 12.5 and leaves the button to checkIsAllSatisfy; "1.2.3" makes parseDouble
        // throw and lands in the catch.
        try {
            if (TextUtils.isEmpty(newValue)) {
                mBtnSave.setEnabled( false);
                return;
            }
            double moneyValue = Double.parseDouble(newValue);

            if (moneyValue < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单次转账不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            // Returning here keeps a value under 0.01 out of the bean, so the bean still holds the
            // last valid amount.
            if (moneyValue < 0.01) {
                mBtnSave.setEnabled(false);
                return;
            }
            mWechatMsgBean.setMoney(moneyValue);
            checkIsAllSatisfy();
        } catch (Exception e) {
            mBtnSave.setEnabled(false);
            ToastUtils.showShort("金额输入有误");
        }

    }

    /**
     * Keeps the two labels mutually exclusive through their selected state and copies the choice
     * into the bean; the note row is shown in both states.
     */
    private void setZhuanZhangState(boolean receieved) {
        mTvReceived.setSelected(receieved);
        mTvUnreceived.setSelected(!receieved);
        mWechatMsgBean.setReceiveMoney(receieved);
        mReZhuanzhangMark.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.re_receiver, R.id.tv_received, R.id.tv_unreceived, R.id.re_send_time, R.id.re_receive_time, R.id.btn_save})
    public void onViewClicked(View view) {
        // Handles all six bound clicks; the state and time branches hide the soft keyboard before
        // acting.
        int id = view.getId();
        if (id == R.id.re_receiver) {
            // The chooser's callback passes the picked contact straight on; contacts returned as
            // activity results are handled in onActivityResult instead.
            showRoleChooseReceiver(this, true, true, new OnChooseMeListener() {
                @Override
                public void onMeChoose(WechatContactBean contactBean) {
                    checkAndInitValue(contactBean);
                }
            });
        } else if (id == R.id.tv_received) {
            KeyboardUtils.hideSoftInput(this);
            setZhuanZhangState(true);
        } else if (id == R.id.tv_unreceived) {
            KeyboardUtils.hideSoftInput(this);
            setZhuanZhangState(false);
        } else if (id == R.id.re_send_time) {
            KeyboardUtils.hideSoftInput(this);
            showTimeChoose(true);
        } else if (id == R.id.re_receive_time) {
            KeyboardUtils.hideSoftInput(this);
            showTimeChoose(false);
        } else if (id == R.id.btn_save) {
            // The note field has no listener, so the note is read only here, at save time, with
            // whitespace trimmed.
            mWechatMsgBean.setZhuanZhangMark(mEtZhuanzhangMark.getText().toString().trim());
            WechatFundZhuanZhangDetailActivity.start(this, mReceiverContactBean, mWechatMsgBean);
        }
    }

    private void showTimeChoose(boolean isSend) {
        // One builder serves both rows: isSend decides which bean time and which text view get the
        // picked date. Picking a time does not call checkIsAllSatisfy.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, view) -> {
            if (isSend) {
                mWechatMsgBean.setMsgTime(date);
                mTvSendTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
            } else {
                mWechatMsgBean.setReceiveTime(date);
                mTvReceiveTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
        // With all six flags on, the picker offers year through second, which matches the format
        // used for the displayed times.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build().show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, and results with no data, are ignored; a missing "result" extra
        // gives null, and checkAndInitValue ignores that.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            WechatContactBean changeContact = (WechatContactBean) data.getSerializableExtra("result");

            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_OTHER_RECEIVE:
                case REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE:
                    checkAndInitValue(changeContact);
                    break;
                default:
                    break;
            }
            // Runs for every OK result that carries data, including request codes the switch does
            // not handle.
            checkIsAllSatisfy();
        }
    }

    /**
     * A null contact is ignored and the current receiver stays; a contact whose name is null or
     * empty shows empty receiver text, which keeps checkIsAllSatisfy from enabling save.
     */
    private void checkAndInitValue(WechatContactBean contact) {
        if (contact == null) {
            return;
        }
        mReceiverContactBean = contact;
        WechatContactBean.setupAvatarIntoImageView(mReceiverContactBean, mIvReceiver, 12);
        mTvReceiver.setText(TextUtils.isEmpty(mReceiverContactBean.getName()) ? "" : mReceiverContactBean.getName());
        mReZhuanzhangMark.setVisibility(View.VISIBLE);
        checkIsAllSatisfy();
    }

    /**
     * Re-checks the inputs without writing to the bean: the amount must be non-empty and at least
     * 0.01, and the receiver and send-time texts must be non-empty. For example, amount "0.01"
     * with a receiver shown enables save, while an empty amount returns and leaves the button as
     * it was.
     */
    private void checkIsAllSatisfy() {
        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) return;
        try {
            if (Double.parseDouble(money) < 0.01) return;
        } catch (NumberFormatException e) {
            return;
        }
        if (TextUtils.isEmpty(mTvReceiver.getText().toString().trim())) return;
        if (TextUtils.isEmpty(mTvSendTime.getText().toString().trim())) return;
        if (TextUtils.isEmpty(mTvSendTime.getText().toString().trim())) return;
        mBtnSave.setEnabled(true);
    }
}

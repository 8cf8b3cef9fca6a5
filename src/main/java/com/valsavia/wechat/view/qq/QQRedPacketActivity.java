/*
 * Builds a QQ red packet from a form: sender, amount, received or not, receiver, receive time and
 * remark. The result goes as three beans to QQRedPacketDetailActivity. initCurrentData seeds the
 * sender from instanceNewQQMe, an empty receiver bean, and a message bean that is marked received
 * at the current time. Clicks, the time picker, typing in the amount field and contact choices
 * then change those three fields. Contacts arrive either through chooser callbacks or through
 * onActivityResult. Both routes go through checkAndInitValue, which keeps the same contact from
 * being on both sides.
 */
package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.yfzy.wxdhscq.R;

import java.util.Date;

public class QQRedPacketActivity extends BaseActivity {

    @BindView(R.id.iv_sender)
    ImageView mIvSender;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;

    private WechatContactBean mSenderContactBean;
    private WechatContactBean mReceiverContactBean;
    /**
     * Holds amount, remark, received flag, receive time and sender id; doPreview hands it to the
     * detail screen as a whole.
     */
    private WechatMsgBean mWechatMsgBean;

    public QQRedPacketActivity() {
        super(R.layout.activity_qq_redpacket);
    }

    @Override
    protected void initView() {
        initCurrentData();
        // Each finished edit is checked again, so the minimum-amount tip follows the typing. Text
        // that is not valid keeps the amount stored last time.
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                checkMoney(s);
            }
        });

        // Cancelling the disclaimer closes the form. Confirming only dismisses it.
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

    private void initCurrentData() {
        mSenderContactBean = WechatContactBean.instanceNewQQMe(this);
        mReceiverContactBean = new WechatContactBean();
        mWechatMsgBean = new WechatMsgBean();
        WechatContactBean.setupAvatarIntoImageView(mSenderContactBean, mIvSender,
                12);
        mTvSender.setText(mSenderContactBean.getName());
        // The sender id starts at -1, the one value for which checkAndInitValue keeps the
        // not-received option visible.
        mWechatMsgBean.setMoneySenderID(-1);
        setRedPacketState(true);
        mTvTime.setText(DateUtils.getCurDateByFormat("yyyy-MM-dd HH:mm"));
        // The label and the bean start at the same current moment, and the picker below changes
        // both together.
        mWechatMsgBean.setReceiveTime(new Date());
    }

    @OnClick({R.id.re_sender, R.id.tv_received, R.id.tv_unreceived, R.id.re_receiver, R.id.re_time,
            R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_sender: //发送人变更
                KeyboardUtils.hideSoftInput(this);
                // The chosen contact goes to the sender branch (0) of checkAndInitValue, the same
                // as in onActivityResult.
                showRoleChooseSender(this, true, 2, true, bean -> checkAndInitValue(0, bean));
                break;
            case R.id.tv_received: //领取
                KeyboardUtils.hideSoftInput(this);
                setRedPacketState(true);
                break;
            case R.id.tv_unreceived: //不领取
                KeyboardUtils.hideSoftInput(this);
                setRedPacketState(false);
                break;
            case R.id.re_receiver: //接收人变更
                KeyboardUtils.hideSoftInput(this);
                showRoleChooseReceiver(this, true, 2, true, bean -> checkAndInitValue(1, bean));
                break;
            case R.id.re_time:  //领取时间设置
                KeyboardUtils.hideSoftInput(this);
                // The picker shows year through minute, because the last false in setType hides
                // seconds. Its choice updates the bean and the label with the same pattern used at
                // start.
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    mWechatMsgBean.setReceiveTime(date);
                    mTvTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm"));
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("时间")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                pvTime.show();
                break;
            case R.id.btn_preview://预览
                doPreview();
                break;
        }
    }

    private void doPreview() {
        // Checks run in order: sender name, amount text, amount value. Receiver and time are
        // checked only when the packet is marked received. The first failure shows a toast and
        // returns.
        String strSender = mTvSender.getText().toString().trim();
        if (TextUtils.isEmpty(strSender)) {
            ToastUtils.showShort("请选择发送人");
            return;
        }
        String strMoney = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(strMoney)) {
            ToastUtils.showShort("请输入红包金额");
            return;
        }
        // checkMoney also stores the parsed amount, so the bean holds exactly the value just
        // checked.
        boolean moneyValid = checkMoney(strMoney);
        if (!moneyValid) {
            return;
        }

        boolean isReceived = mWechatMsgBean.isReceiveMoney();
        //领取则检查领取人和领取时间
        if (isReceived) {
            String strReceiver = mTvReceiver.getText().toString().trim();
            // A receiver label equal to "请选择" counts as no receiver chosen.
            if (TextUtils.isEmpty(strReceiver) || TextUtils.equals(strReceiver, "请选择")) {
                ToastUtils.showShort("请选择领取人");
                return;
            }
            String strTime = mTvTime.getText().toString().trim();
            if (TextUtils.isEmpty(strTime)) {
                ToastUtils.showShort("请选择领取时间");
                return;
            }
        }

        String strRemark = mEtRemark.getText().toString().trim();
        // A blank remark is replaced with the fixed default text before the preview.
        mWechatMsgBean.setMoneyRemark(TextUtils.isEmpty(strRemark) ? "恭喜发财" : strRemark);

        QQRedPacketDetailActivity.start(this, mSenderContactBean, mReceiverContactBean, mWechatMsgBean);
    }

    /**
     * Keeps the two toggle views, the bean's flag and the visibility of the receiver and time rows
     * in step. When the flag is false, doPreview skips the receiver and time checks.
     */
    private void setRedPacketState(boolean received) {
        mTvReceived.setSelected(received);
        mTvUnreceived.setSelected(!received);
        mWechatMsgBean.setReceiveMoney(received);
        mReReceiver.setVisibility(received ? View.VISIBLE : View.GONE);
        mReTime.setVisibility(received ? View.VISIBLE : View.GONE);
    }


    //检查金额输入是否规范
    private boolean checkMoney(String s) {
        try {
            double v = Double.parseDouble(s);
            // Examples: "0.005" is below 0.01, so the tip shows and false returns without storing
            // anything. "0.01" hides the tip and stores 0.01. "abc" throws, shows the error toast,
            // returns false and leaves the tip as it was.
            if (v < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单个红包金额不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            if (v < 0.01) {
                return false;
            }
            mWechatMsgBean.setMoney(v);
        } catch (Exception ignored) {
            ToastUtils.showShort("金额输入有误");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled. The request code decides which side the returned
        // "result" contact fills.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            WechatContactBean model = (WechatContactBean) data.getSerializableExtra("result");
            switch (requestCode) {
                // 发送人选择结果
                case REQUEST_CODE_CHOOSE_OTHER_SEND:
                case REQUEST_CODE_CHOOSE_NEW_ADD_SEND:
                    checkAndInitValue(0, model);
                    break;
                // 领取人选择结果
                case REQUEST_CODE_CHOOSE_OTHER_RECEIVE:
                case REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE:
                    checkAndInitValue(1, model);
                    break;
            }

        }
    }

    private void checkAndInitValue(int senderOrReceiver, WechatContactBean model) {
        // A null contact changes nothing.
        if (model == null) {
            return;
        }
        long newId = model.getId();
        switch (senderOrReceiver) {
            case 0: //发送人
                // Sides are compared by id only. A clash shows a toast and leaves every field as
                // it was.
                if (mReceiverContactBean != null && newId == mReceiverContactBean.getId()) {
                    ToastUtils.showShort("发送人不能与领取人一样");
                    return;
                }
                mSenderContactBean = model;
                WechatContactBean.setupAvatarIntoImageView(mSenderContactBean, mIvSender,
                        12);
                mTvSender.setText(TextUtils.isEmpty(mSenderContactBean.getName()) ? "" :
                        mSenderContactBean.getName());
                mWechatMsgBean.setMoneySenderID(model.getId());
                // For example, picking a sender with id 5 hides the not-received option and calls
                // setRedPacketState(true), which undoes an earlier not-received choice. Id -1
                // shows the option and keeps the current state.
                if (model.getId() == -1) {
                    mTvUnreceived.setVisibility(View.VISIBLE);
                } else {
                    mTvUnreceived.setVisibility(View.GONE);
                    setRedPacketState(true);
                }
                break;
            case 1: //接收人
                if (mSenderContactBean != null && newId == mSenderContactBean.getId()) {
                    ToastUtils.showShort("领取人不能与发送人一样");
                    return;
                }
                // Changing the receiver leaves the received flag and the time as they are.
                mReceiverContactBean = model;
                WechatContactBean.setupAvatarIntoImageView(mReceiverContactBean, mIvReceiver,
                        12);
                mTvReceiver.setText(TextUtils.isEmpty(mReceiverContactBean.getName()) ? "" :
                        mReceiverContactBean.getName());
                break;
        }
    }
}

package com.valsavia.wechat.view.alipay;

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
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.SimpleTextWatcher;

import java.util.Date;
import java.util.Random;

/**
 * Form for a red packet: sender, amount, remark, order number and, only when received, receiver
 * and time. The result is shown in AliPayRedPacketDetailActivity.
 */
public class AliPayRedPacketActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_sender)
    ImageView mIvSender;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;
    //Data
    private WechatContactBean mSenderContactBean;//发送人信息
    private WechatContactBean mReceiverContactBean;//领取人信息
    private WechatMsgBean mWechatMsgBean;//生成消息时的明细信息
    private String mOrderNum;

    public AliPayRedPacketActivity() {
        super(R.layout.activity_alipay_red_packet);
    }

    @Override
    protected void initView() {
        // Must run first, because setRedPacketState and the views filled here use the beans it
        // creates.
        initCurrentData();

        // Checks every finished edit so the tip and the stored amount follow the field. doPreview
        // checks again.
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String text) {
                checkMoney(text);
            }
        });
        // Cancelling the exemption dialog closes this screen. Confirming leaves it open.
        showExemption(new HintListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    private void initCurrentData() {
        mSenderContactBean = WechatContactBean.instanceNewAliPayMe(this);
        mReceiverContactBean = new WechatContactBean();
        mWechatMsgBean = new WechatMsgBean();

        WechatContactBean.setupAvatarIntoImageView(mSenderContactBean, mIvSender, 12);
        mTvSender.setText(mSenderContactBean.getName());

        // Starts with sender id -1. That is the one id for which checkAndInitValue keeps the
        // unreceived option shown.
        mWechatMsgBean.setMoneySenderID(-1L);
        setRedPacketState(true);
        mTvTime.setText(DateUtils.getCurDateByFormat("yyyy-MM-dd HH:mm"));
        // Stored as well as shown, so getRandomOrderNum has a date even if the picker is never
        // opened.
        mWechatMsgBean.setReceiveTime(new Date());
    }

    @OnClick({R.id.re_sender, R.id.tv_received, R.id.tv_unreceived, R.id.re_receiver, R.id.re_time, R.id.btn_preview})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.re_sender) {
            KeyboardUtils.hideSoftInput(this);
            // Type 0 sets the sender and 1 the receiver, the same codes onActivityResult uses.
            showRoleChooseSender(this, true, 1, true, contactBean -> checkAndInitValue(0, contactBean));
        } else if (id == R.id.tv_received) {
            KeyboardUtils.hideSoftInput(this);
            setRedPacketState(true);
        } else if (id == R.id.tv_unreceived) {
            KeyboardUtils.hideSoftInput(this);
            setRedPacketState(false);
        } else if (id == R.id.re_receiver) {
            KeyboardUtils.hideSoftInput(this);
            showRoleChooseReceiver(this, true, 1, true, contactBean -> checkAndInitValue(1, contactBean));
        } else if (id == R.id.re_time) {
            KeyboardUtils.hideSoftInput(this);

            // Only year to minute can be picked (the seconds column is off), which matches the
            // "yyyy-MM-dd HH:mm" text.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                mWechatMsgBean.setReceiveTime(date);
                mTvTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm"));
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("时间")
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .build();
            pvTime.show();
        } else if (id == R.id.btn_preview) {
            doPreview();
        }
    }

    private void doPreview() {
        // Checks run as sender, then amount, then receiver and time. The last two apply only when
        // the packet is received.
        if (TextUtils.isEmpty(mTvSender.getText().toString().trim())) {
            ToastUtils.showShort("请选择发送人");
            return;
        }
        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入红包金额");
            return;
        }
        // checkMoney also stores the amount in mWechatMsgBean, so preview must not go on unless it
        // passes.
        if (!checkMoney(money)) {
            return;
        }
        if (mWechatMsgBean.isReceiveMoney()) {
            String receiver = mTvReceiver.getText().toString().trim();
            // "请选择" is the placeholder text, so it counts as no receiver chosen.
            if (TextUtils.isEmpty(receiver) || TextUtils.equals(receiver, "请选择")) {
                ToastUtils.showShort("请选择领取人");
                return;
            }
            String content = mTvTime.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请选择领取时间");
                return;
            }
        }
        mOrderNum = mEtOrderNum.getText().toString().trim();
        // A blank order number is replaced by a generated one.
        mOrderNum = TextUtils.isEmpty(mOrderNum) ? getRandomOrderNum() : mOrderNum;

        String moneyRemark = mEtRemark.getText().toString().trim();
        // A blank remark falls back to the default greeting.
        mWechatMsgBean.setMoneyRemark(TextUtils.isEmpty(moneyRemark) ? "恭喜发财，万事如意！" : moneyRemark);

        AliPayRedPacketDetailActivity.start(this, mSenderContactBean, mReceiverContactBean, mWechatMsgBean, mOrderNum);
    }

    private String getRandomOrderNum() {
        StringBuilder sb = new StringBuilder();
        // Builds 36 digits: 8 for the receive date as yyyyMMdd, the 16-digit constant, then 12
        // random digits.
        sb.append(DateUtils.getStringByFormat(mWechatMsgBean.getReceiveTime(), "yyyyMMdd"));
        sb.append("0206302270507050");//常量
        for (int i = 0; i < 12; i++) {
            sb.append("" + new Random().nextInt(10));
        }
        return sb.toString();
    }

    /**
     * Hiding the receiver and time rows goes with isReceiveMoney being false, which is why
     * doPreview skips their checks.
     */
    private void setRedPacketState(boolean isReceived) {
        mTvReceived.setSelected(isReceived);
        mTvUnreceived.setSelected(!isReceived);
        mWechatMsgBean.setReceiveMoney(isReceived);
        mReReceiver.setVisibility(isReceived ? View.VISIBLE : View.GONE);
        mReTime.setVisibility(isReceived ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true only for a parsable amount of at least 0.01, and only then stores it. "0.001"
     * shows the tip and returns false. "abc" shows a toast and returns false.
     */
    private boolean checkMoney(String moneyStr) {
        try {
            double money = Double.parseDouble(moneyStr);
            if (money < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单个红包金额不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            if (money < 0.01) {
                return false;
            } else {
                mWechatMsgBean.setMoney(money);
                return true;
            }
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) return;
        WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
        switch (requestCode) {
            // Codes 711 and 712 give the picked contact to the sender; 713 and 714 give it to the
            // receiver.
            case REQUEST_CODE_CHOOSE_OTHER_SEND:
            case REQUEST_CODE_CHOOSE_NEW_ADD_SEND:
                checkAndInitValue(0, contactBean);
                break;
            case REQUEST_CODE_CHOOSE_OTHER_RECEIVE:
            case REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE:
                checkAndInitValue(1, contactBean);
                break;
            default:
                break;
        }
    }

    private void checkAndInitValue(int type, WechatContactBean contactBean) {
        // A null pick is ignored. A contact whose id matches the other role is refused with a
        // toast and changes nothing.
        if (contactBean == null) return;
        long currentId = contactBean.getId();
        if (type == 0) {
            if (mReceiverContactBean != null && currentId == mReceiverContactBean.getId()) {
                ToastUtils.showShort("发送人不能与领取人一样");
                return;
            }
            mSenderContactBean = contactBean;
            WechatContactBean.setupAvatarIntoImageView(mSenderContactBean, mIvSender, 12);
            mTvSender.setText(TextUtils.isEmpty(mSenderContactBean.getName()) ? "" : mSenderContactBean.getName());
            mWechatMsgBean.setMoneySenderID(contactBean.getId());
            // Only sender -1 may leave the packet unreceived. Any other sender hides that option
            // and forces the received state.
            if (contactBean.getId() == -1L) {
                mTvUnreceived.setVisibility(View.VISIBLE);
            } else {
                mTvUnreceived.setVisibility(View.GONE);
                setRedPacketState(true);
            }
        } else {
            if (mSenderContactBean != null && currentId == mSenderContactBean.getId()) {
                ToastUtils.showShort("领取人不能与发送人一样");
                return;
            }
            mReceiverContactBean = contactBean;
            WechatContactBean.setupAvatarIntoImageView(mReceiverContactBean, mIvReceiver, 12);
            mTvReceiver.setText(TextUtils.isEmpty(mReceiverContactBean.getName()) ? "" : mReceiverContactBean.getName());
        }
    }
}

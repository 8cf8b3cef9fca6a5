/*
 * Lets the user build a red-packet record: pick sender and receiver, type an amount and remark,
 * mark it received or not, choose a receive time, then open the detail screen with the result. One
 * WechatMsgBean collects each choice as it is made, while the two contact fields hold the chosen
 * people. Each input change ends in checkIsAllSatisfy, which re-derives whether Save is enabled
 * from the current view text. Contacts arrive either from the chooser callback or from
 * onActivityResult, and both paths go through checkAndInitValue, which rejects a sender and
 * receiver with the same id.
 */
package com.valsavia.wechat.view.wechat.money;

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
import com.valsavia.wechat.definterface.SimpleTextWatcher;

import java.util.Date;

/**
 * 微信钱包_我的红包接口
 */

public class WechatFundRedPacketActivity extends BaseActivity {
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
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;

    /**
     * 发送人联系人数据
     */
    private WechatContactBean mSenderContactBean;
    /**
     * 接受者对象数据
     */
    private WechatContactBean mReceiverContactBean;
    /**
     * 微信消息数据
     */
    private WechatMsgBean mWechatMsgBean;


    public WechatFundRedPacketActivity() {
        super(R.layout.activity_fund_red_packet);
    }

    @Override
    protected void initView() {
        // Must run before any watcher or click can fire, because those write into mWechatMsgBean,
        // which is created here.
        initCurrentData();
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String text) {
                // Each finished edit re-validates the amount and, when it is at least 0.01, stores
                // it and re-checks Save.
                checkMoney(text);
            }
        });

        // 特色免责
        showExemption(new HintListener() {
            @Override
            public void onCancel() {
                // Declining the disclaimer closes the screen; confirming leaves it open and does
                // nothing more.
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initCurrentData() {
        // The default sender is the user's own contact, so the sender row is filled and Save needs
        // only an amount when the state is unreceived.
        mSenderContactBean = WechatContactBean.instanceNewContactMe(this);
        mReceiverContactBean = new WechatContactBean();
        mWechatMsgBean = new WechatMsgBean();

        // 显示头像
        WechatContactBean.setupAvatarIntoImageView(mSenderContactBean, mIvSender, 12);
        mTvSender.setText(mSenderContactBean.getName());
        // checkAndInitValue later treats the same -1 id as the cue to offer the unreceived option.
        mWechatMsgBean.setMoneySenderID(-1);//表示用户自己

        // 默认已领取
        setRedPacketState(true);
        // The displayed text and the stored Date are both taken from now, so the time row passes
        // its check without the picker being used.
        mTvTime.setText(DateUtils.getCurDateByFormat("yyyy-MM-dd HH:mm"));
        mWechatMsgBean.setReceiveTime(new Date());
    }

    @OnClick({R.id.re_sender, R.id.tv_received, R.id.tv_unreceived, R.id.re_receiver, R.id.re_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择发送人
            case R.id.re_sender:
                KeyboardUtils.hideSoftInput(this);
                // Goes through the same checkAndInitValue path as onActivityResult, with 0 meaning
                // sender.
                showRoleChooseSender(this, true, true, (bean) -> checkAndInitValue(0, bean));

                break;
            // 已领取
            case R.id.tv_received:
                KeyboardUtils.hideSoftInput(this);
                setRedPacketState(true);
                break;
            // 未领取
            case R.id.tv_unreceived:
                KeyboardUtils.hideSoftInput(this);
                setRedPacketState(false);
                break;
            // 选择领取人
            case R.id.re_receiver:
                KeyboardUtils.hideSoftInput(this);
                showRoleChooseReceiver(this, true, true, (bean) -> checkAndInitValue(1, bean));
                break;

            //时间
            case R.id.re_time:
                KeyboardUtils.hideSoftInput(this);
                // The type flags show year, month, day, hour and minute but not seconds, matching
                // the "yyyy-MM-dd HH:mm" text written to mTvTime.
                new TimePickerBuilder(this, (date, v) -> {
                    mWechatMsgBean.setReceiveTime(date);
                    mTvTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm"));
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //Label是否居中显示，如果为true，所有文本都居中显示，为false则分别按照单位左对齐显示。
                        .build()
                        .show();
                break;
            // 保存
            case R.id.btn_save:
                // Save can only be clicked while checkIsAllSatisfy has enabled it; a blank remark
                // falls back to the default greeting.
                String content = mEtRemark.getText().toString().trim();
                mWechatMsgBean.setMoneyRemark(TextUtils.isEmpty(content) ? "恭喜发财，大吉大利" : content);
                WechatFundRedPacketDetailActivity.start(this, mSenderContactBean, mReceiverContactBean, mWechatMsgBean);
                break;
        }
    }

    /**
     * 设置红包状态
     *
     * @param state true 已领取
     *              false 未领取
     */
    private void setRedPacketState(boolean state) {
        // Exactly one of the two tabs is selected at a time.
        mTvReceived.setSelected(state);
        mTvUnreceived.setSelected(!state);
        mWechatMsgBean.setReceiveMoney(state);
        // When unreceived, the receiver and time rows are hidden, and checkIsAllSatisfy also stops
        // requiring them.
        mReReceiver.setVisibility(state ? View.VISIBLE : View.GONE);
        mReTime.setVisibility(state ? View.VISIBLE : View.GONE);
        checkIsAllSatisfy();
    }

    /**
     * 检查数据是否都填写完毕
     */
    private void checkIsAllSatisfy() {
        // Save starts disabled so every early return leaves it off; only reaching the end enables
        // it.
        mBtnSave.setEnabled(false);
        // 没发送人
        if (TextUtils.isEmpty(mTvSender.getText().toString().trim())) {
            return;
        }

        // 无钱数
        String moneyText = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(moneyText) || !isMoneyValid(moneyText)) {
            return;
        }

        // 已领取
        if (mWechatMsgBean.isReceiveMoney()) {

            // 没领取人
            String reViver = mTvReceiver.getText().toString().trim();
            // "请选择" is the placeholder text, so it counts the same as no receiver chosen.
            if (TextUtils.isEmpty(reViver) || TextUtils.equals(reViver, "请选择")) {
                return;
            }

            // 无时间
            if (TextUtils.isEmpty(mTvTime.getText().toString().trim())) {
                return;
            }
        }

        mBtnSave.setEnabled(true);
    }

    /**
     * 金额是否可解析且不少于0.01
     */
    private boolean isMoneyValid(String money) {
        try {
            // For example "0.005" gives false, "0.01" gives true, and "abc" throws and gives
            // false.
            return Double.parseDouble(money) >= 0.01;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 价格输入检测
     *
     * @param money 金额字符串
     */
    private void checkMoney(String money) {
        try {
            if (TextUtils.isEmpty(money)) {
                mBtnSave.setEnabled(false);
                return;
            }
            // Input such as "." throws here. The catch below then shows a toast, disables Save,
            // and does not store the amount.
            double moneyD = Double.parseDouble(money);
            // For example "0" shows the tip, disables Save and returns before the amount is
            // stored.
            if (moneyD < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单个红包金额不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            if (moneyD < 0.01) {
                mBtnSave.setEnabled(false);
                return;
            }
            // Only amounts of at least 0.01 reach the bean.
            mWechatMsgBean.setMoney(moneyD);
            checkIsAllSatisfy();
        } catch (Exception e) {
            mBtnSave.setEnabled(false);
            ToastUtils.showShort("金额输入有误");
        }
    }

    /***
     * 用户选择角色Activity回调
     *
     * @param data 用户选取结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 无选择
        if (resultCode != RESULT_OK) {
            return;
        }
        // 无回传数据
        if (data == null) {
            return;
        }
        // The extra may be absent; checkAndInitValue returns at once on null.
        WechatContactBean reBean = (WechatContactBean) data.getSerializableExtra("result");

        // Each role has two request codes, and both map to the same role index: 0 for sender, 1
        // for receiver.
        switch (requestCode) {

            // 选择【发送人】
            case REQUEST_CODE_CHOOSE_OTHER_SEND:
            case REQUEST_CODE_CHOOSE_NEW_ADD_SEND:
                checkAndInitValue(0, reBean);
                break;

            // 选择【领取人】
            case REQUEST_CODE_CHOOSE_OTHER_RECEIVE:
            case REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE:
                checkAndInitValue(1, reBean);
                break;
        }
    }

    /**
     * 参数校验并显示
     *
     * @param who  0 发送人  1 领取人
     * @param bean 联系人对象
     */
    private void checkAndInitValue(int who, WechatContactBean bean) {

        if (bean == null) {
            return;
        }
        long newBeanID = bean.getId();

        // 发送人
        if (who == 0) {
            // The new sender's id is compared with the current receiver's; a match is refused with
            // a toast and nothing changes.
            if (mReceiverContactBean != null && newBeanID == mReceiverContactBean.getId()) {
                ToastUtils.showShort("发送人不能与领取人一样");
                return;
            }
            mSenderContactBean = bean;
            WechatContactBean.setupAvatarIntoImageView(mSenderContactBean, mIvSender, 12);
            mTvSender.setText(TextUtils.isEmpty(mSenderContactBean.getName()) ? "" : mSenderContactBean.getName());
            mWechatMsgBean.setMoneySenderID(bean.getId());

            // Only the user's own id (-1) as sender keeps the unreceived tab. Picking, say,
            // contact id 5 hides that tab and forces the received state, which shows the receiver
            // and time rows again.
            if (bean.getId() == -1) {
                mTvUnreceived.setVisibility(View.VISIBLE);
            } else {
                mTvUnreceived.setVisibility(View.GONE);
                setRedPacketState(true);
            }

        } else {
            // 领取人

            if (mSenderContactBean != null && newBeanID == mSenderContactBean.getId()) {
                ToastUtils.showShort("领取人不能与发送人一样");
                return;
            }

            mReceiverContactBean = bean;
            WechatContactBean.setupAvatarIntoImageView(mReceiverContactBean, mIvReceiver, 12);
            mTvReceiver.setText(TextUtils.isEmpty(mReceiverContactBean.getName()) ? "" : mReceiverContactBean.getName());
        }

        // Re-evaluated after any accepted change, because the sender or receiver text may now fill
        // or empty a required row.
        checkIsAllSatisfy();
    }
}

package com.valsavia.wechat.view.qq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.util.AliPayDateUtils;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.PicLoadUtils;

public class QQRedPacketDetailActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.gp_un_receive_from_me)
    Group mGpUnReceiveFromMe;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.gp_received_from_other)
    Group mGpReceivedFromOther;
    @BindView(R.id.gp_received)
    Group mGpReceived;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_top_money)
    TextView mTvTopMoney;
    @BindView(R.id.tv_top_money_tag)
    TextView mTvTopMoneyTag;
    @BindView(R.id.tv_receiver_money)
    TextView mTvReceiverMoney;
    @BindView(R.id.tv_receiver_time)
    TextView mTvReceiverTime;
    public QQRedPacketDetailActivity() {
        super(R.layout.activity_qq_redpacket_detail);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ff2251"));

        WechatMsgBean bean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        // Without the bean nothing below runs, but the status bar color set above still applies.
        if (bean == null) {
            return;
        }
        WechatContactBean sendContactBean = (WechatContactBean) getIntent().getSerializableExtra("sendContactBean");
        // Both contact extras are read without a null check, so any caller that supplies a bean
        // must also supply both contacts.
        PicLoadUtils.setupRoundAvatarIntoImageView(sendContactBean.getAvatarSrc(), sendContactBean.getAvatar(), mIvAvatar);
        mTvRemark.setText(bean.getMoneyRemark());
        // The header reads the sender's name, as returned by getNameWithMe, followed by 的红包.
        mTvAvatar.setText(getNameWithMe(sendContactBean.getName()) + "的红包");

        // The amount is formatted once and reused in the description, the receiver row and, for
        // others' packets, the top amount.
        String money = MoneyFormat.formatMoney(bean.getMoney());
        // -1 is the only sender id treated as "sent by me"; every other id takes the else branch.
        if (bean.getMoneySenderID() == -1) { // 红包是我发送的
            if (bean.isReceiveMoney()) { // 已被领取
                mTvDesc.setText("1个红包, 已领完");
                mGpReceived.setVisibility(View.VISIBLE);
            } else {
                // For example, if formatMoney returns 8.88, this reads 领取0/1个, 剩余8.88元, and the
                // unreceived group is shown instead of the received one.
                mTvDesc.setText("领取0/1个, 剩余" + money + "元");
                mGpUnReceiveFromMe.setVisibility(View.VISIBLE);
            }
            // 设置接收人
            WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
            PicLoadUtils.setupRoundPicIntoImageView(receiveContactBean.getAvatarSrc(), receiveContactBean.getAvatar(), mIvReceiver);
            mTvReceiver.setText(getNameWithMe(receiveContactBean.getName()));
            mTvReceiverMoney.setText(money + "元");
            // getReceiveTime is read even for an unreceived packet, so the bean must carry a
            // non-null receive time in every case.
            mTvReceiverTime.setText(AliPayDateUtils.getMonthDate(bean.getReceiveTime().getTime()));
        } else {
            // A packet from someone else is always shown as fully claimed, with the large top
            // amount, its tag and both received groups made visible.
            mTvDesc.setText("1个红包,已领完");
            mTvTopMoney.setText(money);
            mTvTopMoneyTag.setVisibility(View.VISIBLE);
            mGpReceived.setVisibility(View.VISIBLE);
            mGpReceivedFromOther.setVisibility(View.VISIBLE);

            // 设置接收人
            WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
            PicLoadUtils.setupRoundPicIntoImageView(receiveContactBean.getAvatarSrc(), receiveContactBean.getAvatar(), mIvReceiver);
            mTvReceiver.setText(getNameWithMe(receiveContactBean.getName()));
            mTvReceiverMoney.setText(money + "元");
            mTvReceiverTime.setText(AliPayDateUtils.getMonthDate(bean.getReceiveTime().getTime()));
        }
    }

    /**
     * The back arrow only closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * All three values go in as Serializable extras under the same keys initView reads back. The
     * bean is required, and both contacts are needed whenever the bean is present.
     */
    public static void start(Activity activity, WechatContactBean sendContactBean,
                             WechatContactBean receiveContactBean, WechatMsgBean bean) {
        Intent intent = new Intent(activity, QQRedPacketDetailActivity.class);
        intent.putExtra("wechatMsgBean", bean);
        intent.putExtra("sendContactBean", sendContactBean); // 发送人
        intent.putExtra("receiveContactBean", receiveContactBean); // 接收人
        activity.startActivity(intent);
    }
}

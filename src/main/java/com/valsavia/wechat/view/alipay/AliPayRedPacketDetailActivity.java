/*
 * Shows a red packet detail screen built entirely from intent extras. start packs a message bean,
 * sender and receiver contact beans and an order number into an Intent, and initView reads them
 * back and fills the bound views. The layout has two exclusive modes chosen by the message's
 * sender id. At -1 it shows the sender card with a description, plus the receiver row once the
 * packet is received; any other id shows only a large styled amount. No state is kept beyond the
 * bound views, so the screen is rendered once per launch.
 */
package com.valsavia.wechat.view.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.WechatDateFormat;
import com.valsavia.wechat.widget.NoPaddingTextView;
import com.valsavia.wechat.widget.rc.RCConstraintLayout;

import java.text.SimpleDateFormat;

/**
 * 支付宝-红包详情页
 */
public class AliPayRedPacketDetailActivity extends BaseActivity {
    @BindView(R2.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R2.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R2.id.tv_remark)
    TextView mTvRemark;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.tv_hint)
    NoPaddingTextView mTvHint;
    @BindView(R2.id.tv_serial_number)
    NoPaddingTextView mTvSerialNumber;

    @BindView(R2.id.view_receiver)
    View mViewReceiver;
    //收款方
    @BindView(R2.id.iv_avatar_receiver)
    ImageView mIvAvatarReceiver;
    @BindView(R2.id.rc_avatar_receiver)
    RCConstraintLayout mRcAvatarReceiver;
    @BindView(R2.id.tv_receiver)
    NoPaddingTextView mTvReceiver;
    @BindView(R2.id.tv_receiver_money)
    TextView mTvReceiverMoney;
    @BindView(R2.id.tv_receiver_time)
    TextView mTvReceiverTime;

    @BindView(R2.id.gp_receiver)
    Group mGpReceiver;

    @BindView(R2.id.tv_other_money)
    TextView mTvOtherMoney;

    @BindView(R2.id.gp_other_send)
    Group mGpOtherSend;

    public AliPayRedPacketDetailActivity() {
        super(R.layout.activity_alipay_red_packet_detail);
        // Cleared in the constructor, so the inherited flag already holds false before any
        // lifecycle method of the base class runs.
        isChangeStatusBarTxtColor = false;
    }

    /**
     * The extra keys here must match the ones initView reads back, and the three beans travel as
     * Serializable extras. A null orderNum makes the serial number text end in the word null.
     */
    public static void start(Activity activity,
                             WechatContactBean sendContactBean,
                             WechatContactBean receiveContactBean,
                             WechatMsgBean wechatMsgBean, String orderNum) {
        Intent intent = new Intent(activity, AliPayRedPacketDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("wechatMsgBean", wechatMsgBean);
        intent.putExtra("sendContactBean", sendContactBean);
        intent.putExtra("receiveContactBean", receiveContactBean);
        activity.startActivity(intent);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#8e292a"));
        // A missing message bean leaves the layout at its defaults; only the status bar colour has
        // been applied by then.
        WechatMsgBean wechatMsgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        if (wechatMsgBean == null) {
            return;
        }
        // Read and used without a null check, so every caller of start must pass a sender.
        WechatContactBean sendContactBean = (WechatContactBean) getIntent().getSerializableExtra("sendContactBean");
        //头像
        WechatContactBean.setupAvatarIntoImageView(sendContactBean, mIvAvatar, 12);
        mTvAvatar.setText(getNameWithMe(sendContactBean.getName()));
        //红包备注
        mTvRemark.setText(wechatMsgBean.getMoneyRemark());
        //订单编号
        String orderNum = getIntent().getStringExtra("orderNum");
        mTvSerialNumber.setText("红包编号：" + orderNum);

        // Formatted once and reused for every amount text below, each time with the yuan suffix
        // appended by hand.
        String moneyNoUnit = MoneyFormat.formatMoney(wechatMsgBean.getMoney());
        //谁发的,隐藏hint的显示
        if (wechatMsgBean.getMoneySenderID() == -1) {
            mGpOtherSend.setVisibility(View.GONE);
            //判断是否领取了
            if (wechatMsgBean.isReceiveMoney()) {
                mTvHint.setVisibility(View.GONE);
                mGpReceiver.setVisibility(View.VISIBLE);
                // Fixed at one receiver, with the total equal to the whole packet amount.
                mTvDesc.setText("1人已领取，共" + moneyNoUnit + "元");
                //设置收款人的信息，头像，名称，领取的金额，领取的时间
                WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
                //收钱人头像
                WechatContactBean.setupAvatarIntoImageView(receiveContactBean, mIvAvatarReceiver, 12);
                //收钱人名称
                mTvReceiver.setText(getNameWithMe(receiveContactBean.getName()));
                //领取的金额
                mTvReceiverMoney.setText(moneyNoUnit + "元");
                //领取的时间
                mTvReceiverTime.setText(WechatDateFormat.formatRedPacketTime(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
            } else {
                mTvDesc.setText("红包金额" + moneyNoUnit + "元，等待对方领取");
            }
        } else {
            mTvHint.setVisibility(View.GONE);
            mTvDesc.setVisibility(View.GONE);
            mGpReceiver.setVisibility(View.GONE);
            mGpOtherSend.setVisibility(View.VISIBLE);
            // The spans cover every character except the final 元. If the formatted amount were
            // 88.00, the text has length 6 and the spans cover [0, 5): the digits turn red at 4.2
            // times the text size while 元 stays normal.
            SpannableString nnm = new SpannableString(moneyNoUnit + "元");
            nnm.setSpan(new ForegroundColorSpan(Color.parseColor("#d13a3c")), 0, nnm.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            nnm.setSpan(new RelativeSizeSpan(4.2f), 0, nnm.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvOtherMoney.setText(nnm);
        }
    }

    /**
     * The generated binding class attaches this handler to the back arrow through a debouncing
     * click listener.
     */
    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

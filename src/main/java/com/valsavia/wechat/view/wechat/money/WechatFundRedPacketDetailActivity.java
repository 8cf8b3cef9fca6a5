package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.WechatDateFormat;
import com.yfzy.wxdhscq.R;

import java.text.SimpleDateFormat;

public class WechatFundRedPacketDetailActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_other_send)
    LinearLayout mLlOtherSend;
    @BindView(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    @BindView(R.id.iv_other_avatar_receiver)
    ImageView mIvOtherAvatarReceiver;
    @BindView(R.id.tv_other_receiver_name)
    TextView mTvOtherReceiverName;
    @BindView(R.id.tv_other_receiver_money)
    TextView mTvOtherReceiverMoney;
    @BindView(R.id.tv_other_receiver_time)
    TextView mTvOtherReceiverTime;
    @BindView(R.id.ll_me_send)
    LinearLayout mLlMeSend;
    @BindView(R.id.tv_me_hint)
    TextView mTvMeHint;
    @BindView(R.id.iv_me_avatar_receiver)
    ImageView mIvMeAvatarReceiver;
    @BindView(R.id.tv_me_receiver_name)
    TextView mTvMeReceiverName;
    @BindView(R.id.tv_me_receiver_money)
    TextView mTvMeReceiverMoney;
    @BindView(R.id.tv_me_receiver_time)
    TextView mTvMeReceiverTime;
    @BindView(R.id.tv_tip_bottom)
    TextView mTvTipBottom;
    @BindView(R.id.re_me_receiver)
    RelativeLayout mReMeReceiver;

    /**
     * Messages cycled by taps on tv_hint; index is the position of the one last set, starting at
     * 0.
     */
    private String[] hintArr = {"已存入零钱，可直接消费", "已存入零钱，可直接提现", "已存入零钱，可直接转账", "已存入零钱，可用于发红包"};
    private int index = 0;

    public WechatFundRedPacketDetailActivity() {
        super(R.layout.activity_fund_red_packet_detail);
        isChangeStatusBarTxtColor = false;
    }

    /**
     * The three extra keys must match the ones initView reads back with getSerializableExtra,
     * which casts them to the bean types.
     */
    public static void start(Activity activity, WechatContactBean sendContactBean, WechatContactBean receiveContactBean, WechatMsgBean wechatMsgBean) {
        Intent intent = new Intent(activity, WechatFundRedPacketDetailActivity.class);
        intent.putExtra("wechatMsgBean", wechatMsgBean);
        intent.putExtra("sendContactBean", sendContactBean);
        intent.putExtra("receiveContactBean", receiveContactBean);
        activity.startActivity(intent);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#f35543"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        // Without a message bean the method returns early, so no text, avatar or section
        // visibility set below is applied.
        WechatMsgBean wechatMsgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        if (wechatMsgBean == null) {
            return;
        }

        //发送者信息
        WechatContactBean sendContactBean = (WechatContactBean) getIntent().getSerializableExtra("sendContactBean");
        WechatContactBean.setupAvatarIntoImageView(sendContactBean, mIvAvatar, 12);
        // The header reads the sender's name, as returned by getNameWithMe, followed by "的红包".
        mTvAvatar.setText(getNameWithMe(sendContactBean.getName()) + "的红包");
        mTvRemark.setText(wechatMsgBean.getMoneyRemark());

        // The font is loaded from assets and applied to mTvOtherMoney only, which shows text only
        // in the branch for packets sent by others.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        mTvOtherMoney.setTypeface(typeface);

        //领取信息 我发的 || 别人发的
        String money = MoneyFormat.formatMoney(wechatMsgBean.getMoney());
        if (wechatMsgBean.getMoneySenderID() == -1) {
            mLlMeSend.setVisibility(View.VISIBLE);
            mLlOtherSend.setVisibility(View.GONE);
            if (wechatMsgBean.isReceiveMoney()) {
                // The receiver contact is read only when the packet is marked received, because
                // only then is the receiver row shown.
                WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
                mReMeReceiver.setVisibility(View.VISIBLE);
                mTvTipBottom.setVisibility(View.GONE);
                mTvMeHint.setText("1个红包共" + money + "元");
                mTvMeReceiverName.setText(getNameWithMe(receiveContactBean.getName()));
                mTvMeReceiverMoney.setText(money + "元");
                // A new SimpleDateFormat with month, day, hour and minute is built for each call
                // and handed to formatRedPacketTime with the receive time.
                mTvMeReceiverTime.setText(WechatDateFormat.formatRedPacketTime(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
                WechatContactBean.setupAvatarIntoImageView(receiveContactBean, mIvMeAvatarReceiver, 12);
            } else {
                // Not yet received: the receiver row is hidden and the bottom tip is shown in its
                // place.
                mReMeReceiver.setVisibility(View.GONE);
                mTvTipBottom.setVisibility(View.VISIBLE);
                mTvMeHint.setText("红包金额" + money + "元，等待对方领取");
            }
        } else {
            // In this branch the receive state is not checked; the receiver row is always filled
            // from the receive time and the receiver contact.
            WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
            mLlMeSend.setVisibility(View.GONE);
            mLlOtherSend.setVisibility(View.VISIBLE);
            mTvOtherMoney.setText(money);
            mTvOtherReceiverName.setText(getNameWithMe(receiveContactBean.getName()));
            mTvOtherReceiverMoney.setText(money + "元");
            mTvOtherReceiverTime.setText(WechatDateFormat.formatRedPacketTime(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
            WechatContactBean.setupAvatarIntoImageView(receiveContactBean, mIvOtherAvatarReceiver, 12);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_hint:
                // Advances to the next hint and wraps; with four hints, index 3 becomes 4 and is
                // reduced to 0. A single subtraction is enough because index only grows by one per
                // tap.
                index++;
                if (index >= hintArr.length)
                    index -= hintArr.length;
                mTvHint.setText(hintArr[index]);
                break;
        }

    }
}

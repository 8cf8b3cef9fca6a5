/*
 * Shows a full-screen voice call page for one contact in one of two states, waiting or connected,
 * chosen by a boolean flag. The static start method puts the contact, the flag and a time string
 * into the Intent under fixed keys, and initView reads them back under the same keys. The flag
 * sets the texts, visibility, mute icon and mute text colour together, so the screen never shows
 * part of one state and part of the other.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.common.Constant.SourceType;
import com.yfzy.wxdhscq.R;

public class WechatVoiceCallDetailActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_mute)
    ImageView mIvMute;
    @BindView(R.id.iv_hands_free)
    ImageView mIvHandsFree;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_mute)
    TextView mTvMute;
    @BindView(R.id.tv_hands_free)
    TextView mTvHandsFree;
    @BindView(R.id.tv_hang_up)
    TextView tv_hang_up;

    /**
     * Passes the layout id to the base class and clears its isChangeStatusBarTxtColor flag before
     * initView runs.
     */
    public WechatVoiceCallDetailActivity() {
        super(R.layout.activity_wechat_voice_call_detail);
        isChangeStatusBarTxtColor = false;
    }


    /**
     * The extra keys here must match the keys read in initView. The bean is read back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void start(Context context, boolean isToAnswer, String time, WechatContactBean wechatContactBean) {
        Intent intent = new Intent(context, WechatVoiceCallDetailActivity.class);
        intent.putExtra("wechatContactBean", wechatContactBean);
        intent.putExtra("isToAnswer", isToAnswer);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#000000"));
        setNavigationColor(Color.parseColor("#f7f7f7"));


        // If the bean is missing, the avatar and name are left as they are. If the flag is
        // missing, it defaults to false, which is the connected state. If the time is missing, the
        // time view gets null text.
        WechatContactBean wechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
        boolean isToAnswer = getIntent().getBooleanExtra("isToAnswer", false);
        String time = getIntent().getStringExtra("time");
        if (wechatContactBean != null) {

            // Avatars from storage load by absolute path with the file scheme. Any other source is
            // treated as a file name under the assets avatars folder. In both cases a failed load
            // shows the default avatar.
            if (wechatContactBean.getAvatarSrc() == SourceType.AVATAR_SRC_SDCARD) {
                Picasso.get().load("file://" + wechatContactBean.getAvatar()).
                        error(R.drawable.ic_wx_default_avatar).into(mIvAvatar);
            } else {
                String src = "file:///android_asset/avatars/" + wechatContactBean.getAvatar();
                Picasso.get().load(src).error(R.drawable.ic_wx_default_avatar).into(mIvAvatar);
            }
            // A null or empty name becomes an empty string.
            mTvAvatar.setText(TextUtils.isEmpty(wechatContactBean.getName()) ? "" : wechatContactBean.getName());
        }

        // Example: with isToAnswer true, the description, the earpiece hint, the cancel label and
        // a gray mute icon and label are shown, and the time is hidden. With false, the
        // description is hidden and the time appears, with white mute text.
        mTvDesc.setVisibility(isToAnswer ? View.VISIBLE : View.GONE);
        mTvDesc.setText("正在等待对方接受邀请");
        mTvHint.setText(isToAnswer ? "请用听筒接听" : "已接通");
        tv_hang_up.setText(isToAnswer ? "取消" : "挂断");
        mTvTime.setVisibility(isToAnswer ? View.GONE : View.VISIBLE);
        mTvTime.setText(time);

        mIvMute.setImageResource(isToAnswer ? R.drawable.wechat_mute_gray : R.drawable.wechat_mute);
        mTvMute.setTextColor(getResources().getColor(isToAnswer ? R.color.gray1 : R.color.white));
    }


}

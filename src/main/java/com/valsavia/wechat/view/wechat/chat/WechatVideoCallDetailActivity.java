/*
 * Shows a full-screen video call in one of two states, chosen by the extras that start() puts on
 * the intent: ringing (waiting to be answered) or connected with an elapsed time. initView reads
 * the extras once and toggles two ConstraintLayout groups so that only the chosen state's views
 * are visible. It loads every image from a local path with Picasso and uses a default avatar
 * drawable when a load fails. In both states the caller's own image fills the background; the
 * other party shows as a small avatar with a name when ringing, or as a large image when
 * connected.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.common.Constant.SourceType;

public class WechatVideoCallDetailActivity extends BaseActivity {

    /**
     * Group visibility applies to all of its referenced views: this group holds the
     * connected-state views and mGpIsAnswer holds the ringing-state views.
     */
    @BindView(R.id.gp_on_line)
    Group mGpOnLine;
    @BindView(R.id.gp_is_answer)
    Group mGpIsAnswer;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_hang_up)
    TextView mTvHangUp;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_avatar_long)
    ImageView mIvAvatarLong;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    public WechatVideoCallDetailActivity() {
        super(R.layout.activity_wechat_video_call_detail);
        isChangeStatusBarTxtColor = false;
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#000000"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        WechatContactBean wechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
        // The extra defaults to false, so an intent without it shows the connected state.
        boolean isToAnswer = getIntent().getBooleanExtra("isToAnswer", false);
        if (isToAnswer) {
            String mineImg = getIntent().getStringExtra("mineImg");
            mGpOnLine.setVisibility(View.GONE);
            mGpIsAnswer.setVisibility(View.VISIBLE);
            mTvHangUp.setText("取消");
            if (wechatContactBean != null) {
                if (wechatContactBean.getAvatarSrc() == SourceType.AVATAR_SRC_SDCARD) {
                    Picasso.get()
                            .load("file://" + wechatContactBean.getAvatar())
                            .error(R.drawable.ic_wx_default_avatar)
                            .into(mIvAvatar);
                } else {
                    Picasso.get()
                            .load("file:///android_asset/avatars/" + wechatContactBean.getAvatar())
                            .error(R.drawable.ic_wx_default_avatar)
                            .into(mIvAvatar);
                }
                String name = wechatContactBean.getName();
                // A null name becomes an empty string, so the TextView gets a String in every
                // case.
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                mTvAvatar.setText(name);
            }
            mTvDesc.setTextColor(getResources().getColor(R.color.white));
            Picasso.get()
                    .load("file://" + mineImg)
                    .error(R.drawable.ic_wx_default_avatar)
                    .into(mIvBg);
        } else {
            // time and objectImg are read only in this branch, so start() may pass null for them
            // when isToAnswer is true.
            String time = getIntent().getStringExtra("time");
            String objectImg = getIntent().getStringExtra("objectImg");
            String mineImg = getIntent().getStringExtra("mineImg");
            mGpOnLine.setVisibility(View.VISIBLE);
            mGpIsAnswer.setVisibility(View.GONE);
            mTvHangUp.setText("挂断");
            if (TextUtils.isEmpty(time)) {
                time = "";
            }
            mTvTime.setText(time);
            Picasso.get()
                    .load("file://" + objectImg)
                    .error(R.drawable.ic_wx_default_avatar)
                    .into(mIvAvatarLong);
            Picasso.get()
                    .load("file://" + mineImg)
                    .error(R.drawable.ic_wx_default_avatar)
                    .into(mIvBg);
        }
    }

    /**
     * 跳转至视频通话
     *
     * @param isToAnswer        是否未接听
     * @param time              对方接听后的通话时间
     * @param wechatContactBean 对方的信息
     */
    public static void start(Context context, boolean isToAnswer, String time, String objectImg, String mineImg,
                             WechatContactBean wechatContactBean) {
        // Each argument goes into an extra whose key initView reads back; the contact is stored as
        // a Serializable and cast back on the other side.
        Intent starter = new Intent(context, WechatVideoCallDetailActivity.class);
        starter.putExtra("wechatContactBean", wechatContactBean);
        starter.putExtra("isToAnswer", isToAnswer);
        starter.putExtra("objectImg", objectImg);
        starter.putExtra("mineImg", mineImg);
        starter.putExtra("time", time);
        context.startActivity(starter);
    }
}

/*
 * Lets the user pick a chat font level from nine steps with FontSizeView, and previews it by
 * resizing three sample texts and avatars. initView loads the saved level (default 2) from SPUtils
 * and applies it. Every slider change calls adjustViewSize. On exit, a changed level brings up
 * ChangeFontSizeHintDialog: confirming saves the level and exits the whole application, and
 * declining closes only this screen without saving.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatExitApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.common.Constant;
import com.valsavia.wechat.definterface.WhoSendListener;
import com.valsavia.wechat.dialog.ChangeFontSizeHintDialog;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.picasso.PicassoRoundByPercentTransform;
import com.valsavia.wechat.widget.FontSizeView;

/**
 * mLastFontScaleLevel holds the saved level and mFontScaleLevel the previewed one; doExit compares
 * the two.
 */
public class WeChatChangeFontSizeActivity extends BaseActivity {

    @BindView(R.id.font_size_view)
    FontSizeView mFontSizeView;
    @BindView(R.id.iv_avatar1)
    ImageView mIvAvatar1;
    @BindView(R.id.iv_avatar2)
    ImageView mIvAvatar2;
    @BindView(R.id.iv_avatar3)
    ImageView mIvAvatar3;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    /**
     * Text sizes in sp, indexed by font level; for example, the default level 2 gives 15sp.
     */
    private final int mTextSize[] = {13, 14, 15, 17, 19, 21, 24, 27, 30};
    private int mLastFontScaleLevel;
    private int mFontScaleLevel;
    private ChangeFontSizeHintDialog mDialog;

    public WeChatChangeFontSizeActivity() {
        super(R.layout.wechat_activity_change_font_size);
    }

    @Override
    protected void initView() {
        WeChatChangeFontSizeActivity activity = this;
        // Each position change on the slider goes through adjustViewSize, which keeps
        // mFontScaleLevel up to date.
        mFontSizeView.setChangeCallbackListener((index -> activity.adjustViewSize(index)));
        mLastFontScaleLevel = SPUtils.getInstance().getInt("sp_key_font_scale_level", 2);
        mFontSizeView.setDefaultPosition(mLastFontScaleLevel);
        // Applies the saved level at once so the preview matches the slider before any user input.
        adjustViewSize(mLastFontScaleLevel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a changed avatar file shows when returning to this screen.
        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(this);
        Picasso.get().load("file:" + wechatAppInfoBean.getAvatar())
                .error(R.drawable.ic_wx_default_avatar)
                .transform(new PicassoRoundByPercentTransform(12))
                .into(mIvAvatar1);
    }

    private void adjustViewSize(int index) {
        // Stored before the bounds check, so an index that fails the check still counts as a
        // change in doExit.
        mFontScaleLevel = index;
        // The index is checked against Constant.mChatIconWidth, not mTextSize, so both arrays must
        // have an entry for each level.
        if (mFontScaleLevel < Constant.mChatIconWidth.length) {
            // With the one-argument setTextSize, the value is in sp.
            mTv1.setTextSize(mTextSize[mFontScaleLevel]);
            mTv2.setTextSize(mTextSize[mFontScaleLevel]);
            mTv3.setTextSize(mTextSize[mFontScaleLevel]);

            // Each width entry is a fraction of the screen width, truncated to whole pixels; for
            // example, 0.1 on a 1080px screen gives 108px.
            Float aFloat = Float.valueOf(Constant.mChatIconWidth[mFontScaleLevel] * ScreenUtils.getScreenWidth());
            int iconWidth = aFloat.intValue();
            ViewGroup.LayoutParams layoutParams = mIvAvatar1.getLayoutParams();
            // The avatars are kept square by giving width and height the same value.
            layoutParams.width = iconWidth;
            layoutParams.height = iconWidth;
            mIvAvatar1.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams2 = mIvAvatar2.getLayoutParams();
            layoutParams2.width = iconWidth;
            layoutParams2.height = iconWidth;
            mIvAvatar2.setLayoutParams(layoutParams2);


            ViewGroup.LayoutParams layoutParams3 = mIvAvatar3.getLayoutParams();
            layoutParams3.width = iconWidth;
            layoutParams3.height = iconWidth;
            mIvAvatar3.setLayoutParams(layoutParams3);
        }
    }

    @OnClick(com.valsavia.wechat.R.id.iv_back)
    public void onViewClicked() {
        doExit();
    }

    @Override
    public void onBackPressed() {
        doExit();
    }

    /**
     * Shared by the back icon and the system back button, so both paths show the same
     * unsaved-change prompt.
     */
    private void doExit() {
        if (mFontScaleLevel != mLastFontScaleLevel) {
            // The dialog and its listener are created once and reused on later exits.
            if (mDialog == null) {
                mDialog = new ChangeFontSizeHintDialog(this, new WhoSendListener() {
                    @Override
                    public void onMe() {
                        // Saved with commit set to true, so the write finishes before the
                        // application exit that follows.
                        SPUtils.getInstance().put("sp_key_font_scale_level", mFontScaleLevel, true);
                        WechatExitApplication.getInstance().exit();
                    }

                    @Override
                    public void onOther() {
                        finish();
                    }
                });
            }
            mDialog.show();
        } else {
            finish();
        }
    }

}

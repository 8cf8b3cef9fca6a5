/*
 * A title bar view that inflates a shared layout into itself and fills its back icon, centre, left
 * and right texts, right icon and mute icon from XML attributes. The constructor reads the styled
 * attributes, initView applies them and adds the inflated view, and then the attributes are
 * recycled. Afterwards, callers change texts, icons and the right-text click through the setters.
 * adjustViewSize rescales text, icons and bar height by a stored font-scale level. Tapping the
 * placeholder view triggers the host Activity's back handling.
 */
package com.valsavia.wechat.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.common.Constant;

public class TitleLayout extends RelativeLayout {

    private View mPlaceHolder;                          //占位
    private ImageView mIvBack;                          //返回箭头
    private ImageView mIvMore;                          //更多右侧箭头
    private TextView mTvTitle;                          //中间标题Text
    private TextView mTvTitleLeft;                      //左侧Text
    private TextView mTvTitleRight;                     //右侧Text
    private ImageView mIvMute;                          //图标显示静音和强提醒
    /**
     * This is the inflated layout root and the single child this bar adds to itself.
     */
    private View mView;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView reads every attribute it needs before returning, which is why the array can be
        // recycled right after it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        initView(context, typedArray);
        typedArray.recycle();
    }

    /**
     * 初始化View
     *
     * @param context
     * @param typedArray
     */
    private void initView(Context context, TypedArray typedArray) {
        // Each attribute has a fallback when it is absent. The background falls back to the common
        // title-bar colour, the left image to the default back icon, and the right image to 0.
        int bgColor = typedArray.getColor(R.styleable.TitleLayout_bg, getResources().getColor(R.color.common_title_bar_bg));
        String title = typedArray.getString(R.styleable.TitleLayout_title);
        typedArray.getBoolean(R.styleable.TitleLayout_title_blod, false);
        String leftTitle = typedArray.getString(R.styleable.TitleLayout_left_title);
        boolean leftTitleBold = typedArray.getBoolean(R.styleable.TitleLayout_left_title_blod, false);
        String rightTitle = typedArray.getString(R.styleable.TitleLayout_right_title);
        boolean rightTitleBold = typedArray.getBoolean(R.styleable.TitleLayout_right_title_blod, false);
        int leftImage = typedArray.getResourceId(R.styleable.TitleLayout_left_image, R.drawable.ic_wx_back_black1380);
        // 0 means unset, so the right icon keeps the layout's own image unless a resource is
        // given.
        int rightImage = typedArray.getResourceId(R.styleable.TitleLayout_right_image, 0);

        // The layout is inflated without a parent and then added at the end with explicit
        // parameters, so its root fills the width and wraps its height.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_title, null, false);
        mPlaceHolder = mView.findViewById(R.id.view_placeholder);
        mIvBack = (ImageView) mView.findViewById(R.id.iv_back);
        mIvMore = (ImageView) mView.findViewById(R.id.iv_more);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_title);
        mTvTitleLeft = (TextView) mView.findViewById(R.id.tv_title_left);
        mTvTitleRight = (TextView) mView.findViewById(R.id.tv_title_right);
        mIvMute = (ImageView) mView.findViewById(R.id.iv_mute);
        mView.setBackgroundColor(bgColor);

        // The centre title always gets this font, while the left and right texts get it only when
        // their bold attribute is true.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/test/WeChatSansSS-Medium.ttf");
        // Empty or missing attribute text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title))
            mTvTitle.setText(title);
        mTvTitle.setTypeface(typeface);

        if (!TextUtils.isEmpty(leftTitle))
            mTvTitleLeft.setText(leftTitle);
        if (leftTitleBold)
            mTvTitleLeft.setTypeface(typeface);
        if (!TextUtils.isEmpty(rightTitle))
            mTvTitleRight.setText(rightTitle);
        if (rightTitleBold)
            mTvTitleRight.setTypeface(typeface);

        mIvBack.setImageResource(leftImage);
        if (rightImage != 0)
            mIvMore.setImageResource(rightImage);

        // The back action needs an Activity, so when the bar was created with any other context
        // type, the tap does nothing.
        mPlaceHolder.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });

        addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * SP缩放调整控件的比例
     */
    public void adjustViewSize() {
        // The level defaults to 2 when nothing is stored. Each scale array is applied only when
        // the level is within its length. Past the common array, the icons keep their size and the
        // bar height falls back to 50dp.
        int key = SPUtils.getInstance().getInt("sp_key_font_scale_level", 2);

        if (key < Constant.mTitleLayoutTextScale.length) {
            // setTextSize(float) takes sp, so a factor of 1.25 gives 20sp for each of the three
            // texts.
            mTvTitle.setTextSize(16F * Constant.mTitleLayoutTextScale[key]);
            mTvTitleLeft.setTextSize(16F * Constant.mTitleLayoutTextScale[key]);
            mTvTitleRight.setTextSize(16F * Constant.mTitleLayoutTextScale[key]);
        }
        int mContainerHeight = SizeUtils.dp2px(50f);
        if (key < Constant.mTitleLayoutCommonScale.length) {
            // Sizes are dp converted to pixels, multiplied by the factor and then truncated. For
            // example, 40dp at 3x density is 120px, and a factor of 1.1 gives 132px.
            int width = Float.valueOf(SizeUtils.dp2px(40f) * Constant.mTitleLayoutCommonScale[key]).intValue();
            ViewGroup.LayoutParams phParams = mPlaceHolder.getLayoutParams();
            phParams.width = width;
            mPlaceHolder.setLayoutParams(phParams);

            int backWith = Float.valueOf(SizeUtils.dp2px(18f) * Constant.mTitleLayoutCommonScale[key]).intValue();
            ViewGroup.LayoutParams backParams = mIvBack.getLayoutParams();
            backParams.width = backWith;
            backParams.height = backWith;
            mIvBack.setLayoutParams(backParams);

            int muteWith = Float.valueOf(SizeUtils.dp2px(15f) * Constant.mTitleLayoutCommonScale[key]).intValue();
            ViewGroup.LayoutParams muteParams = mIvMute.getLayoutParams();
            muteParams.width = muteWith;
            muteParams.height = muteWith;
            mIvMute.setLayoutParams(muteParams);

            int moreWith = Float.valueOf(SizeUtils.dp2px(17f) * Constant.mTitleLayoutCommonScale[key]).intValue();
            ViewGroup.LayoutParams moreParams = mIvMore.getLayoutParams();
            moreParams.width = moreWith;
            moreParams.height = moreWith;
            mIvMore.setLayoutParams(moreParams);

            // The bar height follows the screen width rather than dp. For example, a 1080px-wide
            // screen at a factor of 1.0 gives 129.6, which truncates to 129px.
            mContainerHeight = Float.valueOf(ScreenUtils.getScreenWidth() * 0.12f * Constant.mTitleLayoutCommonScale[key]).intValue();
        }

        // getLayoutParams returns null until the bar has layout parameters from a parent, so this
        // method must run after the bar is attached.
        ViewGroup.LayoutParams containerParams = getLayoutParams();
        containerParams.height = mContainerHeight;
        setLayoutParams(containerParams);
    }

    /**
     * 设置标题栏文字
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null or empty input clears the title rather than keeping the previous text.
        if (mTvTitle != null) {
            if (TextUtils.isEmpty(title))
                title = "";
            mTvTitle.setText(title);
        }
    }

    public void setTitleLeft(String title) {
        if (mTvTitleLeft != null) {
            if (TextUtils.isEmpty(title))
                title = "";
            mTvTitleLeft.setText(title);
        }
    }

    public void setTitleRight(String title) {
        if (mTvTitleRight != null) {
            if (TextUtils.isEmpty(title))
                title = "";
            mTvTitleRight.setText(title);
        }
    }

    public void setImageRight(int resId) {
        if (mIvMore != null) {
            mIvMore.setImageResource(resId);
        }
    }

    /**
     * Only the right text view gets this listener, and the right icon keeps whatever click
     * handling it has.
     */
    public void setRightClick(OnClickListener listener) {
        if (mTvTitleRight != null) {
            mTvTitleRight.setOnClickListener(listener);
        }
    }

    /**
     * When both flags are true, the strong-remind icon takes precedence. When both are false, the
     * icon is set to GONE, so it also gives up its space.
     */
    public void setMuteAndStrongRemind(boolean isMute, boolean isStrongRemind) {
        if (isMute || isStrongRemind) {
            mIvMute.setVisibility(VISIBLE);
            mIvMute.setImageResource(isStrongRemind ? R.drawable.wechat_icon_notice : R.drawable.wechat_icon_mute);
        } else
            mIvMute.setVisibility(GONE);
    }
}

/*
 * Connects WeChatChangeFontSizeActivity's annotated fields to their views and its back icon to
 * onViewClicked. The constructor looks up each required view by id under a root view, using the
 * window's decor view when none is given. unbind nulls those fields and detaches the click
 * listener, and it can run only once per binding.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.FontSizeView;

public class WeChatChangeFontSizeActivity_ViewBinding implements Unbinder {
    private WeChatChangeFontSizeActivity target;

    private View ivBackView;

    @UiThread
    public WeChatChangeFontSizeActivity_ViewBinding(WeChatChangeFontSizeActivity target) {
        // The Activity's decor view is used as the root, so every id below must be found within
        // the Activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeChatChangeFontSizeActivity_ViewBinding(final WeChatChangeFontSizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // has the wrong view type.
        target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mIvAvatar1'", ImageView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
        target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'mIvAvatar2'", ImageView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
        target.mIvAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'mIvAvatar3'", ImageView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
        target.mFontSizeView = Utils.findRequiredViewAsType(source, R.id.font_size_view, "field 'mFontSizeView'", FontSizeView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept so that unbind can remove the click listener later.
        ivBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeChatChangeFontSizeActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar1 = null;
        target.mTv1 = null;
        target.mIvAvatar2 = null;
        target.mTv2 = null;
        target.mIvAvatar3 = null;
        target.mTv3 = null;
        target.mFontSizeView = null;

        // Removing the listener lets the anonymous class drop its reference to the Activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

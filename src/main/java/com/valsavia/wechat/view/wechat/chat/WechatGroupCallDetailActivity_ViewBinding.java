/*
 * Binds the detail screen's time text into its field; this screen has no click bindings.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatGroupCallDetailActivity_ViewBinding implements Unbinder {
    private WechatGroupCallDetailActivity target;

    @UiThread
    public WechatGroupCallDetailActivity_ViewBinding(WechatGroupCallDetailActivity target) {
        // Searches the window's decor view so the whole layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatGroupCallDetailActivity_ViewBinding(WechatGroupCallDetailActivity target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatGroupCallDetailActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
    }
}

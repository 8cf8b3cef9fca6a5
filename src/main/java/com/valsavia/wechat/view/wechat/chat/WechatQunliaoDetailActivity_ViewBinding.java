/*
 * ButterKnife binding for WechatQunliaoDetailActivity: the constructor looks up each required view
 * by id and stores it in the matching activity field, and unbind clears those fields.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatQunliaoDetailActivity_ViewBinding implements Unbinder {
    private WechatQunliaoDetailActivity target;

    @UiThread
    public WechatQunliaoDetailActivity_ViewBinding(WechatQunliaoDetailActivity target) {
        // With no source view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatQunliaoDetailActivity_ViewBinding(WechatQunliaoDetailActivity target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.mIvChatBg = Utils.findRequiredViewAsType(source, R.id.iv_chat_bg, "field 'mIvChatBg'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msgContent, "field 'mRecyclerView'", RecyclerView.class);
        target.mChartBar = Utils.findRequiredViewAsType(source, R.id.chat_bar, "field 'mChartBar'", ChartBar.class);
        target.mChartBarExtend = Utils.findRequiredViewAsType(source, R.id.layout_add_open, "field 'mChartBarExtend'", ChartBarExtend.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatQunliaoDetailActivity target = this.target;
        // unbind works once; a second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mIvChatBg = null;
        target.mRecyclerView = null;
        target.mChartBar = null;
        target.mChartBarExtend = null;
    }
}

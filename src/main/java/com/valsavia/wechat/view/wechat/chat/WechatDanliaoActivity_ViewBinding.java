/*
 * Binds a WechatDanliaoActivity to its layout. The hint layout and the recycler view are stored in
 * the activity's fields. Both the hint layout and the add button forward clicks to onViewClicked,
 * passing the clicked view. unbind nulls the fields, detaches both listeners, and throws if the
 * binding was already cleared.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatDanliaoActivity_ViewBinding implements Unbinder {
    private WechatDanliaoActivity target;

    private View llHintView;
    private View btnAddView;

    @UiThread
    public WechatDanliaoActivity_ViewBinding(WechatDanliaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatDanliaoActivity_ViewBinding(final WechatDanliaoActivity target, View source) {
        this.target = target;

        View view;
        // The hint layout is looked up once and serves as both a field and a click source;
        // castView then checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_hint, "field 'mLlHint' and method 'onViewClicked'");
        target.mLlHint = Utils.castView(view, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
        llHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity tells the two click sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Throws if the id is missing or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatDanliaoActivity target = this.target;
        // A second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlHint = null;
        target.mRecyclerView = null;

        // The listeners are removed before the stored views are nulled, because afterwards this
        // binding could no longer reach those views.
        llHintView.setOnClickListener(null);
        llHintView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}

/*
 * Connects WechatChatAddImgActivity's bound view fields and its click handler to views found by
 * id, and undoes that in unbind. The two-argument constructor looks up each required view, casts
 * it to the field's type and assigns it to the activity. For the three buttons it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps each button in a field so unbind
 * can detach the listeners later. unbind may run once; a second call throws.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddImgActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WechatChatAddImgActivity target;

    /**
     * The three clickable views are kept here because unbind nulls the activity's fields before it
     * removes these listeners.
     */
    private View view2131492968;
    private View view2131492967;
    private View view2131492973;

    @UiThread
    public WechatChatAddImgActivity_ViewBinding(WechatChatAddImgActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatChatAddImgActivity_ViewBinding(final WechatChatAddImgActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is absent or the view has another
        // type, so a layout change shows up at bind time instead of as a later null.
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
        target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
        view2131492968 = view;
        // The debouncing listener ignores further clicks until its re-enable runs, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_pick_img, "field 'btnPickImg' and method 'onViewClicked'");
        target.btnPickImg = Utils.castView(view, R.id.btn_pick_img, "field 'btnPickImg'", RelativeLayout.class);
        view2131492967 = view;
        // Same forwarding as the sender button; onViewClicked tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131492973 = view;
        // The save button also goes through onViewClicked, which sends the message.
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
        WechatChatAddImgActivity target = this.target;
        // Bindings can be cleared only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be freed while the activity object lives on.
        target.tvSenderName = null;
        target.ivAvatar = null;
        target.ivArrow = null;
        target.btnPickSender = null;
        target.rv = null;
        target.ivImg = null;
        target.ivArrow2 = null;
        target.btnPickImg = null;
        target.btnSave = null;

        // The listeners hold the activity, so removing them drops the link from the views back to
        // it.
        view2131492968.setOnClickListener(null);
        view2131492968 = null;
        view2131492967.setOnClickListener(null);
        view2131492967 = null;
        view2131492973.setOnClickListener(null);
        view2131492973 = null;
    }
}

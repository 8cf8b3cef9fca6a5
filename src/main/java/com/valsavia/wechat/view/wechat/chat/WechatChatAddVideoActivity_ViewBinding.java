/*
 * Binds WechatChatAddVideoActivity's layout views to its fields and sends clicks on the sender
 * picker, the video picker and the save button to its onViewClicked. The constructor needs the
 * activity's content already set. unbind clears the fields and the three stored listeners, and
 * throws if it is called a second time.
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

public class WechatChatAddVideoActivity_ViewBinding implements Unbinder {
    private WechatChatAddVideoActivity target;

    /**
     * One field per click-bound view, kept only so unbind can detach its listener; views with no
     * click binding are not stored here.
     */
    private View view356d;
    private View view928f;
    private View view17cf;

    @UiThread
    public WechatChatAddVideoActivity_ViewBinding(WechatChatAddVideoActivity target) {
        // Binds against the window's decor view, so the whole window hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatChatAddVideoActivity_ViewBinding(final WechatChatAddVideoActivity target, View source) {
        this.target = target;

        View view;
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // Throws with this description if the id is missing. castView then throws if the view is
        // not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
        target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
        view356d = view;
        // Rapid repeat clicks are suppressed, so a double tap reaches onViewClicked once. The
        // three clickable views share that handler, which switches on the view id.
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
        view928f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view17cf = view;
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
        WechatChatAddVideoActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSenderName = null;
        target.ivAvatar = null;
        target.ivArrow = null;
        target.btnPickSender = null;
        target.rv = null;
        target.ivImg = null;
        target.ivArrow2 = null;
        target.btnPickImg = null;
        target.btnSave = null;

        // Runs only after the guard, when the constructor has set all three view fields.
        view356d.setOnClickListener(null);
        view356d = null;
        view928f.setOnClickListener(null);
        view928f = null;
        view17cf.setOnClickListener(null);
        view17cf = null;
    }
}

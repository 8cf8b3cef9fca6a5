/*
 * Binds the views of WechatChatAddZhuanZhangActivity from a root view into its fields and routes
 * clicks on the sender picker and the save button to onViewClicked. Every lookup is required, so
 * the layout must contain each id before this runs. unbind clears all fields, detaches the two
 * listeners and can be called only once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddZhuanZhangActivity_ViewBinding implements Unbinder {
    private WechatChatAddZhuanZhangActivity target;

    private View btnPickSenderView;
    private View btnSaveView;

    @UiThread
    public WechatChatAddZhuanZhangActivity_ViewBinding(WechatChatAddZhuanZhangActivity target) {
        // The decor view is used as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatChatAddZhuanZhangActivity_ViewBinding(final WechatChatAddZhuanZhangActivity target, View source) {
        this.target = target;

        View view;
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // Both clickable views are stored as fields and also receive listeners, so each is looked
        // up once and then cast to its field type.
        view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
        target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
        btnPickSenderView = view;
        // The debouncing wrapper ignores a click that comes in while an earlier one is still being
        // handled, so a quick double tap cannot start a second send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        // Kept separately from the activity's field because unbind clears that field before it
        // detaches this listener.
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatChatAddZhuanZhangActivity target = this.target;
        // Clearing the target marks the binding as used; any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSenderName = null;
        target.ivAvatar = null;
        target.ivArrow = null;
        target.btnPickSender = null;
        target.rv = null;
        target.etMoney = null;
        target.etRemark = null;
        target.btnSave = null;
        target.tvTips = null;

        // Detaching the listeners drops their captured reference to the activity, so the released
        // views no longer point at it.
        btnPickSenderView.setOnClickListener(null);
        btnPickSenderView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}

/*
 * Binds the views of WechatChatAddVoiceActivity from a root view into its fields and routes clicks
 * on the sender picker and the save button to its onViewClicked method. Construction must happen
 * after the activity's layout is set, because every lookup is required and fails when its id is
 * missing. unbind reverses the work: it clears the activity's fields, detaches both click
 * listeners and drops the held views, and it can run only once per binding.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Holds the activity until unbind, so the binding and activity are released together.
 */
public class WechatChatAddVoiceActivity_ViewBinding implements Unbinder {
    private WechatChatAddVoiceActivity target;

    /**
     * Only the clickable views are kept, since unbind needs them to detach their listeners after
     * the activity's fields are cleared.
     */
    private View btnPickSenderView;
    private View btnSaveView;

    @UiThread
    public WechatChatAddVoiceActivity_ViewBinding(WechatChatAddVoiceActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatChatAddVoiceActivity_ViewBinding(final WechatChatAddVoiceActivity target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The picker is both a field and a click source, so it is looked up once as a plain View
        // and then cast, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
        target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
        btnPickSenderView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so one tap cannot open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.cbIsRead = Utils.findRequiredViewAsType(source, R.id.cb_is_read, "field 'cbIsRead'", CheckBox.class);
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.layoutIsRead = Utils.findRequiredViewAsType(source, R.id.layout_is_read, "field 'layoutIsRead'", RelativeLayout.class);
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
        // The save button is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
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
        WechatChatAddVoiceActivity target = this.target;
        // A second unbind call hits the null target here and throws instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.ivArrow = null;
        target.btnPickSender = null;
        target.rv = null;
        target.tvName = null;
        target.seekBar = null;
        target.tvId = null;
        target.cbIsRead = null;
        target.tvSenderName = null;
        target.layoutIsRead = null;
        target.tvVoice = null;

        // Listeners are removed before the views are dropped so the views no longer point back to
        // the finished activity.
        btnPickSenderView.setOnClickListener(null);
        btnPickSenderView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}

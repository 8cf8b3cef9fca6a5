/*
 * Binds the views of WechatChatAddSystipActivity's layout to the activity's fields and sends
 * clicks on five radio buttons, the sender picker and the save button to its single onViewClicked
 * method. The constructor looks up each required view under the source view and stores it on the
 * target. For each clickable view it also keeps the view in a private field, so unbind can later
 * detach the listener. unbind is meant to run once after construction: it clears the target's
 * fields and listeners, and a second call throws.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddSystipActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks the binding as already
     * cleared.
     */
    private WechatChatAddSystipActivity target;

    /**
     * These seven fields exist only for click-bound views and are kept so unbind can remove each
     * listener.
     */
    private View view38ce;
    private View view9061;
    private View viewa5ba;
    private View view30d1;
    private View viewf834;
    private View view356d;
    private View view17cf;

    @UiThread
    public WechatChatAddSystipActivity_ViewBinding(WechatChatAddSystipActivity target) {
        // Searches the whole window through its decor view, so the activity's content must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatChatAddSystipActivity_ViewBinding(final WechatChatAddSystipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a layout missing a
        // bound id fails at bind time instead of leaving a null field. castView then throws if the
        // found view is not a RadioButton.
        view = Utils.findRequiredView(source, R.id.rb_dazhaohu, "field 'rbDazhaohu' and method 'onViewClicked'");
        target.rbDazhaohu = Utils.castView(view, R.id.rb_dazhaohu, "field 'rbDazhaohu'", RadioButton.class);
        view38ce = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
        // onViewClicked once. All seven clickable views share that one handler, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_tianjiahaoyou, "field 'rbTianjiahaoyou' and method 'onViewClicked'");
        target.rbTianjiahaoyou = Utils.castView(view, R.id.rb_tianjiahaoyou, "field 'rbTianjiahaoyou'", RadioButton.class);
        view9061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_chehui, "field 'rbChehui' and method 'onViewClicked'");
        target.rbChehui = Utils.castView(view, R.id.rb_chehui, "field 'rbChehui'", RadioButton.class);
        viewa5ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_moshengren, "field 'rbMoshengren' and method 'onViewClicked'");
        target.rbMoshengren = Utils.castView(view, R.id.rb_moshengren, "field 'rbMoshengren'", RadioButton.class);
        view30d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_weizhigongxiang, "field 'rbWeizhigongxiang' and method 'onViewClicked'");
        target.rbWeizhigongxiang = Utils.castView(view, R.id.rb_weizhigongxiang, "field 'rbWeizhigongxiang'", RadioButton.class);
        viewf834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are found and cast in one step and get no private field,
        // since unbind has no listener to detach from them.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
        target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
        view356d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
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
        // Read into a local first so the field can be nulled before the target's fields are
        // cleared.
        WechatChatAddSystipActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the bound views be released even while the activity
        // object is still reachable.
        target.rbDazhaohu = null;
        target.rbTianjiahaoyou = null;
        target.rbChehui = null;
        target.rbMoshengren = null;
        target.rbWeizhigongxiang = null;
        target.rg = null;
        target.tvSenderName = null;
        target.ivAvatar = null;
        target.ivArrow = null;
        target.btnPickSender = null;
        target.rv = null;
        target.tvName = null;
        target.tvPreview = null;
        target.btnSave = null;

        // Reached only after the guard above, when the constructor has set all seven view fields.
        view38ce.setOnClickListener(null);
        view38ce = null;
        view9061.setOnClickListener(null);
        view9061 = null;
        viewa5ba.setOnClickListener(null);
        viewa5ba = null;
        view30d1.setOnClickListener(null);
        view30d1 = null;
        viewf834.setOnClickListener(null);
        viewf834 = null;
        view356d.setOnClickListener(null);
        view356d = null;
        view17cf.setOnClickListener(null);
        view17cf = null;
    }
}

/*
 * Connects a WechatContactsActivity to its views. The list, index bar, dialog text and hint layout
 * are looked up by id and assigned to the activity's fields. The close-hint icon forwards clicks
 * to onViewClicked with no arguments. unbind reverses this: it nulls the fields, detaches the
 * icon's listener, and throws if called a second time.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.contact.QuickIndexBar;

public class WechatContactsActivity_ViewBinding implements Unbinder {
    private WechatContactsActivity target;
    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View ivCloseHintView;

    @UiThread
    public WechatContactsActivity_ViewBinding(WechatContactsActivity target) {
        // A decor-view root requires setContentView to have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatContactsActivity_ViewBinding(final WechatContactsActivity target, View source) {
        this.target = target;

        View view;
        target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
        // A missing id, or a view that is not of this class, throws at bind time with the field
        // named in the message.
        target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quick_index_bar, "field 'quickIndexBar'", QuickIndexBar.class);
        target.textDialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'textDialog'", TextView.class);
        target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close_hint, "method 'onViewClicked'");
        ivCloseHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because only one view routes here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatContactsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandableListview = null;
        target.quickIndexBar = null;
        target.textDialog = null;
        target.mLlHint = null;

        // Detaching the listener releases the icon's reference to the activity.
        ivCloseHintView.setOnClickListener(null);
        ivCloseHintView = null;
    }
}

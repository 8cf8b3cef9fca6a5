/*
 * Binds the edit screen's title bar, avatar, name field, background image and two switches into
 * the activity's fields, and sends clicks on three more views to the activity's onViewClicked
 * through debounced listeners. The one-argument constructor searches the window's decor view, so
 * the whole window is covered. unbind undoes all of this and may run only once per binding.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatDanliaoEditActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here marks the binding as cleared.
     */
    private WechatDanliaoEditActivity target;

    /**
     * The click-only views are kept so unbind can detach their listeners, since the activity has
     * no field for them.
     */
    private View view7f0902c8;
    private View view7f0901e2;
    private View view7f090096;

    @UiThread
    public WechatDanliaoEditActivity_ViewBinding(WechatDanliaoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatDanliaoEditActivity_ViewBinding(final WechatDanliaoEditActivity target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes the lookup throw, and the quoted field
        // name appears in that error.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mSwitchNoDis = Utils.findRequiredViewAsType(source, R.id.switch_no_dis, "field 'mSwitchNoDis'", Switch.class);
        target.mSwitchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'mSwitchNotice'", Switch.class);
        // The quoted text only feeds the error message if btn_pick_avatar is absent.
        view7f0902c8 = Utils.findRequiredView(source, R.id.btn_pick_avatar, "method 'onViewClicked'");
        // All three listeners call the same method, so the activity must tell the views apart by
        // their ids.
        view7f0902c8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0901e2 = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
        view7f0901e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090096 = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        view7f090096.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatDanliaoEditActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.ivAvatar = null;
        target.etName = null;
        target.mIvBg = null;
        target.mSwitchNoDis = null;
        target.mSwitchNotice = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes.
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f0901e2.setOnClickListener(null);
        view7f0901e2 = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
    }
}

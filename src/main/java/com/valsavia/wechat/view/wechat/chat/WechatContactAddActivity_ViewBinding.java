/*
 * Wires a WechatContactAddActivity to its layout. Seven views are looked up under the given root
 * and stored in the activity's fields. The avatar-pick and save buttons both forward clicks to the
 * activity's onViewClicked, passing the clicked view. The two button views are kept so that unbind
 * can detach their listeners. unbind clears every field and may run only once per binding.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatContactAddActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; unbind uses the null value to detect a second
     * call.
     */
    private WechatContactAddActivity target;

    private View view2131492966;
    private View view2131492973;

    @UiThread
    public WechatContactAddActivity_ViewBinding(WechatContactAddActivity target) {
        // Uses the window's decor view as the lookup root. The activity's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatContactAddActivity_ViewBinding(final WechatContactAddActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.mLLNoDis = Utils.findRequiredViewAsType(source, R.id.ll_no_dis, "field 'mLLNoDis'", LinearLayout.class);
        target.mSwitchNoDis = Utils.findRequiredViewAsType(source, R.id.switch_no_dis, "field 'mSwitchNoDis'", Switch.class);
        target.mLLStrongRemind = Utils.findRequiredViewAsType(source, R.id.ll_strong_remind, "field 'mLLStrongRemind'", LinearLayout.class);
        target.mSwitchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'mSwitchRemind'", Switch.class);
        view = Utils.findRequiredView(source, R.id.btn_pick_avatar, "method 'onViewClicked'");
        view2131492966 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the activity can tell the two buttons apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view2131492973 = view;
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
        WechatContactAddActivity target = this.target;
        // A second call to unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.ivAvatar = null;
        target.etName = null;
        target.mLLNoDis = null;
        target.mSwitchNoDis = null;
        target.mLLStrongRemind = null;
        target.mSwitchRemind = null;

        // Removing the listeners means the retained button views no longer reference the activity.
        view2131492966.setOnClickListener(null);
        view2131492966 = null;
        view2131492973.setOnClickListener(null);
        view2131492973 = null;
    }
}

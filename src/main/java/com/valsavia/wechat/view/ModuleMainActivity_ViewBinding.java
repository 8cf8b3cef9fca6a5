/*
 * Wires ModuleMainActivity's pager, tab bar and user icon click with ButterKnife. The constructor
 * looks views up by id under a root view, writes them into the activity's fields and keeps the
 * clickable view so unbind can detach its listener. unbind clears all of that, and it works once
 * per binding.
 */
package com.valsavia.wechat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.valsavia.wechat.R;

public class ModuleMainActivity_ViewBinding implements Unbinder {
    private ModuleMainActivity target;

    private View view2131493246;

    @UiThread
    public ModuleMainActivity_ViewBinding(ModuleMainActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModuleMainActivity_ViewBinding(final ModuleMainActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or of another type, and the quoted text names the field in
        // that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
        // Kept only so unbind can remove the click listener later.
        view2131493246 = view;
        // The debouncing listener drops a quick repeat tap, so one double tap opens the info
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModuleMainActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;

        view2131493246.setOnClickListener(null);
        view2131493246 = null;
    }
}

/*
 * Wires AliPayBillActivity's title bar and its add and preview buttons with ButterKnife. The
 * constructor finds each view under a root view, stores the title bar in the activity and gives
 * both buttons a click handler that forwards the tapped view to onViewClicked, which branches on
 * its id. Both buttons are kept in fields so unbind can detach their listeners; unbind works once
 * per binding.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class AliPayBillActivity_ViewBinding implements Unbinder {
    private AliPayBillActivity target;

    private View view2131492940;
    private View view2131492969;

    @UiThread
    public AliPayBillActivity_ViewBinding(AliPayBillActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliPayBillActivity_ViewBinding(final AliPayBillActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or not a TitleLayout.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        // Kept so unbind can clear the add button's listener.
        view2131492940 = view;
        // Debouncing drops a quick repeat tap, so a double tap opens one type chooser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The preview button shares onViewClicked, which tells the buttons apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        view2131492969 = view;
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
        AliPayBillActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;

        // Both listeners are cleared and the stored buttons released.
        view2131492940.setOnClickListener(null);
        view2131492940 = null;
        view2131492969.setOnClickListener(null);
        view2131492969 = null;
    }
}

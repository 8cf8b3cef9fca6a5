/*
 * Wires AliPayBalanceDetailActivity's amount view and four note labels with ButterKnife. The
 * constructor finds each view under a root view, stores the amount view in the activity and gives
 * each label a click handler that forwards the tapped view to onViewClicked. Each label is kept in
 * its own field so unbind can detach all four listeners; unbind works once per binding.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayBalanceDetailActivity_ViewBinding implements Unbinder {
    private AliPayBalanceDetailActivity target;

    private View view2131493847;
    private View view2131493864;
    private View view2131493732;
    private View view2131493698;

    @UiThread
    public AliPayBalanceDetailActivity_ViewBinding(AliPayBalanceDetailActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliPayBalanceDetailActivity_ViewBinding(final AliPayBalanceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or not a TextView.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        // Each required lookup throws if its id is missing, so all four labels must be in the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_transfer_desc, "method 'onViewClicked'");
        // Kept so unbind can clear this label's listener.
        view2131493847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the tapped view lets onViewClicked choose the edit type from its id, so
                // all four labels share one method.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zryeb_desc, "method 'onViewClicked'");
        view2131493864 = view;
        // Each label gets its own debouncing listener, so a quick double tap on one label opens
        // one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jfb_desc, "method 'onViewClicked'");
        view2131493732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_byj_desc, "method 'onViewClicked'");
        view2131493698 = view;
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
        AliPayBalanceDetailActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoney = null;

        // Each of the four listeners is cleared and its field released.
        view2131493847.setOnClickListener(null);
        view2131493847 = null;
        view2131493864.setOnClickListener(null);
        view2131493864 = null;
        view2131493732.setOnClickListener(null);
        view2131493732 = null;
        view2131493698.setOnClickListener(null);
        view2131493698 = null;
    }
}

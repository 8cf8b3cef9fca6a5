/*
 * Wires AliPayBalanceActivity's amount field and preview button with ButterKnife. The constructor
 * finds both views under a root view, stores the field in the activity and attaches a click
 * handler to the button, keeping that button so unbind can detach it. unbind clears the field and
 * listener, and works once per binding.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayBalanceActivity_ViewBinding implements Unbinder {
    private AliPayBalanceActivity target;

    private View view2131492969;

    @UiThread
    public AliPayBalanceActivity_ViewBinding(AliPayBalanceActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliPayBalanceActivity_ViewBinding(final AliPayBalanceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or not an EditText, and the quoted text names the field in
        // that error.
        target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        // Kept only so unbind can remove the listener.
        view2131492969 = view;
        // Debouncing drops a quick second tap, so one double tap starts the detail screen once.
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
        AliPayBalanceActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBalance = null;

        view2131492969.setOnClickListener(null);
        view2131492969 = null;
    }
}

/*
 * Binds the group call screen's save button and both duration spinners into fields. It also sends
 * clicks on the save button and the add row to onViewClicked through debounced listeners. unbind
 * clears fields and listeners and may run only once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatGroupCallActivity_ViewBinding implements Unbinder {
    private WechatGroupCallActivity target;

    private View view7f09010e;
    private View view7f09019f;

    @UiThread
    public WechatGroupCallActivity_ViewBinding(WechatGroupCallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatGroupCallActivity_ViewBinding(final WechatGroupCallActivity target, View source) {
        this.target = target;

        View view;
        // btn_save is both a field and a click target, so it is looked up once and then
        // type-checked with castView.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        // Kept so unbind can remove the save listener.
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSpinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'mSpinnerMin'", Spinner.class);
        target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'mSpinnerSecond'", Spinner.class);
        // re_add has no field; it is bound only for its click.
        view7f09019f = Utils.findRequiredView(source, R.id.re_add, "method 'onViewClicked'");
        view7f09019f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatGroupCallActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnSave = null;
        target.mSpinnerMin = null;
        target.mSpinnerSecond = null;

        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f09019f.setOnClickListener(null);
        view7f09019f = null;
    }
}

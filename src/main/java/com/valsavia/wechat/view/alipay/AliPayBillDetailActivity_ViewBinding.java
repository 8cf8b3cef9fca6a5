/*
 * Connects the back arrow in the bill detail layout to onViewClicked() on the activity, and
 * removes that listener when unbind() runs. The click listener ignores rapid repeated taps.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayBillDetailActivity_ViewBinding implements Unbinder {
  private AliPayBillDetailActivity target;

  private View backView;

  @UiThread
  public AliPayBillDetailActivity_ViewBinding(AliPayBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayBillDetailActivity_ViewBinding(final AliPayBillDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind() can remove the listener.
    backView = view;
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
    AliPayBillDetailActivity target = this.target;
    // Only the first call to unbind() succeeds; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

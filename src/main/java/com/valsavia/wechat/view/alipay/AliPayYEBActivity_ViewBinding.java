/*
 * Connects the balance form activity to its layout. It stores five input and image views in the
 * activity's fields. It routes taps on the background area and the preview button to the
 * activity's onViewClicked, passing the tapped view. The two clickable views are kept in this
 * object so unbind can detach their listeners. unbind may run only once after construction: it
 * clears the activity's fields and listeners, and a repeat call throws.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayYEBActivity_ViewBinding implements Unbinder {
  private AliPayYEBActivity target;

  /**
   * Both view fields exist only so unbind can remove the listeners set on them.
   */
  private View view2131493294;

  private View view2131492969;

  @UiThread
  public AliPayYEBActivity_ViewBinding(AliPayYEBActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayYEBActivity_ViewBinding(final AliPayYEBActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view's type differs, which stops
    // construction instead of leaving a null field.
    target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
    target.mEtYesterdayEarnings = Utils.findRequiredViewAsType(source, R.id.et_yesterday_earnings, "field 'mEtYesterdayEarnings'", EditText.class);
    target.mEtTotalEarnings = Utils.findRequiredViewAsType(source, R.id.et_total_earnings, "field 'mEtTotalEarnings'", EditText.class);
    target.mEtSevenNh = Utils.findRequiredViewAsType(source, R.id.et_seven_nh, "field 'mEtSevenNh'", EditText.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    view2131493294 = view;
    // The debouncing listener discards taps that come while an earlier one is still being handled,
    // so a double tap does not open the picker or the preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AliPayYEBActivity target = this.target;
    // Fails on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBalance = null;
    target.mEtYesterdayEarnings = null;
    target.mEtTotalEarnings = null;
    target.mEtSevenNh = null;
    target.mIvCover = null;

    // Removing the listeners releases the anonymous classes that hold the captured activity.
    view2131493294.setOnClickListener(null);
    view2131493294 = null;
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
  }
}

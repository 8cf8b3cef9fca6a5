/*
 * Binds ll_hint as both a field and a click target, and btn_add as a click target only. Both taps
 * go to onViewClicked(View), passing the clicked view so the activity can branch on its id. unbind
 * clears the field and both listeners and throws if called twice.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatQunliaoActivity_ViewBinding implements Unbinder {
  private WechatQunliaoActivity target;

  /**
   * Both clicked views are held so unbind can detach their listeners.
   */
  private View view2131493320;

  private View view2131492940;

  @UiThread
  public WechatQunliaoActivity_ViewBinding(WechatQunliaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatQunliaoActivity_ViewBinding(final WechatQunliaoActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, and castView checks that it is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_hint, "field 'mLlHint' and method 'onViewClicked'");
    target.mLlHint = Utils.castView(view, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    view2131493320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_add has no field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131492940 = view;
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
    WechatQunliaoActivity target = this.target;
    // Clearing target on the first call makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHint = null;

    // Detaching both listeners drops their references to the activity.
    view2131493320.setOnClickListener(null);
    view2131493320 = null;
    view2131492940.setOnClickListener(null);
    view2131492940 = null;
  }
}

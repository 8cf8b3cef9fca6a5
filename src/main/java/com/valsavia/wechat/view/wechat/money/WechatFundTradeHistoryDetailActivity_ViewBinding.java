/*
 * Connects the back icon of the trade-history detail screen to the activity's onViewClicked
 * through a debouncing listener. It keeps the view so unbind can detach the listener.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundTradeHistoryDetailActivity_ViewBinding implements Unbinder {
  private WechatFundTradeHistoryDetailActivity target;

  private View view2131493165;

  @UiThread
  public WechatFundTradeHistoryDetailActivity_ViewBinding(WechatFundTradeHistoryDetailActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundTradeHistoryDetailActivity_ViewBinding(final WechatFundTradeHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493165 = view;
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
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class that holds a reference to the activity.
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
  }
}

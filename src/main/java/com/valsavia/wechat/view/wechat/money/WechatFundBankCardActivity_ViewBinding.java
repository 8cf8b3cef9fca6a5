/*
 * Links the btn_add view of WechatFundBankCardActivity to its onViewClicked method through a
 * debouncing click listener, and removes that listener on unbind. The view is kept in addView only
 * so that unbind can detach it.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundBankCardActivity_ViewBinding implements Unbinder {
  private WechatFundBankCardActivity target;

  private View addView;

  @UiThread
  public WechatFundBankCardActivity_ViewBinding(WechatFundBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundBankCardActivity_ViewBinding(final WechatFundBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap opens the add screen only once.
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
    WechatFundBankCardActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}

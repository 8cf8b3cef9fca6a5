/*
 * Connects the balance summary activity to its layout. The constructor looks up one image and four
 * text views and stores them in the activity's fields, and unbind sets them back to null. No click
 * handling is wired here, so the only state kept is the target. unbind may run only once; a second
 * call throws.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayYEBDetailActivity_ViewBinding implements Unbinder {
  private AliPayYEBDetailActivity target;

  @UiThread
  public AliPayYEBDetailActivity_ViewBinding(AliPayYEBDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayYEBDetailActivity_ViewBinding(AliPayYEBDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, which fails construction
    // instead of leaving a null field.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarnings'", TextView.class);
    target.mTvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'mTvTotalEarnings'", TextView.class);
    target.mTvSevenNh = Utils.findRequiredViewAsType(source, R.id.tv_seven_nh, "field 'mTvSevenNh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayYEBDetailActivity target = this.target;
    // The target is nulled before the fields, so a repeated call stops at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mTvMoney = null;
    target.mTvEarnings = null;
    target.mTvTotalEarnings = null;
    target.mTvSevenNh = null;
  }
}

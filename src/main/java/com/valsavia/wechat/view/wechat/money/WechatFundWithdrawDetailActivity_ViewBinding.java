/*
 * Binds the four text views of the withdrawal detail screen to the activity's fields. Each view is
 * looked up in the given root, and a missing view or one that is not a TextView throws. No
 * listeners are set, so unbind only nulls the fields, and a second unbind throws because the
 * target reference is cleared first.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundWithdrawDetailActivity_ViewBinding implements Unbinder {
  private WechatFundWithdrawDetailActivity target;

  @UiThread
  public WechatFundWithdrawDetailActivity_ViewBinding(
      WechatFundWithdrawDetailActivity target) {
    // The decor view root covers the whole activity hierarchy, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundWithdrawDetailActivity_ViewBinding(
      WechatFundWithdrawDetailActivity target, View source) {
    this.target = target;

    target.mTvExpectedTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'mTvExpectedTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundWithdrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExpectedTime = null;
    target.mTvMoney = null;
    target.mTvBank = null;
    target.mTvServiceCharge = null;
  }
}

/*
 * Connects the withdrawal detail activity to its layout. It looks up ten display views, stores
 * them in the activity's fields, and wires the back image to the activity's no-argument
 * onViewClicked. The back view is also kept in a field here so unbind can later remove its
 * listener. unbind clears all of these and may run only once; a second call throws.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayWithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private AliPayWithdrawDetailActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131493165;

  @UiThread
  public AliPayWithdrawDetailActivity_ViewBinding(AliPayWithdrawDetailActivity target) {
    // Searches from the window's decor view, so lookups cover the whole content and need it to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayWithdrawDetailActivity_ViewBinding(final AliPayWithdrawDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has a
    // different type, so construction fails at once instead of leaving a field null.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvTargetBank = Utils.findRequiredViewAsType(source, R.id.tv_target_bank, "field 'mTvTargetBank'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'mTvStartTime1'", TextView.class);
    target.mTvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time2, "field 'mTvStartTime2'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493165 = view;
    // Taps that arrive while an earlier tap is still being handled are dropped, so a double tap
    // does not call finish twice. The clicked view is not passed on because the activity's handler
    // takes no argument.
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
    AliPayWithdrawDetailActivity target = this.target;
    // A second unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvMoney = null;
    target.mTvServiceCharge = null;
    target.mTvTargetBank = null;
    target.mTvStartTime = null;
    target.mTvOrderNum = null;
    target.mTvStartTime1 = null;
    target.mTvStartTime2 = null;
    target.mTvFinishTime = null;

    // Clearing the listener releases the anonymous class and, through it, the captured activity.
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
  }
}

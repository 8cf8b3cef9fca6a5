/*
 * Connects the withdraw form activity to its layout. The constructor looks up seven input and
 * label views and stores them in the activity's fields. It then attaches click handling to four
 * more views, each of which calls the activity's onViewClicked with the tapped view. The four
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind may run only once after construction: it clears the activity's view fields and
 * the listeners, and a second call throws.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private AliPayWithdrawActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the same holds for the three
   * view fields below.
   */
  private View view2131493489;

  private View view2131493366;

  private View view2131493313;

  private View view2131492969;

  @UiThread
  public AliPayWithdrawActivity_ViewBinding(AliPayWithdrawActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout; the window must already have its content set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayWithdrawActivity_ViewBinding(final AliPayWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given type, so a layout change that drops one of these ids breaks construction instead of
    // leaving a null field.
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
    view2131493489 = view;
    // The debouncing listener drops taps that arrive while a previous one is still being handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    view2131493366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish_time, "method 'onViewClicked'");
    view2131493313 = view;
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
    AliPayWithdrawActivity target = this.target;
    // Copying target to a local and nulling the field before clearing views makes a second unbind
    // fail here instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBankCard = null;
    target.mEtAccount = null;
    target.mEtMoney = null;
    target.mTvStartTime = null;
    target.mTvFinishTime = null;
    target.mEtType = null;
    target.mEtOrderNum = null;

    // Removing each listener releases the anonymous class, which holds the activity through the
    // captured final target.
    view2131493489.setOnClickListener(null);
    view2131493489 = null;
    view2131493366.setOnClickListener(null);
    view2131493366 = null;
    view2131493313.setOnClickListener(null);
    view2131493313 = null;
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
  }
}

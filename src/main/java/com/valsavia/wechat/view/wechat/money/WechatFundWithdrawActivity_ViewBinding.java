/*
 * Wires the withdraw screen's views to fields of its activity and sends clicks on the save button
 * and on the deal-time and bank-card rows to the activity's single onViewClicked handler. The
 * constructor needs the activity's layout to be set already, because every lookup is required and
 * throws if an id is missing or has the wrong widget type. unbind reverses the work by nulling the
 * fields and detaching the three listeners, and it can be called only once.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, and that null is how a
   * second call is detected.
   */
  private WechatFundWithdrawActivity target;

  /**
   * The click sources are kept here rather than read back from the activity because two of them
   * have no field there, and unbind still needs them to remove listeners.
   */
  private View mBtnSaveView;
  private View mReDealTimeView;
  private View mReBankCardView;

  @UiThread
  public WechatFundWithdrawActivity_ViewBinding(WechatFundWithdrawActivity target) {
    // Using the window's decor view as root lets lookups reach any view in the activity's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundWithdrawActivity_ViewBinding(final WechatFundWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'mTvDealTime'", TextView.class);
    target.mSwitchCharge = Utils.findRequiredViewAsType(source, R.id.switch_charge, "field 'mSwitchCharge'", Switch.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The save button is both a field and a click source, so it is found once as a plain View,
    // then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    mBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_deal_time, "method 'onViewClicked'");
    mReDealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
    mReBankCardView = view;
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
    WechatFundWithdrawActivity target = this.target;
    // Clearing this.target before nulling anything makes a repeat call throw here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mTvDealTime = null;
    target.mSwitchCharge = null;
    target.mTvBankCard = null;
    target.mTvTips = null;
    target.mBtnSave = null;

    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
    mReDealTimeView.setOnClickListener(null);
    mReDealTimeView = null;
    mReBankCardView.setOnClickListener(null);
    mReBankCardView = null;
  }
}

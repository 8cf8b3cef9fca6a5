/*
 * Binds the confirm button, both text fields, the bank label and the title layout of
 * WechatFundBankCardAddActivity. Taps on btn_confirm and on re_bank_card both go to the same
 * onViewClicked(View), which receives the tapped view and tells the two apart by id. Both
 * clickable views are kept so that unbind can remove their listeners after it clears the fields.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundBankCardAddActivity_ViewBinding implements Unbinder {
  private WechatFundBankCardAddActivity target;

  private View confirmView;

  private View bankCardView;

  @UiThread
  public WechatFundBankCardAddActivity_ViewBinding(WechatFundBankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundBankCardAddActivity_ViewBinding(final WechatFundBankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // btn_confirm is both a field and a click target, so it is found once and then cast to Button
    // for the field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    // re_bank_card has a click handler but no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
    bankCardView = view;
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
    WechatFundBankCardAddActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnConfirm = null;
    target.mEtRemark = null;
    target.mEtNumber = null;
    target.mTvBankCard = null;
    target.mTitleLayout = null;

    // Removing the listeners stops the views from holding on to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
  }
}

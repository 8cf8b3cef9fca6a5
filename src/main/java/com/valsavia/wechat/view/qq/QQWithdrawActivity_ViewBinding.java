package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class QQWithdrawActivity_ViewBinding implements Unbinder {
  private QQWithdrawActivity target;

  private View view7f0801fc;

  private View view7f0801e1;

  private View view7f080124;

  private View view7f0800e6;

  private View view7f08009b;

  @UiThread
  public QQWithdrawActivity_ViewBinding(QQWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQWithdrawActivity_ViewBinding(final QQWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_processing, "field 'mTvProcessing' and method 'onViewClicked'");
    target.mTvProcessing = Utils.castView(view, R.id.tv_processing, "field 'mTvProcessing'", TextView.class);
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    view7f08009b = view;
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
    QQWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBankCard = null;
    target.mEtMoney = null;
    target.mTvReceived = null;
    target.mTvProcessing = null;
    target.mTvTime = null;
    target.mEtOrderNum = null;

    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
  }
}

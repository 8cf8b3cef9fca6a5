package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.NoPaddingTextView;

public class QQTransferDetailActivity_ViewBinding implements Unbinder {
  private QQTransferDetailActivity target;

  private View view7f08017b;

  @UiThread
  public QQTransferDetailActivity_ViewBinding(QQTransferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTransferDetailActivity_ViewBinding(final QQTransferDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", NoPaddingTextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvSpend = Utils.findRequiredViewAsType(source, R.id.tv_spend, "field 'mTvSpend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f08017b = view;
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
    QQTransferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvState = null;
    target.mTvMoney = null;
    target.mTvDesc = null;
    target.mTvSpend = null;

    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
  }
}

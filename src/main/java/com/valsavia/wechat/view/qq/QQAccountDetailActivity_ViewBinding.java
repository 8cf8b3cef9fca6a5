/*
 * Looks up QQAccountDetailActivity's six bound views under a root view and assigns them to its
 * fields, and unbind sets them to null again. No click bindings are made here, because the
 * activity sets its own listeners in initView. The one-argument constructor uses the window's
 * decor view, so the content view must be set first.
 */
package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.MoveConstraintLayout;

public class QQAccountDetailActivity_ViewBinding implements Unbinder {
  private QQAccountDetailActivity target;

  @UiThread
  public QQAccountDetailActivity_ViewBinding(QQAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQAccountDetailActivity_ViewBinding(QQAccountDetailActivity target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvQbi = Utils.findRequiredViewAsType(source, R.id.tv_qbi, "field 'mTvQbi'", TextView.class);
    // mVHint is a plain View, so it is found without a type check.
    target.mVHint = Utils.findRequiredView(source, R.id.v_hint, "field 'mVHint'");
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mMc = Utils.findRequiredViewAsType(source, R.id.mc, "field 'mMc'", MoveConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQAccountDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mTvMoney = null;
    target.mTvQbi = null;
    target.mVHint = null;
    target.mTvHint = null;
    target.mMc = null;
  }
}

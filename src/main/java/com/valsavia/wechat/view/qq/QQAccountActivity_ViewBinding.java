/*
 * Connects QQAccountActivity's three bound fields and its two click targets to views found under a
 * root view, and disconnects them again in unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set. Both clickable
 * views forward to onViewClicked through ButterKnife's DebouncingOnClickListener, which suppresses
 * rapid repeated clicks.
 */
package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class QQAccountActivity_ViewBinding implements Unbinder {
  private QQAccountActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners later.
   */
  private View llBgView;
  private View btnPreviewView;

  @UiThread
  public QQAccountActivity_ViewBinding(QQAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQAccountActivity_ViewBinding(final QQAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
    target.mEtQBi = Utils.findRequiredViewAsType(source, R.id.et_q_bi, "field 'mEtQBi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    btnPreviewView = view;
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
    QQAccountActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mEtBalance = null;
    target.mEtQBi = null;

    llBgView.setOnClickListener(null);
    llBgView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
  }
}

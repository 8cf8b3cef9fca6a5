package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds five view fields of a QQTransferActivity by id from a source view and sends clicks on the
 * two tabs and the preview button to its onViewClicked(View). Each clickable view is kept in a
 * holder field so unbind can detach its listener. The one-argument constructor searches from the
 * activity's window decor view. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
public class QQTransferActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Its null value after unbind is the marker that the bindings are gone.
   */
  private QQTransferActivity target;

  /**
   * Holder for the received tab. It is kept so unbind can clear its listener even after the
   * activity field has been nulled.
   */
  private View view2131493786;

  private View view2131493846;

  /**
   * Holder for the preview button, which is a click target only and fills no activity field.
   */
  private View view2131492969;

  @UiThread
  public QQTransferActivity_ViewBinding(QQTransferActivity target) {
    // All bound ids must exist under the decor view, or the constructor throws on the first one it
    // cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTransferActivity_ViewBinding(final QQTransferActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is found once and then serves both as the activity's field and as the listener's
    // holder.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    view2131493786 = view;
    // The debouncing listener ignores a click while an earlier one is still pending, so a double
    // tap on preview starts the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'mTvTransfer' and method 'onViewClicked'");
    target.mTvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
    view2131493846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two inputs and the nickname row are bound before preview's listener exists, so the form
    // fields are set by the time any click can run.
    target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'mEtNickName'", EditText.class);
    target.mLlNickName = Utils.findRequiredViewAsType(source, R.id.ll_nickName, "field 'mLlNickName'", LinearLayout.class);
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
    QQTransferActivity target = this.target;
    // Reading target into a local first lets the null check and the field clearing below act on
    // the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references into its view tree.
    target.mTvReceived = null;
    target.mTvTransfer = null;
    target.mEtBalance = null;
    target.mEtNickName = null;
    target.mLlNickName = null;

    // Each listener is detached before its holder is dropped, so the tabs and button no longer
    // reference the activity.
    view2131493786.setOnClickListener(null);
    view2131493786 = null;
    view2131493846.setOnClickListener(null);
    view2131493846 = null;
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
  }
}

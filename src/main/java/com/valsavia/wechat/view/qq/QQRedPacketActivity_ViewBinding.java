package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds the red-packet form's views into fields of a QQRedPacketActivity and sends clicks on six
 * views to its onViewClicked(View), which branches on the clicked view. The two-argument
 * constructor looks up each view by id under source and casts it to the field's type. It keeps
 * each clickable view in its own holder field so unbind can detach that view's listener later. The
 * one-argument constructor searches from the activity's window decor view. unbind clears target
 * first, so it can run only once, and a second call throws IllegalStateException.
 */
public class QQRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and nulled by unbind, and the null value is
   * what marks the binding as already cleared.
   */
  private QQRedPacketActivity target;

  /**
   * Holder for the re_sender view, which gets a click handler but no activity field. It is kept
   * only so unbind can remove that listener.
   */
  private View view2131493504;

  private View view2131493786;

  private View view2131493851;

  private View view2131493501;

  private View view2131493509;

  private View view2131492969;

  @UiThread
  public QQRedPacketActivity_ViewBinding(QQRedPacketActivity target) {
    // Searches from the decor view, so every bound id must exist in the activity's window when
    // this runs, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQRedPacketActivity_ViewBinding(final QQRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvSender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'mIvSender'", ImageView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and also
    // stored in its holder for unbind.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    view2131493786 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap triggers onViewClicked once. The clicked view is passed on so
    // the activity can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
    target.mTvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
    view2131493851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
    target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
    view2131493501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_time, "field 'mReTime' and method 'onViewClicked'");
    target.mReTime = Utils.castView(view, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    view2131493509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_sender and btn_preview are click targets only, so no cast is done and no activity field
    // is set for them.
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    view2131493504 = view;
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
    QQRedPacketActivity target = this.target;
    // The target is read into a local before the check, so the null test, the clearing and the
    // field resets below all use the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view field means the activity keeps no reference into the view tree once
    // unbinding is done.
    target.mTvTips = null;
    target.mIvSender = null;
    target.mTvSender = null;
    target.mEtMoney = null;
    target.mEtRemark = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvTime = null;
    target.mTvReceived = null;
    target.mTvUnreceived = null;
    target.mReReceiver = null;
    target.mReTime = null;

    // Each listener is removed before its holder is nulled, so none of the views still points back
    // to the activity through its anonymous listener.
    view2131493786.setOnClickListener(null);
    view2131493786 = null;
    view2131493851.setOnClickListener(null);
    view2131493851 = null;
    view2131493501.setOnClickListener(null);
    view2131493501 = null;
    view2131493509.setOnClickListener(null);
    view2131493509 = null;
    view2131493504.setOnClickListener(null);
    view2131493504 = null;
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
  }
}

/*
 * Binds the transfer-form layout's views to the activity's fields and sends clicks on six views to
 * the activity's single onViewClicked(View) handler. The constructor looks up every required view
 * and fails if any is missing or has the wrong type. It keeps references to the clickable views so
 * that unbind() can later clear every bound field on the activity and remove every listener.
 * unbind() works only once.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayTransferActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind() can null the activity's fields; once unbind() sets it to null, any
   * later call is rejected.
   */
  private AliPayTransferActivity target;

  /**
   * These six fields keep the views that got click listeners, so that unbind() can detach them;
   * views bound only as fields are not kept here.
   */
  private View tvReceivedView;

  private View tvTransferView;

  private View reReceiverView;

  private View llStateView;

  private View llTimeView;

  private View btnPreviewView;

  @UiThread
  public AliPayTransferActivity_ViewBinding(AliPayTransferActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required-view lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayTransferActivity_ViewBinding(final AliPayTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the quoted description names the
    // field and the handler so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails on a mismatch, rather than letting
    // a bad cast surface later.
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    tvReceivedView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six listeners passes the clicked view itself, so the activity tells the
        // sources apart by view id in one shared handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'mTvTransfer' and method 'onViewClicked'");
    target.mTvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
    tvTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views need no click handling, so they are found and cast in one step, and
    // no local reference is kept for unbind() to clean up.
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvGatheringWayTag = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way_tag, "field 'mTvGatheringWayTag'", TextView.class);
    target.mEtGatheringWay = Utils.findRequiredViewAsType(source, R.id.et_gathering_way, "field 'mEtGatheringWay'", EditText.class);
    target.mEtBillType = Utils.findRequiredViewAsType(source, R.id.et_bill_type, "field 'mEtBillType'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtTagAndRemark = Utils.findRequiredViewAsType(source, R.id.et_tag_and_remark, "field 'mEtTagAndRemark'", EditText.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mLlRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'mLlRealName'", LinearLayout.class);
    // This view and the next three are bound only for clicks: the activity has no field for them,
    // but they are still required in the layout.
    view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
    reReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "method 'onViewClicked'");
    llStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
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
    AliPayTransferActivity target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeated call fails fast instead of running on
    // half-cleared fields.
    this.target = null;

    target.mTvReceived = null;
    target.mTvTransfer = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mEtAccount = null;
    target.mEtMoney = null;
    target.mTvState = null;
    target.mTvGatheringWayTag = null;
    target.mEtGatheringWay = null;
    target.mEtBillType = null;
    target.mEtRemark = null;
    target.mEtTagAndRemark = null;
    target.mEtOrderNum = null;
    target.mTvTime = null;
    target.mEtRealName = null;
    target.mLlRealName = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity through its captured target.
    tvReceivedView.setOnClickListener(null);
    tvReceivedView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
    reReceiverView.setOnClickListener(null);
    reReceiverView = null;
    llStateView.setOnClickListener(null);
    llStateView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
  }
}

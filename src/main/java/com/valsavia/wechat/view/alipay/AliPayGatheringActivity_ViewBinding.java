/*
 * Connects AliPayGatheringActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It sends clicks on six views to
 * onViewClicked through debouncing listeners. unbind reverses all of this, and it may be called
 * only once.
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

public class AliPayGatheringActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AliPayGatheringActivity target;

  /**
   * The six clickable views are held here only so that unbind can detach their listeners.
   */
  private View tvReceivedView;
  private View tvTransferView;
  private View reReceiverView;
  private View llStateView;
  private View llTimeView;
  private View btnPreviewView;

  @UiThread
  public AliPayGatheringActivity_ViewBinding(AliPayGatheringActivity target) {
    // When no root view is given, the window's decor view is used, so the activity's content must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayGatheringActivity_ViewBinding(final AliPayGatheringActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    tvReceivedView = view;
    // A debouncing listener drops a click that arrives before the previous click has been
    // released, so a double tap does not open two dialogs or two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // These views are only read or written by the activity and take no clicks, so they are looked
    // up and cast in one call.
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mEtWay = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'mEtWay'", EditText.class);
    target.mLlWay = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'mLlWay'", LinearLayout.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWagTag = Utils.findRequiredViewAsType(source, R.id.tv_way_tag, "field 'mTvWagTag'", TextView.class);
    target.mEtTagAndRemark = Utils.findRequiredViewAsType(source, R.id.et_tag_and_remark, "field 'mEtTagAndRemark'", EditText.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mLlRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'mLlRealName'", LinearLayout.class);
    // From here on, the views need only a click listener and no field on the activity.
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
    AliPayGatheringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReceived = null;
    target.mTvTransfer = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mEtAccount = null;
    target.mEtMoney = null;
    target.mTvState = null;
    target.mEtWay = null;
    target.mLlWay = null;
    target.mEtReason = null;
    target.mEtType = null;
    target.mEtOrderNum = null;
    target.mTvTime = null;
    target.mTvWagTag = null;
    target.mEtTagAndRemark = null;
    target.mEtRealName = null;
    target.mLlRealName = null;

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

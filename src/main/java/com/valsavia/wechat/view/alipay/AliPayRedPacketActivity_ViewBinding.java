package com.valsavia.wechat.view.alipay;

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
 * Binds the red packet form's views and its six click targets onto the activity. unbind() clears
 * all of them.
 */
public class AliPayRedPacketActivity_ViewBinding implements Unbinder {
  private AliPayRedPacketActivity target;

  private View tvReceivedViewRef;

  private View tvUnreceivedViewRef;

  private View reReceiverViewRef;

  private View reTimeViewRef;

  private View reSenderViewRef;

  private View btnPreviewViewRef;

  @UiThread
  public AliPayRedPacketActivity_ViewBinding(AliPayRedPacketActivity target) {
    // Uses the decor view as the root, so the ids may be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayRedPacketActivity_ViewBinding(final AliPayRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view type differs from the field's.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvSender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'mIvSender'", ImageView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Four views are both fields and click targets. Each one is cast after lookup and kept in a
    // ViewRef field so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    tvReceivedViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
    target.mTvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
    tvUnreceivedViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
    target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
    reReceiverViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_time, "field 'mReTime' and method 'onViewClicked'");
    target.mReTime = Utils.castView(view, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    reTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_sender and btn_preview only carry the handler and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    reSenderViewRef = view;
    // All six listeners forward to the single onViewClicked, which branches on view id. Ids bound
    // here must match its branches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    btnPreviewViewRef = view;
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
    AliPayRedPacketActivity target = this.target;
    // A second unbind() throws. target is nulled right after, which makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mIvSender = null;
    target.mTvSender = null;
    target.mEtMoney = null;
    target.mEtRemark = null;
    target.mEtOrderNum = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvTime = null;
    target.mTvReceived = null;
    target.mTvUnreceived = null;
    target.mReReceiver = null;
    target.mReTime = null;

    // Clears each listener so the views stop referencing the activity after unbinding.
    tvReceivedViewRef.setOnClickListener(null);
    tvReceivedViewRef = null;
    tvUnreceivedViewRef.setOnClickListener(null);
    tvUnreceivedViewRef = null;
    reReceiverViewRef.setOnClickListener(null);
    reReceiverViewRef = null;
    reTimeViewRef.setOnClickListener(null);
    reTimeViewRef = null;
    reSenderViewRef.setOnClickListener(null);
    reSenderViewRef = null;
    btnPreviewViewRef.setOnClickListener(null);
    btnPreviewViewRef = null;
  }
}

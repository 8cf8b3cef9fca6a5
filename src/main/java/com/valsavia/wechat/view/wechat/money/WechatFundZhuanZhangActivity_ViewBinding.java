/*
 * Connects the transfer screen's layout to its activity by assigning eleven views to fields. Six
 * views (the received and unreceived labels, the save button, and the receiver, send-time and
 * receive-time rows) forward clicks to onViewClicked through debouncing listeners. Every lookup is
 * required, so a missing id or a wrong widget type throws during construction. The six click
 * sources are kept in this binding so that unbind can detach their listeners after nulling the
 * activity's fields; a second unbind throws.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundZhuanZhangActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null here is how repeated unbinding is detected.
   */
  private WechatFundZhuanZhangActivity target;

  /**
   * Listener sources; the receiver row and both time rows have no field in the activity, so this
   * binding is their only holder.
   */
  private View mTvReceivedView;
  private View mTvUnreceivedView;
  private View mBtnSaveView;
  private View mReReceiverView;
  private View mReSendTimeView;
  private View mReReceiveTimeView;

  @UiThread
  public WechatFundZhuanZhangActivity_ViewBinding(WechatFundZhuanZhangActivity target) {
    // With the decor view as root, lookups can reach any view in the window, but the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundZhuanZhangActivity_ViewBinding(final WechatFundZhuanZhangActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    // A view that is both a field and a click target is looked up once untyped and then cast, so
    // the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    mTvReceivedView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, so fast
    // repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
    target.mTvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
    mTvUnreceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReZhuanzhangMark = Utils.findRequiredViewAsType(source, R.id.re_zhuanzhang_mark, "field 'mReZhuanzhangMark'", RelativeLayout.class);
    target.mEtZhuanzhangMark = Utils.findRequiredViewAsType(source, R.id.et_zhuanzhang_mark, "field 'mEtZhuanzhangMark'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mTvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'mTvReceiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    mBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row views are bound for clicks only; the activity never stores them.
    view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
    mReReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_send_time, "method 'onViewClicked'");
    mReSendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_receive_time, "method 'onViewClicked'");
    mReReceiveTimeView = view;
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
    WechatFundZhuanZhangActivity target = this.target;
    // The first call clears the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvReceived = null;
    target.mTvUnreceived = null;
    target.mReZhuanzhangMark = null;
    target.mEtZhuanzhangMark = null;
    target.mEtMoney = null;
    target.mTvSendTime = null;
    target.mTvReceiveTime = null;
    target.mBtnSave = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // referencing it.
    mTvReceivedView.setOnClickListener(null);
    mTvReceivedView = null;
    mTvUnreceivedView.setOnClickListener(null);
    mTvUnreceivedView = null;
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
    mReReceiverView.setOnClickListener(null);
    mReReceiverView = null;
    mReSendTimeView.setOnClickListener(null);
    mReSendTimeView = null;
    mReReceiveTimeView.setOnClickListener(null);
    mReReceiveTimeView = null;
  }
}

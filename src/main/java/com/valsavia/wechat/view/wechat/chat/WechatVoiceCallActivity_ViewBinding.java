/*
 * Assigns nine views of the voice call setup layout to WechatVoiceCallActivity's fields and sends
 * clicks on four views to its onViewClicked method. unbind undoes both the field assignments and
 * the listeners. re_receiver is clickable but has no field on the activity, so this binding keeps
 * the only reference to it, which it needs in order to detach the listener. Any lookup throws if
 * the id is missing or the view has the wrong type.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatVoiceCallActivity_ViewBinding implements Unbinder {
  private WechatVoiceCallActivity target;

  /**
   * Each private View reference exists only so that unbind can remove the listener from that view.
   */
  private View tvToAnswerView;

  private View tvOnLineView;

  private View btnSaveView;

  private View reReceiverView;

  @UiThread
  public WechatVoiceCallActivity_ViewBinding(WechatVoiceCallActivity target) {
    // Searches from the window's decor view, so the layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatVoiceCallActivity_ViewBinding(final WechatVoiceCallActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mReTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_answer, "field 'mTvToAnswer' and method 'onViewClicked'");
    target.mTvToAnswer = Utils.castView(view, R.id.tv_to_answer, "field 'mTvToAnswer'", TextView.class);
    tvToAnswerView = view;
    // Butter Knife's debouncing listener ignores repeat clicks until the main thread has run its
    // posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_on_line, "field 'mTvOnLine' and method 'onViewClicked'");
    target.mTvOnLine = Utils.castView(view, R.id.tv_on_line, "field 'mTvOnLine'", TextView.class);
    tvOnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'mSpinnerMin'", Spinner.class);
    target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'mSpinnerSecond'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error text mentions only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
    reReceiverView = view;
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
    WechatVoiceCallActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mReTime = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvToAnswer = null;
    target.mTvOnLine = null;
    target.mSpinnerMin = null;
    target.mSpinnerSecond = null;
    target.mBtnSave = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    tvToAnswerView.setOnClickListener(null);
    tvToAnswerView = null;
    tvOnLineView.setOnClickListener(null);
    tvOnLineView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    reReceiverView.setOnClickListener(null);
    reReceiverView = null;
  }
}

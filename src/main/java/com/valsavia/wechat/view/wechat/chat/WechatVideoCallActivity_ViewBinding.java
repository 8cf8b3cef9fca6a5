/*
 * Binds the video call setup screen's views to fields on WechatVideoCallActivity and routes clicks
 * on six of them to its single onViewClicked method. The constructor finds each view by id under
 * the source view and checks its type before assigning it. It also keeps a private reference to
 * every clickable view so that unbind can later detach that view's listener. unbind clears the
 * activity's fields and listeners and may run only once per binding.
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

public class WechatVideoCallActivity_ViewBinding implements Unbinder {
  private WechatVideoCallActivity target;

  /**
   * Holds the re_receiver view only so that unbind can remove its click listener; the other
   * private View fields do the same job for their ids.
   */
  private View reReceiverView;

  private View tvToAnswerView;

  private View tvOnLineView;

  private View reObjectView;

  private View reMineView;

  private View btnSaveView;

  @UiThread
  public WechatVideoCallActivity_ViewBinding(WechatVideoCallActivity target) {
    // Searches from the window's decor view, so every id bound below must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatVideoCallActivity_ViewBinding(final WechatVideoCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error message.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
    target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
    reReceiverView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks on any debounced view until
    // the main thread has run the reset it posts, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked has to tell the views apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mReTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_answer, "field 'mTvToAnswer' and method 'onViewClicked'");
    target.mTvToAnswer = Utils.castView(view, R.id.tv_to_answer, "field 'mTvToAnswer'", TextView.class);
    tvToAnswerView = view;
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
    target.mIvObject = Utils.findRequiredViewAsType(source, R.id.iv_object, "field 'mIvObject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_object, "field 'mReObject' and method 'onViewClicked'");
    target.mReObject = Utils.castView(view, R.id.re_object, "field 'mReObject'", RelativeLayout.class);
    reObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_mine, "field 'mReMine' and method 'onViewClicked'");
    target.mReMine = Utils.castView(view, R.id.re_mine, "field 'mReMine'", RelativeLayout.class);
    reMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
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
    WechatVideoCallActivity target = this.target;
    // A second call, or a call after clearing, fails here instead of dereferencing view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mReReceiver = null;
    target.mReTime = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvToAnswer = null;
    target.mTvOnLine = null;
    target.mSpinnerMin = null;
    target.mSpinnerSecond = null;
    target.mIvObject = null;
    target.mReObject = null;
    target.mIvMine = null;
    target.mReMine = null;
    target.mBtnSave = null;

    // Detaching the listeners matters because each anonymous listener captures the activity;
    // leaving them on the views would keep the activity reachable.
    reReceiverView.setOnClickListener(null);
    reReceiverView = null;
    tvToAnswerView.setOnClickListener(null);
    tvToAnswerView = null;
    tvOnLineView.setOnClickListener(null);
    tvOnLineView = null;
    reObjectView.setOnClickListener(null);
    reObjectView = null;
    reMineView.setOnClickListener(null);
    reMineView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

/*
 * Connects the activity's annotated fields to views found under a root view, and routes clicks on
 * the sender row, receiver row and save button to onViewClicked. The constructor does every lookup
 * and listener setup at once. unbind reverses all of it and may run only once per binding.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddRedpkgReceiveActivity_ViewBinding implements Unbinder {
  private WechatChatAddRedpkgReceiveActivity target;

  /**
   * The three stored views are kept only so unbind can detach the click listeners set on them.
   */
  private View view2131493361;

  private View view2131493355;

  private View view2131492973;

  @UiThread
  public WechatChatAddRedpkgReceiveActivity_ViewBinding(WechatChatAddRedpkgReceiveActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatChatAddRedpkgReceiveActivity_ViewBinding(final WechatChatAddRedpkgReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // type, so the layout and the field types must agree.
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mSwitchIsFinish = Utils.findRequiredViewAsType(source, R.id.switch_is_finish, "field 'mSwitchIsFinish'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
    view2131493361 = view;
    // The debouncing listener filters out rapid repeat taps before they reach onViewClicked, which
    // then tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver, "method 'onViewClicked'");
    view2131493355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131492973 = view;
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
    WechatChatAddRedpkgReceiveActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and detaching the listeners drops the links between the views and the
    // activity, so the views no longer keep it reachable.
    target.mTvSender = null;
    target.mIvAvatar = null;
    target.mRv = null;
    target.mTvReceiver = null;
    target.mIvReceiver = null;
    target.mRv2 = null;
    target.mSwitchIsFinish = null;

    view2131493361.setOnClickListener(null);
    view2131493361 = null;
    view2131493355.setOnClickListener(null);
    view2131493355 = null;
    view2131492973.setOnClickListener(null);
    view2131492973 = null;
  }
}

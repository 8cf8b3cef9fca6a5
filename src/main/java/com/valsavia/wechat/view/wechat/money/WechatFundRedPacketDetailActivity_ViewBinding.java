/*
 * Connects WechatFundRedPacketDetailActivity to its layout. The constructor looks up each
 * annotated view by ID in the source view and stores it in the matching field of the activity. It
 * also attaches debounced click listeners to tv_hint and iv_back that forward to onViewClicked.
 * unbind reverses this by clearing the fields and detaching the listeners, and it can run only
 * once.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundRedPacketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks bindings as already cleared.
   */
  private WechatFundRedPacketDetailActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewTvHint;

  private View viewIvBack;

  @UiThread
  public WechatFundRedPacketDetailActivity_ViewBinding(WechatFundRedPacketDetailActivity target) {
    // With no explicit source, lookups start from the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundRedPacketDetailActivity_ViewBinding(final WechatFundRedPacketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLlOtherSend = Utils.findRequiredViewAsType(source, R.id.ll_other_send, "field 'mLlOtherSend'", LinearLayout.class);
    target.mLlMeSend = Utils.findRequiredViewAsType(source, R.id.ll_me_send, "field 'mLlMeSend'", LinearLayout.class);
    target.mTvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'mTvOtherMoney'", TextView.class);
    // tv_hint is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mTvHint' and method 'onViewClicked'");
    target.mTvHint = Utils.castView(view, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    viewTvHint = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps do not skip several hints at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvOtherAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.iv_other_avatar_receiver, "field 'mIvOtherAvatarReceiver'", ImageView.class);
    target.mTvOtherReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_other_receiver_name, "field 'mTvOtherReceiverName'", TextView.class);
    target.mTvOtherReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_receiver_money, "field 'mTvOtherReceiverMoney'", TextView.class);
    target.mTvOtherReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_other_receiver_time, "field 'mTvOtherReceiverTime'", TextView.class);
    target.mTvMeHint = Utils.findRequiredViewAsType(source, R.id.tv_me_hint, "field 'mTvMeHint'", TextView.class);
    target.mReMeReceiver = Utils.findRequiredViewAsType(source, R.id.re_me_receiver, "field 'mReMeReceiver'", RelativeLayout.class);
    target.mIvMeAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.iv_me_avatar_receiver, "field 'mIvMeAvatarReceiver'", ImageView.class);
    target.mTvMeReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_me_receiver_name, "field 'mTvMeReceiverName'", TextView.class);
    target.mTvMeReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_me_receiver_money, "field 'mTvMeReceiverMoney'", TextView.class);
    target.mTvMeReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_me_receiver_time, "field 'mTvMeReceiverTime'", TextView.class);
    target.mTvTipBottom = Utils.findRequiredViewAsType(source, R.id.tv_tip_bottom, "field 'mTvTipBottom'", TextView.class);
    // iv_back has only a click handler and no field, so it is found but never cast or assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    WechatFundRedPacketDetailActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once bindings end.
    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvRemark = null;
    target.mLlOtherSend = null;
    target.mLlMeSend = null;
    target.mTvOtherMoney = null;
    target.mTvHint = null;
    target.mIvOtherAvatarReceiver = null;
    target.mTvOtherReceiverName = null;
    target.mTvOtherReceiverMoney = null;
    target.mTvOtherReceiverTime = null;
    target.mTvMeHint = null;
    target.mReMeReceiver = null;
    target.mIvMeAvatarReceiver = null;
    target.mTvMeReceiverName = null;
    target.mTvMeReceiverMoney = null;
    target.mTvMeReceiverTime = null;
    target.mTvTipBottom = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

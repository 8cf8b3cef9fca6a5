/*
 * Fills the red packet detail activity's view fields by id lookup and routes the back button's
 * click to its handler. The one-argument constructor searches the activity's decor view, while the
 * two-argument one accepts any root view. Every bound field is set before the constructor returns.
 * unbind reverses this by clearing the fields and the click listener, and it works only once per
 * binding.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.NoPaddingTextView;
import com.valsavia.wechat.widget.rc.RCConstraintLayout;

public class AliPayRedPacketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private AliPayRedPacketDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View ivBackView;

  @UiThread
  public AliPayRedPacketDetailActivity_ViewBinding(AliPayRedPacketDetailActivity target) {
    // Uses the whole window's decor view as the search root, so each id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayRedPacketDetailActivity_ViewBinding(final AliPayRedPacketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", NoPaddingTextView.class);
    target.mTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", NoPaddingTextView.class);
    // Bound as a plain View with no type cast, matching the field's declared type.
    target.mViewReceiver = Utils.findRequiredView(source, R.id.view_receiver, "field 'mViewReceiver'");
    target.mIvAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.iv_avatar_receiver, "field 'mIvAvatarReceiver'", ImageView.class);
    target.mRcAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.rc_avatar_receiver, "field 'mRcAvatarReceiver'", RCConstraintLayout.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", NoPaddingTextView.class);
    target.mTvReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiver_money, "field 'mTvReceiverMoney'", TextView.class);
    target.mTvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'mTvReceiverTime'", TextView.class);
    target.mGpReceiver = Utils.findRequiredViewAsType(source, R.id.gp_receiver, "field 'mGpReceiver'", Group.class);
    target.mTvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'mTvOtherMoney'", TextView.class);
    target.mGpOtherSend = Utils.findRequiredViewAsType(source, R.id.gp_other_send, "field 'mGpOtherSend'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores clicks that follow too closely, so rapid taps on back call
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayRedPacketDetailActivity target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvRemark = null;
    target.mTvDesc = null;
    target.mTvHint = null;
    target.mTvSerialNumber = null;
    target.mViewReceiver = null;
    target.mIvAvatarReceiver = null;
    target.mRcAvatarReceiver = null;
    target.mTvReceiver = null;
    target.mTvReceiverMoney = null;
    target.mTvReceiverTime = null;
    target.mGpReceiver = null;
    target.mTvOtherMoney = null;
    target.mGpOtherSend = null;

    // Removing the listener also drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

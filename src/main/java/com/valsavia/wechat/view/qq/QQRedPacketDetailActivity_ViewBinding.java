package com.valsavia.wechat.view.qq;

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

/**
 * Fills thirteen view fields of a QQRedPacketDetailActivity by id from a source view and wires
 * clicks on the back arrow to the activity's no-argument onViewClicked. unbind nulls those fields
 * and detaches the listener. The one-argument constructor uses the activity's window decor view as
 * the search root. unbind may be called only once, because clearing target is what marks the
 * binding as done.
 */
public class QQRedPacketDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private QQRedPacketDetailActivity target;

  /**
   * Holds the back-arrow view only so unbind can remove its listener; no activity field receives
   * it.
   */
  private View view2131493165;

  @UiThread
  public QQRedPacketDetailActivity_ViewBinding(QQRedPacketDetailActivity target) {
    // Every bound id must be present under the decor view, or the constructor throws on the first
    // one it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQRedPacketDetailActivity_ViewBinding(final QQRedPacketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong class, so the layout must contain
    // all thirteen views, including the three Groups.
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'mTvTopMoney'", TextView.class);
    target.mTvTopMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_top_money_tag, "field 'mTvTopMoneyTag'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mGpUnReceiveFromMe = Utils.findRequiredViewAsType(source, R.id.gp_un_receive_from_me, "field 'mGpUnReceiveFromMe'", Group.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'mTvReceiverTime'", TextView.class);
    target.mTvReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiver_money, "field 'mTvReceiverMoney'", TextView.class);
    target.mGpReceived = Utils.findRequiredViewAsType(source, R.id.gp_received, "field 'mGpReceived'", Group.class);
    target.mGpReceivedFromOther = Utils.findRequiredViewAsType(source, R.id.gp_received_from_other, "field 'mGpReceivedFromOther'", Group.class);
    // The back arrow is a click target only, so it gets no cast and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQRedPacketDetailActivity target = this.target;
    // The check fails on a second call, so whoever owns this binding must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later initView call would hit null
    // fields.
    target.mTvRemark = null;
    target.mTvTopMoney = null;
    target.mTvTopMoneyTag = null;
    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvDesc = null;
    target.mGpUnReceiveFromMe = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvReceiverTime = null;
    target.mTvReceiverMoney = null;
    target.mGpReceived = null;
    target.mGpReceivedFromOther = null;

    // The listener is removed before the holder is dropped, so the view no longer refers back to
    // the activity.
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
  }
}

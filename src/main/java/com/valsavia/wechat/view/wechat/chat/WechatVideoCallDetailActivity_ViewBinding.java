/*
 * Looks up the nine views of the video call detail layout by id, checks their types and assigns
 * them to the activity's fields, then sets those fields back to null on unbind. No click listeners
 * are attached here, so this binding, unlike the others, keeps no view references of its own. A
 * missing id or a view of the wrong type makes the constructor throw.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatVideoCallDetailActivity_ViewBinding implements Unbinder {
  private WechatVideoCallDetailActivity target;

  @UiThread
  public WechatVideoCallDetailActivity_ViewBinding(WechatVideoCallDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids must be present in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatVideoCallDetailActivity_ViewBinding(WechatVideoCallDetailActivity target,
      View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvAvatarLong = Utils.findRequiredViewAsType(source, R.id.iv_avatar_long, "field 'mIvAvatarLong'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The type check requires these ids to be ConstraintLayout Group elements in the layout; any
    // other view type makes the lookup throw.
    target.mGpOnLine = Utils.findRequiredViewAsType(source, R.id.gp_on_line, "field 'mGpOnLine'", Group.class);
    target.mGpIsAnswer = Utils.findRequiredViewAsType(source, R.id.gp_is_answer, "field 'mGpIsAnswer'", Group.class);
    target.mTvHangUp = Utils.findRequiredViewAsType(source, R.id.tv_hang_up, "field 'mTvHangUp'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatVideoCallDetailActivity target = this.target;
    // Unbinding twice throws here rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mIvAvatarLong = null;
    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvTime = null;
    target.mGpOnLine = null;
    target.mGpIsAnswer = null;
    target.mTvHangUp = null;
    target.mTvDesc = null;
  }
}

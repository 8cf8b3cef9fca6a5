/*
 * Binds the ten view fields of WechatVoiceCallDetailActivity by id and clears them again. Each
 * lookup throws if the view is absent or of the wrong class, and the quoted field name appears in
 * the message. unbind clears its own target reference first, so calling it a second time fails.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatVoiceCallDetailActivity_ViewBinding implements Unbinder {
  private WechatVoiceCallDetailActivity target;

  @UiThread
  public WechatVoiceCallDetailActivity_ViewBinding(WechatVoiceCallDetailActivity target) {
    // Searches the window's decor view, which holds whatever content view the activity has set.
    // The layout must therefore be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatVoiceCallDetailActivity_ViewBinding(WechatVoiceCallDetailActivity target, View source) {
    this.target = target;

    // Fails right away if iv_avatar is missing from the layout or is not an ImageView.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
    target.mIvHandsFree = Utils.findRequiredViewAsType(source, R.id.iv_hands_free, "field 'mIvHandsFree'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'mTvMute'", TextView.class);
    target.mTvHandsFree = Utils.findRequiredViewAsType(source, R.id.tv_hands_free, "field 'mTvHandsFree'", TextView.class);
    target.tv_hang_up = Utils.findRequiredViewAsType(source, R.id.tv_hang_up, "field 'tv_hang_up'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatVoiceCallDetailActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.mIvAvatar = null;
    target.mIvMute = null;
    target.mIvHandsFree = null;
    target.mTvAvatar = null;
    target.mTvDesc = null;
    target.mTvHint = null;
    target.mTvTime = null;
    target.mTvMute = null;
    target.mTvHandsFree = null;
    target.tv_hang_up = null;
  }
}

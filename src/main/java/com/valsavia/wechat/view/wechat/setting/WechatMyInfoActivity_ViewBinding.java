/*
 * Finds the my-info screen's views in a source view, stores them into the activity's fields, and
 * sends clicks on four views to the activity's single onViewClicked handler through debouncing
 * listeners. The one-argument constructor binds against the window's decor view. unbind reverses
 * the work: it nulls the activity's fields and removes the four listeners. It may run once per
 * binding, and the object keeps its own reference to each clicked view so that it can still reach
 * those views after the activity's fields are cleared.
 */
package com.valsavia.wechat.view.wechat.setting;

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

public class WechatMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; unbind sets it to null, and a null value
   * marks the binding as already cleared.
   */
  private WechatMyInfoActivity target;

  /**
   * The four View fields exist only so unbind can remove click listeners; the placeholder view has
   * no activity field, so this binding holds its only reference.
   */
  private View btnPickAvatarView;

  private View btnSaveView;

  private View ivMoreView;

  private View viewPlaceholderView;

  /**
   * The decor view spans the whole window, so every id in the activity's layout can be found; the
   * layout must already be set or the required lookups fail.
   */
  @UiThread
  public WechatMyInfoActivity_ViewBinding(WechatMyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatMyInfoActivity_ViewBinding(final WechatMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so that the same View reference can also receive
    // the listener; castView fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_pick_avatar, "field 'btnPickAvatar' and method 'onViewClicked'");
    target.btnPickAvatar = Utils.castView(view, R.id.btn_pick_avatar, "field 'btnPickAvatar'", RelativeLayout.class);
    btnPickAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This follows the same pattern as the avatar view, here with a Button cast.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra reference to them
    // is kept.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The placeholder is only a click target; no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.view_placeholder, "method 'onViewClicked'");
    viewPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The method runs on the same thread as the binding; a subclass that overrides it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    WechatMyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above, so it never
    // reaches the listener fields that are already nulled.
    this.target = null;

    target.btnPickAvatar = null;
    target.btnSave = null;
    target.ivArrow = null;
    target.tvId = null;
    target.tvName = null;
    target.etName = null;
    target.etId = null;
    target.ivAvatar = null;
    target.ivBack = null;
    target.ivMore = null;

    // Each anonymous listener captured the final target, so removing the listeners drops the
    // views' path back to the activity.
    btnPickAvatarView.setOnClickListener(null);
    btnPickAvatarView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    viewPlaceholderView.setOnClickListener(null);
    viewPlaceholderView = null;
  }
}

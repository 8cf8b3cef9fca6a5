/*
 * Connects WechatChatAddCallActivity's ten view fields and its click handler to the layout. Views
 * come from the window's decor view unless a source view is given. The pick-sender row and the
 * save button are both stored in fields and routed to onViewClicked through debouncing listeners.
 * unbind, allowed only once, nulls every field and removes those two listeners.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class WechatChatAddCallActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null here means the bindings are already cleared.
   */
  private WechatChatAddCallActivity target;

  /**
   * Kept untyped so that unbind can remove the listeners even after the typed fields are nulled.
   */
  private View viewBtnPickSender;
  private View viewBtnSave;

  @UiThread
  public WechatChatAddCallActivity_ViewBinding(WechatChatAddCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatChatAddCallActivity_ViewBinding(final WechatChatAddCallActivity target, View source
  ) {
    this.target = target;

    View view;
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // This view feeds both a field and the click handler. It is looked up once, cast to
    // RelativeLayout for the field, and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
    target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
    viewBtnPickSender = view;
    // The debouncing listener ignores a tap that follows too closely after the previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws, naming the field, when the view is absent or has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The save button is handled like the pick-sender row: one lookup, cast to Button for the
    // field, kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'spinnerMin'", Spinner.class);
    target.spinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'spinnerSecond'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatChatAddCallActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSenderName = null;
    target.ivAvatar = null;
    target.ivArrow = null;
    target.btnPickSender = null;
    target.rv = null;
    target.tvName = null;
    target.btnSave = null;
    target.tvTitle = null;
    target.spinnerMin = null;
    target.spinnerSecond = null;

    // Listeners are removed so the views stop referring back to the activity.
    viewBtnPickSender.setOnClickListener(null);
    viewBtnPickSender = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

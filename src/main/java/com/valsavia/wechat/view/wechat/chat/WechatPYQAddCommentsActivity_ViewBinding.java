/*
 * Wires WechatPYQAddCommentsActivity to its layout, and unbind reverses it. The constructor looks
 * up each annotated view under the source root, stores it into the activity's fields and sends
 * clicks on five views to onViewClicked. Each clickable view is also kept in a field of its own so
 * unbind can detach its listener. The binding holds the activity until unbind, which may run only
 * once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQAddCommentsActivity_ViewBinding implements Unbinder {
  private WechatPYQAddCommentsActivity target;

  /**
   * These views are held only so unbind can clear their listeners, one field per clickable view.
   */
  private View view2131492950;

  private View view2131492972;

  private View view2131493359;

  private View view2131492969;

  private View view2131493361;

  @UiThread
  public WechatPYQAddCommentsActivity_ViewBinding(WechatPYQAddCommentsActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPYQAddCommentsActivity_ViewBinding(final WechatPYQAddCommentsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'mBtnComment' and method 'onViewClicked'");
    target.mBtnComment = Utils.castView(view, R.id.btn_comment, "field 'mBtnComment'", TextView.class);
    view2131492950 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'mBtnReply' and method 'onViewClicked'");
    target.mBtnReply = Utils.castView(view, R.id.btn_reply, "field 'mBtnReply'", TextView.class);
    view2131492972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_reply, "field 'mLlReply' and method 'onViewClicked'");
    target.mLlReply = Utils.castView(view, R.id.ll_reply, "field 'mLlReply'", LinearLayout.class);
    view2131493359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'mBtnPreview' and method 'onViewClicked'");
    target.mBtnPreview = Utils.castView(view, R.id.btn_preview, "field 'mBtnPreview'", Button.class);
    view2131492969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_sender is bound for its click only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
    view2131493361 = view;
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
    WechatPYQAddCommentsActivity target = this.target;
    // A second unbind fails fast, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mBtnComment = null;
    target.mBtnReply = null;
    target.mTvSender = null;
    target.mTvReply = null;
    target.mEt = null;
    target.mLlReply = null;
    target.mBtnPreview = null;

    // Listeners are removed before the references are cleared, so the views no longer call back
    // into the activity.
    view2131492950.setOnClickListener(null);
    view2131492950 = null;
    view2131492972.setOnClickListener(null);
    view2131492972 = null;
    view2131493359.setOnClickListener(null);
    view2131493359 = null;
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
    view2131493361.setOnClickListener(null);
    view2131493361 = null;
  }
}

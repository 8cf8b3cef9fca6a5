/*
 * Binds WechatChatAddRedpkgActivity's @BindView fields to views in its layout with ButterKnife and
 * routes clicks on btn_pick_sender and btn_save to target.onViewClicked. Those two views are kept
 * here so unbind can detach their listeners after clearing every bound field.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class WechatChatAddRedpkgActivity_ViewBinding implements Unbinder {
  private WechatChatAddRedpkgActivity target;

  private View viewBtnPickSender;

  private View viewBtnSave;

  @UiThread
  public WechatChatAddRedpkgActivity_ViewBinding(WechatChatAddRedpkgActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatChatAddRedpkgActivity_ViewBinding(final WechatChatAddRedpkgActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so every field is non-null once binding succeeds.
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // btn_pick_sender is both a field and a click target: it is found once, cast to RelativeLayout
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
    target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
    viewBtnPickSender = view;
    // A click arriving before the main thread re-enables clicks after the previous one is ignored,
    // which guards btn_save against sending a red packet twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatChatAddRedpkgActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSenderName = null;
    target.ivAvatar = null;
    target.ivArrow = null;
    target.btnPickSender = null;
    target.rv = null;
    target.etMoney = null;
    target.tvYuan = null;
    target.etRemark = null;
    target.btnSave = null;
    target.tvTips = null;

    // Removing the listeners drops the references they hold back to the activity.
    viewBtnPickSender.setOnClickListener(null);
    viewBtnPickSender = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

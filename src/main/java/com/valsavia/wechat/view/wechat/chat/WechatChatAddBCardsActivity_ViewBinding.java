/*
 * Connects WechatChatAddBCardsActivity's view fields and click handler to its layout. The
 * one-argument constructor looks views up in the window's decor view. The two-argument constructor
 * keeps the activity, fills five fields with type-checked lookups, and routes taps on the sender
 * row, card row and save button to onViewClicked through debouncing listeners. unbind undoes all
 * of this once: it nulls the fields and detaches the listeners.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddBCardsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null here means the bindings are already cleared.
   */
  private WechatChatAddBCardsActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewLlSender;
  private View viewLlBCards;
  private View viewBtnSave;

  @UiThread
  public WechatChatAddBCardsActivity_ViewBinding(WechatChatAddBCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatChatAddBCardsActivity_ViewBinding(final WechatChatAddBCardsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is missing or has a different type, rather
    // than leaving the field null.
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvBCards = Utils.findRequiredViewAsType(source, R.id.iv_b_cards, "field 'mIvBCards'", ImageView.class);
    target.mTvBCards = Utils.findRequiredViewAsType(source, R.id.tv_b_cards, "field 'mTvBCards'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
    viewLlSender = view;
    // DebouncingOnClickListener ignores a tap that follows too closely after the previous one,
    // then passes the view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_b_cards, "method 'onViewClicked'");
    viewLlBCards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    WechatChatAddBCardsActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSender = null;
    target.mIvAvatar = null;
    target.mRv = null;
    target.mIvBCards = null;
    target.mTvBCards = null;

    // Listeners are removed so the views no longer reach back to the activity.
    viewLlSender.setOnClickListener(null);
    viewLlSender = null;
    viewLlBCards.setOnClickListener(null);
    viewLlBCards = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

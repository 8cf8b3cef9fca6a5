/*
 * Binds the detail activity's five view fields to views looked up by id, either in the window
 * decor view or in a given source view, and clears them again on unbind.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatDanliaoDetailActivity_ViewBinding implements Unbinder {
  private WechatDanliaoDetailActivity target;

  @UiThread
  public WechatDanliaoDetailActivity_ViewBinding(WechatDanliaoDetailActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatDanliaoDetailActivity_ViewBinding(WechatDanliaoDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type, so a bad layout fails at bind time.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvChatBg = Utils.findRequiredViewAsType(source, R.id.iv_chat_bg, "field 'mIvChatBg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msgContent, "field 'mRecyclerView'", RecyclerView.class);
    target.mChartBar = Utils.findRequiredViewAsType(source, R.id.chat_bar, "field 'mChartBar'", ChartBar.class);
    target.mChartBarExtend = Utils.findRequiredViewAsType(source, R.id.layout_add_open, "field 'mChartBarExtend'", ChartBarExtend.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatDanliaoDetailActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mIvChatBg = null;
    target.mRecyclerView = null;
    target.mChartBar = null;
    target.mChartBarExtend = null;
  }
}

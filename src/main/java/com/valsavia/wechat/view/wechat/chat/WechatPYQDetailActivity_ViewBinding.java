/*
 * Finds the activity's bound views by id in the given root, assigns them to its fields and wires
 * the iv_back click to onViewClicked. unbind reverses both steps and can run only once.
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

public class WechatPYQDetailActivity_ViewBinding implements Unbinder {
  private WechatPYQDetailActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view2131493165;

  @UiThread
  public WechatPYQDetailActivity_ViewBinding(WechatPYQDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPYQDetailActivity_ViewBinding(final WechatPYQDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or the view has the wrong type,
    // so a layout change fails here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'mIvBack1'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCamera1 = Utils.findRequiredViewAsType(source, R.id.iv_camera1, "field 'mIvCamera1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493165 = view;
    // The debouncing listener collapses rapid repeat taps, so finish() is not triggered twice by
    // one double tap.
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
    WechatPYQDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mView = null;
    target.mIvBack1 = null;
    target.mTvTitle = null;
    target.mIvCamera1 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
  }
}

/*
 * Binds the comments list screen. The title layout and recycler view are looked up under the
 * source root and stored into the activity, and clicks on btn_preview call onViewClicked. unbind
 * clears both fields and the listener, and throws if run a second time.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQCommentsActivity_ViewBinding implements Unbinder {
  private WechatPYQCommentsActivity target;

  private View view2131492969;

  @UiThread
  public WechatPYQCommentsActivity_ViewBinding(WechatPYQCommentsActivity target) {
    // Lookups start at the decor view, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPYQCommentsActivity_ViewBinding(final WechatPYQCommentsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    view2131492969 = view;
    // Debounced, so a quick double tap is handled as one click and the list is returned once.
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
    WechatPYQCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mRecyclerView = null;

    // Removes the listener so the button can no longer reach the cleared activity.
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
  }
}

/*
 * Binds the likes editor. The title layout and edit field are looked up under the source root and
 * stored into the activity, and clicks on btn_add call onViewClicked without the view. unbind
 * clears those fields and the click listener, and may run only once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQAddLikesActivity_ViewBinding implements Unbinder {
  private WechatPYQAddLikesActivity target;

  private View view2131492940;

  @UiThread
  public WechatPYQAddLikesActivity_ViewBinding(WechatPYQAddLikesActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPYQAddLikesActivity_ViewBinding(final WechatPYQAddLikesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131492940 = view;
    // The debouncing listener treats fast repeated taps as one, so a double tap appends a single
    // name.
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
    WechatPYQAddLikesActivity target = this.target;
    // Throws on a second call, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mEt = null;

    view2131492940.setOnClickListener(null);
    view2131492940 = null;
  }
}

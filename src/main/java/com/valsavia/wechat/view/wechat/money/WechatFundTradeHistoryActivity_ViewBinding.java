/*
 * Connects WechatFundTradeHistoryActivity to its layout: it stores the title layout in
 * mTitleLayout and routes debounced clicks on btn_add and btn_preview to onViewClicked. unbind
 * clears the field and detaches both listeners, and it throws if called twice.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundTradeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses to run again.
   */
  private WechatFundTradeHistoryActivity target;

  /**
   * Both button views are kept only so that unbind can remove their click listeners.
   */
  private View viewBtnAdd;

  private View viewBtnPreview;

  @UiThread
  public WechatFundTradeHistoryActivity_ViewBinding(WechatFundTradeHistoryActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundTradeHistoryActivity_ViewBinding(final WechatFundTradeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    // Both buttons are bound only as click targets, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, which avoids opening the type list or the add screen twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    viewBtnPreview = view;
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
    WechatFundTradeHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
  }
}

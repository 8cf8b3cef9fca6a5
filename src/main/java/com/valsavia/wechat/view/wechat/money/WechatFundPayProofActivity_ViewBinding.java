/*
 * Connects the payment-proof activity to its layout by filling its title and background-image
 * fields. Clicks on the background row, the add button and the preview button all go to the
 * activity's single onViewClicked, which tells them apart by view id. unbind undoes each step, so
 * the activity holds no views afterwards.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundPayProofActivity_ViewBinding implements Unbinder {
  private WechatFundPayProofActivity target;

  /**
   * Each of these keeps a clicked view so that unbind can remove its listener.
   */
  private View view2131492940;

  private View view2131493294;

  private View view2131492969;

  @UiThread
  public WechatFundPayProofActivity_ViewBinding(WechatFundPayProofActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundPayProofActivity_ViewBinding(final WechatFundPayProofActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // A required lookup throws, naming the quoted member, if the layout lacks the id. A missing
    // view therefore shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    view2131493294 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131492940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    view2131492969 = view;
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
    WechatFundPayProofActivity target = this.target;
    // A second call to unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mIvBg = null;

    view2131492940.setOnClickListener(null);
    view2131492940 = null;
    view2131493294.setOnClickListener(null);
    view2131493294 = null;
    view2131492969.setOnClickListener(null);
    view2131492969 = null;
  }
}

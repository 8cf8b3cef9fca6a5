/*
 * Looks up every annotated view of the wallet screen in the given root and assigns it to the
 * activity's fields. It fails at lookup if a view is missing or of the wrong type. Four of these
 * views also get a debouncing click listener that passes the clicked view to onViewClicked: the
 * lingqian text and row, the rate text and the lingqiantong row. They are kept in fields of this
 * class so unbind can detach them. unbind clears the activity's fields and these listeners, and it
 * can run only once.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundWalletActivity_ViewBinding implements Unbinder {
  private WechatFundWalletActivity target;

  private View tvLinqianView;

  private View btnLinqianView;

  private View tvLingqiantongShouyilvView;

  private View btnLinqiantongView;

  @UiThread
  public WechatFundWalletActivity_ViewBinding(WechatFundWalletActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundWalletActivity_ViewBinding(final WechatFundWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It is used for views that are only
    // fields and have no click handler.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLinqian = Utils.findRequiredViewAsType(source, R.id.iv_linqian, "field 'ivLinqian'", ImageView.class);
    // For views that are both a field and a click target, the lookup and the cast are done as
    // separate steps. This keeps the same View for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_lingqian, "field 'tvLinqian' and method 'onViewClicked'");
    target.tvLinqian = Utils.castView(view, R.id.tv_lingqian, "field 'tvLinqian'", TextView.class);
    tvLinqianView = view;
    // Passes the clicked view through, so the activity's switch on getId chooses which dialog to
    // open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowLinqian = Utils.findRequiredViewAsType(source, R.id.iv_arrow_linqian, "field 'ivArrowLinqian'", ImageView.class);
    // The lingqian row goes to the same onViewClicked case as the lingqian text above.
    view = Utils.findRequiredView(source, R.id.btn_linqian, "field 'btnLinqian' and method 'onViewClicked'");
    target.btnLinqian = Utils.castView(view, R.id.btn_linqian, "field 'btnLinqian'", RelativeLayout.class);
    btnLinqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLinqiantong = Utils.findRequiredViewAsType(source, R.id.iv_linqiantong, "field 'ivLinqiantong'", ImageView.class);
    target.tvTagLingqiantong = Utils.findRequiredViewAsType(source, R.id.tv_tag_lingqiantong, "field 'tvTagLingqiantong'", TextView.class);
    // The rate text is both shown by refresh and used to open the rate dialog.
    view = Utils.findRequiredView(source, R.id.tv_lingqiantong_shouyilv, "field 'tvLingqiantongShouyilv' and method 'onViewClicked'");
    target.tvLingqiantongShouyilv = Utils.castView(view, R.id.tv_lingqiantong_shouyilv, "field 'tvLingqiantongShouyilv'", TextView.class);
    tvLingqiantongShouyilvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lingqiantong amount is bound only as a field with no listener, so tapping it directly
    // opens nothing. Its row, bound next, opens the lingqiantong dialog.
    target.tvLingqiantong = Utils.findRequiredViewAsType(source, R.id.tv_lingqiantong, "field 'tvLingqiantong'", TextView.class);
    target.ivArrowLinqiantong = Utils.findRequiredViewAsType(source, R.id.iv_arrow_linqiantong, "field 'ivArrowLinqiantong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_linqiantong, "field 'btnLinqiantong' and method 'onViewClicked'");
    target.btnLinqiantong = Utils.castView(view, R.id.btn_linqiantong, "field 'btnLinqiantong'", RelativeLayout.class);
    btnLinqiantongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYinhangka = Utils.findRequiredViewAsType(source, R.id.iv_yinhangka, "field 'ivYinhangka'", ImageView.class);
    target.ivQinshuka = Utils.findRequiredViewAsType(source, R.id.iv_qinshuka, "field 'ivQinshuka'", ImageView.class);
    target.ivAnquanbaozhang = Utils.findRequiredViewAsType(source, R.id.iv_anquanbaozhang, "field 'ivAnquanbaozhang'", ImageView.class);
    target.tvTipBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_bottom_1, "field 'tvTipBottom1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target has been set to null.
    WechatFundWalletActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields on the activity removes its references to views of the layout it no
    // longer uses.
    target.ivBack = null;
    target.ivLinqian = null;
    target.tvLinqian = null;
    target.ivArrowLinqian = null;
    target.btnLinqian = null;
    target.ivLinqiantong = null;
    target.tvTagLingqiantong = null;
    target.tvLingqiantongShouyilv = null;
    target.tvLingqiantong = null;
    target.ivArrowLinqiantong = null;
    target.btnLinqiantong = null;
    target.ivYinhangka = null;
    target.ivQinshuka = null;
    target.ivAnquanbaozhang = null;
    target.tvTipBottom1 = null;

    // Each listener holds the activity through its anonymous class. Removing the listeners and
    // dropping the saved views breaks those references.
    tvLinqianView.setOnClickListener(null);
    tvLinqianView = null;
    btnLinqianView.setOnClickListener(null);
    btnLinqianView = null;
    tvLingqiantongShouyilvView.setOnClickListener(null);
    tvLingqiantongShouyilvView = null;
    btnLinqiantongView.setOnClickListener(null);
    btnLinqiantongView = null;
  }
}

/*
 * Fills every bound field of MineFragment by looking up its id under the root view; each required
 * lookup throws if the view is missing, naming the field in the message. The three button rows are
 * stored in their fields and also wired to onViewClicked, passing the clicked view so the fragment
 * can branch on its id. Those three views are also kept here so unbind can detach their listeners.
 * unbind then nulls the target and every field, and calling it twice throws IllegalStateException.
 */
package com.valsavia.wechat.old;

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

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Holds the btn_my_info view so unbind can remove its click listener.
   */
  private View view2131492961;

  /**
   * Holds the btn_pay view for the same cleanup in unbind.
   */
  private View view2131492964;

  /**
   * Holds the btn_setting view for the same cleanup in unbind.
   */
  private View view2131492975;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The view is fetched once and used twice: castView stores it typed as RelativeLayout in the
    // field, and the same object gets the listener below.
    view = Utils.findRequiredView(source, R.id.btn_my_info, "field 'btnMyInfo' and method 'onViewClicked'");
    target.btnMyInfo = Utils.castView(view, R.id.btn_my_info, "field 'btnMyInfo'", RelativeLayout.class);
    view2131492961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, since onViewClicked decides what to open from its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.ivZhifu = Utils.findRequiredViewAsType(source, R.id.iv_zhifu, "field 'ivZhifu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", RelativeLayout.class);
    view2131492964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShouchang = Utils.findRequiredViewAsType(source, R.id.iv_shouchang, "field 'ivShouchang'", ImageView.class);
    target.ivXiangche = Utils.findRequiredViewAsType(source, R.id.iv_xiangche, "field 'ivXiangche'", ImageView.class);
    target.ivKabao = Utils.findRequiredViewAsType(source, R.id.iv_kabao, "field 'ivKabao'", ImageView.class);
    target.ivBiaoqin = Utils.findRequiredViewAsType(source, R.id.iv_biaoqin, "field 'ivBiaoqin'", ImageView.class);
    target.ivShezhi = Utils.findRequiredViewAsType(source, R.id.iv_shezhi, "field 'ivShezhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onViewClicked'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", RelativeLayout.class);
    view2131492975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewCards is declared as a plain View, so no cast is needed here.
    target.viewCards = Utils.findRequiredView(source, R.id.view_cards, "field 'viewCards'");
    target.reCards = Utils.findRequiredViewAsType(source, R.id.re_cards, "field 'reCards'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so any later call finds null
    // and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTouxiang = null;
    target.tvName = null;
    target.tvId = null;
    target.ivArrow = null;
    target.btnMyInfo = null;
    target.ivZhifu = null;
    target.btnPay = null;
    target.ivShouchang = null;
    target.ivXiangche = null;
    target.ivKabao = null;
    target.ivBiaoqin = null;
    target.ivShezhi = null;
    target.btnSetting = null;
    target.viewCards = null;
    target.reCards = null;

    // Each listener captures the fragment, so removing all three stops the views from keeping the
    // fragment alive after unbind.
    view2131492961.setOnClickListener(null);
    view2131492961 = null;
    view2131492964.setOnClickListener(null);
    view2131492964 = null;
    view2131492975.setOnClickListener(null);
    view2131492975 = null;
  }
}

/*
 * Binds the fragment's views and click handlers. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target fragment. It also attaches a listener that
 * forwards to onViewClicked or onImageShowClicked. The clickable views are kept in private fields
 * as well, so unbind can remove their listeners after it has nulled the fragment's own fields.
 * unbind may run only once per instance; a second call throws.
 */
package com.valsavia.screenshot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.screenshot.view.XMBSelectorRelativeLayout;

public class AllFuncsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AllFuncsFragment target;

  /**
   * Clickable views are held here rather than read back from the fragment, because unbind nulls
   * the fragment's fields before it clears the listeners.
   */
  private View btnWechatView;
  private View btnMyMoneyView;
  private View btnTietuView;
  private View btnLvjinView;
  private View btnCaijianView;
  private View btnTextWaterView;
  private View btnTuyaView;
  /**
   * btn_all and btn_image_show have no field on the fragment, so these two references are the only
   * way unbind can reach them to remove their listeners.
   */
  private View allView;
  private View imageShowView;

  @UiThread
  public AllFuncsFragment_ViewBinding(final AllFuncsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.vgHItems = Utils.findRequiredViewAsType(source, R.id.vg_h_items, "field 'vgHItems'", LinearLayout.class);
    // The lookup and the cast are separate steps here because the same view also gets a listener
    // below.
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", XMBSelectorRelativeLayout.class);
    btnWechatView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All editing and module buttons share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_money, "field 'btnMyMoney' and method 'onViewClicked'");
    target.btnMyMoney = Utils.castView(view, R.id.btn_my_money, "field 'btnMyMoney'", XMBSelectorRelativeLayout.class);
    btnMyMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tietu, "field 'btnTietu' and method 'onViewClicked'");
    target.btnTietu = Utils.castView(view, R.id.btn_tietu, "field 'btnTietu'", XMBSelectorRelativeLayout.class);
    btnTietuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lvjin, "field 'btnLvjin' and method 'onViewClicked'");
    target.btnLvjin = Utils.castView(view, R.id.btn_lvjin, "field 'btnLvjin'", XMBSelectorRelativeLayout.class);
    btnLvjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caijian, "field 'btnCaijian' and method 'onViewClicked'");
    target.btnCaijian = Utils.castView(view, R.id.btn_caijian, "field 'btnCaijian'", XMBSelectorRelativeLayout.class);
    btnCaijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_text_water, "field 'btnTextWater' and method 'onViewClicked'");
    target.btnTextWater = Utils.castView(view, R.id.btn_text_water, "field 'btnTextWater'", XMBSelectorRelativeLayout.class);
    btnTextWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuya, "field 'btnTuya' and method 'onViewClicked'");
    target.btnTuya = Utils.castView(view, R.id.btn_tuya, "field 'btnTuya'", XMBSelectorRelativeLayout.class);
    btnTuyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWxGroup = Utils.findRequiredViewAsType(source, R.id.ll_wx_group, "field 'llWxGroup'", LinearLayout.class);
    // btn_all only forwards clicks; the fragment declares no field for it.
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image_show, "method 'onImageShowClicked'");
    imageShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards without the view, matching onImageShowClicked's empty parameter list.
        target.onImageShowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFuncsFragment target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, and the local copy is used for the rest of the method.
    this.target = null;

    target.vgHItems = null;
    target.btnWechat = null;
    target.btnMyMoney = null;
    target.btnTietu = null;
    target.btnLvjin = null;
    target.btnCaijian = null;
    target.btnTextWater = null;
    target.btnTuya = null;
    target.llWxGroup = null;

    // Removing each listener also drops that listener's captured reference to the fragment.
    btnWechatView.setOnClickListener(null);
    btnWechatView = null;
    btnMyMoneyView.setOnClickListener(null);
    btnMyMoneyView = null;
    btnTietuView.setOnClickListener(null);
    btnTietuView = null;
    btnLvjinView.setOnClickListener(null);
    btnLvjinView = null;
    btnCaijianView.setOnClickListener(null);
    btnCaijianView = null;
    btnTextWaterView.setOnClickListener(null);
    btnTextWaterView = null;
    btnTuyaView.setOnClickListener(null);
    btnTuyaView = null;
    allView.setOnClickListener(null);
    allView = null;
    imageShowView.setOnClickListener(null);
    imageShowView = null;
  }
}

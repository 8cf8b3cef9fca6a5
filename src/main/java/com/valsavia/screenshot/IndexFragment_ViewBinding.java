/*
 * Connects IndexFragment's five view fields to the inflated layout, routes clicks on each view to
 * onViewClicked, and undoes all of it in unbind. For each id, the constructor finds the view,
 * casts it to XMBSelectorRelativeLayout and stores it on the fragment. It also keeps its own
 * reference to each view so the listener can be cleared later. Each listener is a
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * may be called once only.
 */
package com.valsavia.screenshot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.screenshot.view.XMBSelectorRelativeLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, after which a second unbind call throws.
   */
  private IndexFragment target;

  /**
   * One reference per bound view, held only so that unbind can remove its click listener.
   */
  private View view7f0900b4;

  private View view7f09008b;

  private View view7f0900ac;

  private View view7f090091;

  private View view7f090079;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", XMBSelectorRelativeLayout.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pairs field btnAlipay with id btn_cut_img; the next two blocks pair btnWechatMoney with
    // btn_text_water_mark and btnAlipayMoney with btn_img_tuya.
    view = Utils.findRequiredView(source, R.id.btn_cut_img, "field 'btnAlipay' and method 'onViewClicked'");
    target.btnAlipay = Utils.castView(view, R.id.btn_cut_img, "field 'btnAlipay'", XMBSelectorRelativeLayout.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_text_water_mark, "field 'btnWechatMoney' and method 'onViewClicked'");
    target.btnWechatMoney = Utils.castView(view, R.id.btn_text_water_mark, "field 'btnWechatMoney'", XMBSelectorRelativeLayout.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_tuya, "field 'btnAlipayMoney' and method 'onViewClicked'");
    target.btnAlipayMoney = Utils.castView(view, R.id.btn_img_tuya, "field 'btnAlipayMoney'", XMBSelectorRelativeLayout.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_lvjin, "field 'btnAddLvjin' and method 'onViewClicked'");
    target.btnAddLvjin = Utils.castView(view, R.id.btn_add_lvjin, "field 'btnAddLvjin'", XMBSelectorRelativeLayout.class);
    view7f090079 = view;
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
    IndexFragment target = this.target;
    // A null target means unbind already ran, so the call is rejected rather than repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so the destroyed view hierarchy is not held by the
    // fragment.
    target.btnWechat = null;
    target.btnAlipay = null;
    target.btnWechatMoney = null;
    target.btnAlipayMoney = null;
    target.btnAddLvjin = null;

    // Removing each listener breaks the link from the view back to the fragment before the
    // reference itself is cleared.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}

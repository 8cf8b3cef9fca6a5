/*
 * Connects the activity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields, and sends clicks on the add button, the add row and the background
 * row to onViewClicked through debouncing listeners. unbind undoes all of it, clearing the fields
 * and removing the listeners.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatQunliaoAddActivity_ViewBinding implements Unbinder {
  private WechatQunliaoAddActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View viewBtnAdd;
  private View viewReAdd;
  private View viewLlBg;

  @UiThread
  public WechatQunliaoAddActivity_ViewBinding(WechatQunliaoAddActivity target) {
    // The window's decor view is the search root, so this constructor needs the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatQunliaoAddActivity_ViewBinding(final WechatQunliaoAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNumbers = Utils.findRequiredViewAsType(source, R.id.et_numbers, "field 'mEtNumbers'", EditText.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mSwitchNoDis = Utils.findRequiredViewAsType(source, R.id.switch_no_dis, "field 'mSwitchNoDis'", Switch.class);
    target.mSwitchShow = Utils.findRequiredViewAsType(source, R.id.switch_show, "field 'mSwitchShow'", Switch.class);
    // btn_add is both a bound field and a click target, so it is looked up once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    viewBtnAdd = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_add, "method 'onViewClicked'");
    viewReAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    viewLlBg = view;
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
    WechatQunliaoAddActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mRecyclerView = null;
    target.mEtName = null;
    target.mEtNumbers = null;
    target.mIvBg = null;
    target.mSwitchNoDis = null;
    target.mSwitchShow = null;
    target.mBtnAdd = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewReAdd.setOnClickListener(null);
    viewReAdd = null;
    viewLlBg.setOnClickListener(null);
    viewLlBg = null;
  }
}

package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundPaySucActivity_ViewBinding implements Unbinder {
  private WechatFundPaySucActivity target;

  private View view2131492973;

  private View view2131493379;

  private View view2131493501;

  @UiThread
  public WechatFundPaySucActivity_ViewBinding(WechatFundPaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundPaySucActivity_ViewBinding(final WechatFundPaySucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131492973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mLlGZH = Utils.findRequiredViewAsType(source, R.id.ll_gzh, "field 'mLlGZH'", LinearLayout.class);
    target.mSwitchGzh = Utils.findRequiredViewAsType(source, R.id.switch_gzh, "field 'mSwitchGzh'", Switch.class);
    target.mEtGzhName = Utils.findRequiredViewAsType(source, R.id.et_gzh_name, "field 'mEtGzhName'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
    target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
    view2131493501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view2131493379 = view;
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
    WechatFundPaySucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSave = null;
    target.mEtMoney = null;
    target.mEtName = null;
    target.mLlGZH = null;
    target.mSwitchGzh = null;
    target.mEtGzhName = null;
    target.mTvType = null;
    target.mReReceiver = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;

    view2131492973.setOnClickListener(null);
    view2131492973 = null;
    view2131493501.setOnClickListener(null);
    view2131493501 = null;
    view2131493379.setOnClickListener(null);
    view2131493379 = null;
  }
}

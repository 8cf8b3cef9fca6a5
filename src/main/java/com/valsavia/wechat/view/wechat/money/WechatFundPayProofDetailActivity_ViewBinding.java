package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundPayProofDetailActivity_ViewBinding implements Unbinder {
  private WechatFundPayProofDetailActivity target;

  private View view2131493165;

  @UiThread
  public WechatFundPayProofDetailActivity_ViewBinding(WechatFundPayProofDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundPayProofDetailActivity_ViewBinding(final WechatFundPayProofDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493165 = view;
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
    WechatFundPayProofDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;

    view2131493165.setOnClickListener(null);
    view2131493165 = null;
  }
}

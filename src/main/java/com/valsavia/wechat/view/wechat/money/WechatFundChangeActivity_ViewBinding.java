/*
 * Binds the btn_qianbao row and the tv_lingqian label of WechatFundChangeActivity and puts a
 * debouncing listener on the row that calls onViewClicked. btn_qianbao is found once and serves as
 * both the field and the click target. That view is also kept in qianbaoView so that unbind can
 * detach the listener after it nulls the two fields.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundChangeActivity_ViewBinding implements Unbinder {
  private WechatFundChangeActivity target;

  private View qianbaoView;

  @UiThread
  public WechatFundChangeActivity_ViewBinding(WechatFundChangeActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundChangeActivity_ViewBinding(final WechatFundChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_qianbao, "field 'btnQianbao' and method 'onViewClicked'");
    target.btnQianbao = Utils.castView(view, R.id.btn_qianbao, "field 'btnQianbao'", LinearLayout.class);
    qianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLingqian = Utils.findRequiredViewAsType(source, R.id.tv_lingqian, "field 'tvLingqian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundChangeActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnQianbao = null;
    target.tvLingqian = null;

    qianbaoView.setOnClickListener(null);
    qianbaoView = null;
  }
}

/*
 * Wires the activity's views and clicks in the ButterKnife binding style. The constructor looks up
 * each view by id, stores it in the activity's fields, and routes the four clickable views to
 * onViewClicked. It keeps a reference to each clickable view so unbind can detach its listener.
 * The one-argument constructor binds against the window's decor view, so the content view must
 * already be set. unbind clears every field and listener and may run only once.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundTradeHistoryAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private WechatFundTradeHistoryAddActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View expendClickView;
  private View incomeClickView;
  private View tradeTimeClickView;
  private View typeClickView;

  @UiThread
  public WechatFundTradeHistoryAddActivity_ViewBinding(WechatFundTradeHistoryAddActivity target) {
    // Searches the whole window, so every id below must exist in the layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatFundTradeHistoryAddActivity_ViewBinding(final WechatFundTradeHistoryAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // object gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_expend, "field 'mTvExpend' and method 'onViewClicked'");
    target.mTvExpend = Utils.castView(view, R.id.tv_expend, "field 'mTvExpend'", TextView.class);
    expendClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'mTvIncome' and method 'onViewClicked'");
    target.mTvIncome = Utils.castView(view, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    incomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'mTvTradeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trade_time, "field 'mLlTradeTime' and method 'onViewClicked'");
    target.mLlTradeTime = Utils.castView(view, R.id.ll_trade_time, "field 'mLlTradeTime'", LinearLayout.class);
    tradeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // ll_type has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    typeClickView = view;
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
    WechatFundTradeHistoryAddActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mLlContent = null;
    target.mEtType = null;
    target.mTvExpend = null;
    target.mTvIncome = null;
    target.mTvTradeTime = null;
    target.mLlTradeTime = null;
    target.mEtMoney = null;

    // Removing the listeners drops their references to target, so the views no longer reach the
    // activity.
    expendClickView.setOnClickListener(null);
    expendClickView = null;
    incomeClickView.setOnClickListener(null);
    incomeClickView = null;
    tradeTimeClickView.setOnClickListener(null);
    tradeTimeClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
  }
}

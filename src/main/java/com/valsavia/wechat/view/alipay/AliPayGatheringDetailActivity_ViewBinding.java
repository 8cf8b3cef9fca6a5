package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds this detail screen's views and click handlers onto the activity. unbind() undoes every
 * assignment made here.
 */
public class AliPayGatheringDetailActivity_ViewBinding implements Unbinder {
  private AliPayGatheringDetailActivity target;

  private View llMoreViewRef;

  private View ivBackViewRef;

  @UiThread
  public AliPayGatheringDetailActivity_ViewBinding(AliPayGatheringDetailActivity target) {
    // Uses the window's decor view as the root, so each id below may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayGatheringDetailActivity_ViewBinding(final AliPayGatheringDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout and
    // field types must stay in step.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTradeState = Utils.findRequiredViewAsType(source, R.id.tv_trade_state, "field 'mTvTradeState'", TextView.class);
    target.mTvGatheringWayTag = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way_tag, "field 'mTvGatheringWayTag'", TextView.class);
    target.mTvGatheringWay = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way, "field 'mTvGatheringWay'", TextView.class);
    target.mLLGatheringWay = Utils.findRequiredViewAsType(source, R.id.ll_gathering_way, "field 'mLLGatheringWay'", LinearLayout.class);
    target.mTvGatheringReason = Utils.findRequiredViewAsType(source, R.id.tv_gathering_reason, "field 'mTvGatheringReason'", TextView.class);
    target.mTvOppositeAccount = Utils.findRequiredViewAsType(source, R.id.tv_opposite_account, "field 'mTvOppositeAccount'", TextView.class);
    target.mTvSetUpTime = Utils.findRequiredViewAsType(source, R.id.tv_set_up_time, "field 'mTvSetUpTime'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'mTvBillType'", TextView.class);
    target.mLlOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mLlOrderNum'", LinearLayout.class);
    // ll_more is both a field and a click target. The view is kept in llMoreViewRef so its
    // listener can be cleared in unbind().
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onViewClicked'");
    target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    llMoreViewRef = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'mTvTagRemark'", TextView.class);
    // iv_back has only the handler and no activity field. Its view is held solely so the listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackViewRef = view;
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
    AliPayGatheringDetailActivity target = this.target;
    // A second unbind() throws instead of passing silently. target is nulled right after, which
    // makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvMoney = null;
    target.mTvTradeState = null;
    target.mTvGatheringWayTag = null;
    target.mTvGatheringWay = null;
    target.mLLGatheringWay = null;
    target.mTvGatheringReason = null;
    target.mTvOppositeAccount = null;
    target.mTvSetUpTime = null;
    target.mTvOrderNum = null;
    target.mTvBillType = null;
    target.mLlOrderNum = null;
    target.mLlMore = null;
    target.mTvTagRemark = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes.
    llMoreViewRef.setOnClickListener(null);
    llMoreViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
  }
}

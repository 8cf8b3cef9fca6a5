/*
 * Connects the bill-entry screen's layout to the fields of an AliPayBillAddActivity and sends its
 * clicks to that activity. The constructor finds each view by id in the source view, casts it to
 * the field's type and stores it in the target. Every clickable view gets a listener that calls
 * target.onViewClicked(View), so that one method must tell them apart by view id. Those clickable
 * views are also kept in private fields, because unbind() needs them to remove the listeners.
 * unbind() must run exactly once after construction; a second call throws.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class AliPayBillAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value means the bindings are already
   * gone, and unbind() checks for that.
   */
  private AliPayBillAddActivity target;

  /**
   * References kept only so unbind() can detach each listener; four of these views (bill time,
   * classify, custom picture, preview) have no matching field in the target.
   */
  private View wgPlatformView;
  private View txYhkView;
  private View hbExpendView;
  private View hbIncomeView;
  private View zzObjectView;
  private View zzExpendView;
  private View zzIncomeView;
  private View billStateTypeView;
  private View billTimeView;
  private View billClassifyView;
  private View zdyPicView;
  private View previewView;

  @UiThread
  public AliPayBillAddActivity_ViewBinding(AliPayBillAddActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's layout must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayBillAddActivity_ViewBinding(final AliPayBillAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the requested class; the quoted text names the field in that error message.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mTvWgPlatform = Utils.findRequiredViewAsType(source, R.id.tv_wg_platform, "field 'mTvWgPlatform'", TextView.class);
    // Reused scratch variable for each view that needs both a field and a click listener.
    View view;
    // The description names both the field and the handler, so a missing id reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.ll_wg_platform, "field 'mLlWgPlatform' and method 'onViewClicked'");
    // castView checks the already-found view against LinearLayout rather than searching again.
    target.mLlWgPlatform = Utils.castView(view, R.id.ll_wg_platform, "field 'mLlWgPlatform'", LinearLayout.class);
    wgPlatformView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtWgName = Utils.findRequiredViewAsType(source, R.id.et_wg_name, "field 'mEtWgName'", EditText.class);
    target.mEtWgMoney = Utils.findRequiredViewAsType(source, R.id.et_wg_money, "field 'mEtWgMoney'", EditText.class);
    target.mLlTypeWg = Utils.findRequiredViewAsType(source, R.id.ll_type_wg, "field 'mLlTypeWg'", LinearLayout.class);
    target.mTvTxYhk = Utils.findRequiredViewAsType(source, R.id.tv_tx_yhk, "field 'mTvTxYhk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tx_yhk, "field 'mLlTxYhk' and method 'onViewClicked'");
    target.mLlTxYhk = Utils.castView(view, R.id.ll_tx_yhk, "field 'mLlTxYhk'", LinearLayout.class);
    txYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTxMoney = Utils.findRequiredViewAsType(source, R.id.et_tx_money, "field 'mEtTxMoney'", EditText.class);
    target.mLlTypeTx = Utils.findRequiredViewAsType(source, R.id.ll_type_tx, "field 'mLlTypeTx'", LinearLayout.class);
    // Both the expense and income TextViews in this group call the same handler, so onViewClicked
    // must compare ids to choose between them.
    view = Utils.findRequiredView(source, R.id.tv_hb_expend, "field 'mTvHbExpend' and method 'onViewClicked'");
    target.mTvHbExpend = Utils.castView(view, R.id.tv_hb_expend, "field 'mTvHbExpend'", TextView.class);
    hbExpendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_income, "field 'mTvHbIncome' and method 'onViewClicked'");
    target.mTvHbIncome = Utils.castView(view, R.id.tv_hb_income, "field 'mTvHbIncome'", TextView.class);
    hbIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtHbMoney = Utils.findRequiredViewAsType(source, R.id.et_hb_money, "field 'mEtHbMoney'", EditText.class);
    target.mLlTypeHb = Utils.findRequiredViewAsType(source, R.id.ll_type_hb, "field 'mLlTypeHb'", LinearLayout.class);
    target.mTvZzObject = Utils.findRequiredViewAsType(source, R.id.tv_zz_object, "field 'mTvZzObject'", TextView.class);
    target.mIvZzObject = Utils.findRequiredViewAsType(source, R.id.iv_zz_object, "field 'mIvZzObject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zz_object, "field 'mLlZzObject' and method 'onViewClicked'");
    target.mLlZzObject = Utils.castView(view, R.id.ll_zz_object, "field 'mLlZzObject'", LinearLayout.class);
    zzObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtZzRealName = Utils.findRequiredViewAsType(source, R.id.et_zz_real_name, "field 'mEtZzRealName'", EditText.class);
    // Like the pair above, expense and income in this group are separate clickable views that
    // share one handler.
    view = Utils.findRequiredView(source, R.id.tv_zz_expend, "field 'mTvZzExpend' and method 'onViewClicked'");
    target.mTvZzExpend = Utils.castView(view, R.id.tv_zz_expend, "field 'mTvZzExpend'", TextView.class);
    zzExpendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zz_income, "field 'mTvZzIncome' and method 'onViewClicked'");
    target.mTvZzIncome = Utils.castView(view, R.id.tv_zz_income, "field 'mTvZzIncome'", TextView.class);
    zzIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtZzMoney = Utils.findRequiredViewAsType(source, R.id.et_zz_money, "field 'mEtZzMoney'", EditText.class);
    target.mLlTypeZz = Utils.findRequiredViewAsType(source, R.id.ll_type_zz, "field 'mLlTypeZz'", LinearLayout.class);
    target.mEtCzMoney = Utils.findRequiredViewAsType(source, R.id.et_cz_money, "field 'mEtCzMoney'", EditText.class);
    target.mLlTypeCz = Utils.findRequiredViewAsType(source, R.id.ll_type_cz, "field 'mLlTypeCz'", LinearLayout.class);
    target.mEtHbhkTitle = Utils.findRequiredViewAsType(source, R.id.et_hbhk_title, "field 'mEtHbhkTitle'", EditText.class);
    // The field mEtHbhbMoney is bound to the id et_hbhk_money; search by the id when tracing this
    // input.
    target.mEtHbhbMoney = Utils.findRequiredViewAsType(source, R.id.et_hbhk_money, "field 'mEtHbhbMoney'", EditText.class);
    target.mLlTypeHbhk = Utils.findRequiredViewAsType(source, R.id.ll_type_hbhk, "field 'mLlTypeHbhk'", LinearLayout.class);
    target.mIvZdyPic = Utils.findRequiredViewAsType(source, R.id.iv_zdy_pic, "field 'mIvZdyPic'", ImageView.class);
    target.mEtZdyTitle = Utils.findRequiredViewAsType(source, R.id.et_zdy_title, "field 'mEtZdyTitle'", EditText.class);
    target.mEtZdyMoney = Utils.findRequiredViewAsType(source, R.id.et_zdy_money, "field 'mEtZdyMoney'", EditText.class);
    target.mLlTypeZdy = Utils.findRequiredViewAsType(source, R.id.ll_type_zdy, "field 'mLlTypeZdy'", LinearLayout.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
    target.mTvBillClassify = Utils.findRequiredViewAsType(source, R.id.tv_bill_classify, "field 'mTvBillClassify'", TextView.class);
    // The switch is bound without a listener here; any reaction to toggling it must be set up by
    // the activity itself.
    target.mSwIsShowTradeState = Utils.findRequiredViewAsType(source, R.id.sw_is_show_trade_state, "field 'mSwIsShowTradeState'", Switch.class);
    target.mTvBillStateType = Utils.findRequiredViewAsType(source, R.id.tv_bill_state_type, "field 'mTvBillStateType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_state_type, "field 'mLlBillStateType' and method 'onViewClicked'");
    target.mLlBillStateType = Utils.castView(view, R.id.ll_bill_state_type, "field 'mLlBillStateType'", LinearLayout.class);
    billStateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBillStateValue = Utils.findRequiredViewAsType(source, R.id.et_bill_state_value, "field 'mEtBillStateValue'", EditText.class);
    target.mLlBillStateValue = Utils.findRequiredViewAsType(source, R.id.ll_bill_state_value, "field 'mLlBillStateValue'", LinearLayout.class);
    // These views are bound only for clicks, so the description mentions the method alone and
    // nothing is stored in the target.
    view = Utils.findRequiredView(source, R.id.ll_bill_time, "method 'onViewClicked'");
    billTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_classify, "method 'onViewClicked'");
    billClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdy_pic, "method 'onViewClicked'");
    zdyPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preview button also goes through onViewClicked, like every other clickable view on this
    // screen.
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    previewView = view;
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
    AliPayBillAddActivity target = this.target;
    // A second unbind() fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so once this line has run another call hits the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once binding ends.
    target.mTitleLayout = null;
    target.mTvWgPlatform = null;
    target.mLlWgPlatform = null;
    target.mEtWgName = null;
    target.mEtWgMoney = null;
    target.mLlTypeWg = null;
    target.mTvTxYhk = null;
    target.mLlTxYhk = null;
    target.mEtTxMoney = null;
    target.mLlTypeTx = null;
    target.mTvHbExpend = null;
    target.mTvHbIncome = null;
    target.mEtHbMoney = null;
    target.mLlTypeHb = null;
    target.mTvZzObject = null;
    target.mIvZzObject = null;
    target.mLlZzObject = null;
    target.mEtZzRealName = null;
    target.mTvZzExpend = null;
    target.mTvZzIncome = null;
    target.mEtZzMoney = null;
    target.mLlTypeZz = null;
    target.mEtCzMoney = null;
    target.mLlTypeCz = null;
    target.mEtHbhkTitle = null;
    target.mEtHbhbMoney = null;
    target.mLlTypeHbhk = null;
    target.mIvZdyPic = null;
    target.mEtZdyTitle = null;
    target.mEtZdyMoney = null;
    target.mLlTypeZdy = null;
    target.mTvBillTime = null;
    target.mTvBillClassify = null;
    target.mSwIsShowTradeState = null;
    target.mTvBillStateType = null;
    target.mLlBillStateType = null;
    target.mEtBillStateValue = null;
    target.mLlBillStateValue = null;

    // Removing each listener drops the anonymous class's hold on the target, and nulling the field
    // drops this object's hold on the view.
    wgPlatformView.setOnClickListener(null);
    wgPlatformView = null;
    txYhkView.setOnClickListener(null);
    txYhkView = null;
    hbExpendView.setOnClickListener(null);
    hbExpendView = null;
    hbIncomeView.setOnClickListener(null);
    hbIncomeView = null;
    zzObjectView.setOnClickListener(null);
    zzObjectView = null;
    zzExpendView.setOnClickListener(null);
    zzExpendView = null;
    zzIncomeView.setOnClickListener(null);
    zzIncomeView = null;
    billStateTypeView.setOnClickListener(null);
    billStateTypeView = null;
    billTimeView.setOnClickListener(null);
    billTimeView = null;
    billClassifyView.setOnClickListener(null);
    billClassifyView = null;
    zdyPicView.setOnClickListener(null);
    zdyPicView = null;
    previewView.setOnClickListener(null);
    previewView = null;
  }
}

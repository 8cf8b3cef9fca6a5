/*
 * Connects AboutFragment to its inflated layout: the constructor looks up each required view by
 * id, stores it in the fragment's fields and attaches click listeners, and unbind reverses all of
 * this. The 15 clickable rows get their own debouncing listener, and each one forwards to the
 * fragment's single onViewClicked switch. Rows that are clickable but have no fragment field are
 * kept only in this object, so their listeners can still be removed later. The fragment reference
 * doubles as a one-shot guard, so unbind works once and throws if it is called again. Every id
 * looked up here must exist in the layout, or construction fails.
 */
package com.valsavia.screenshot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private AboutFragment target;

  /**
   * Views whose listeners unbind must detach. Where the fragment also has a field for the view, it
   * is the same view, kept here because the fragment field is cleared first.
   */
  private View vipItemView;
  private View guiderItemView;
  private View feedBackItemView;
  private View updateItemView;
  private View warningItemView;
  private View codeItemView;
  private View shareItemView;
  private View kfWxItemView;
  private View kfQqItemView;
  private View agreementItemView;
  private View kfEmailItemView;
  private View personalInfoItemView;
  private View thirdInfoItemView;
  private View careItemView;
  private View logoutItemView;

  /**
   * ButterKnife.bind in the fragment reaches this constructor. Each findRequiredView throws if the
   * id is missing from the layout, using the quoted description in its message, so a layout change
   * that drops a row breaks binding at once.
   */
  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_vip, "field 'itemVip' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RelativeLayout, so the layout type
    // must match the field type.
    target.itemVip = Utils.castView(view, R.id.item_vip, "field 'itemVip'", RelativeLayout.class);
    vipItemView = view;
    // The debouncing base class drops rapid repeat clicks before doClick runs. Every row forwards
    // the clicked view itself, so the fragment tells rows apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_guider, "field 'itemGuider' and method 'onViewClicked'");
    target.itemGuider = Utils.castView(view, R.id.item_guider, "field 'itemGuider'", RelativeLayout.class);
    guiderItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feed_back, "field 'itemFeedBack' and method 'onViewClicked'");
    target.itemFeedBack = Utils.castView(view, R.id.item_feed_back, "field 'itemFeedBack'", RelativeLayout.class);
    feedBackItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'itemUpdate' and method 'onViewClicked'");
    target.itemUpdate = Utils.castView(view, R.id.item_update, "field 'itemUpdate'", RelativeLayout.class);
    updateItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_warning, "field 'itemWarning' and method 'onViewClicked'");
    target.itemWarning = Utils.castView(view, R.id.item_warning, "field 'itemWarning'", RelativeLayout.class);
    warningItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields with a type check; no listeners are set on them, so
    // unbind only nulls them.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIc = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'ivIc'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_code, "field 'itemCode' and method 'onViewClicked'");
    target.itemCode = Utils.castView(view, R.id.item_code, "field 'itemCode'", RelativeLayout.class);
    codeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKfQQ = Utils.findRequiredViewAsType(source, R.id.tv_kf_qq, "field 'tvKfQQ'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_share, "field 'item_share' and method 'onViewClicked'");
    // The field is declared as a plain View, so no cast is needed; the same view is also kept in
    // shareItemView for listener removal.
    target.item_share = view;
    shareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the rows below are only clickable and have no fragment field. This object is the
    // only holder that can later detach their listeners.
    view = Utils.findRequiredView(source, R.id.item_kf_wx, "method 'onViewClicked'");
    kfWxItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_kf_qq, "method 'onViewClicked'");
    kfQqItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_agreement_title, "method 'onViewClicked'");
    agreementItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_kf_email, "method 'onViewClicked'");
    kfEmailItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_personal_info_list_title, "method 'onViewClicked'");
    personalInfoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_third_info_list_title, "method 'onViewClicked'");
    thirdInfoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_care, "method 'onViewClicked'");
    careItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_logout, "method 'onViewClicked'");
    logoutItemView = view;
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
    AboutFragment target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard holds even if a later step throws.
    this.target = null;

    // Clears the 18 bound fragment fields so the fragment stops holding the destroyed view tree.
    target.itemVip = null;
    target.itemGuider = null;
    target.itemFeedBack = null;
    target.itemUpdate = null;
    target.itemWarning = null;
    target.ivBg = null;
    target.ivIc = null;
    target.tvVersion = null;
    target.ivVip = null;
    target.ivAbout = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.ivUpdate = null;
    target.ivWarning = null;
    target.itemCode = null;
    target.tvKfQQ = null;
    target.tvRight = null;
    target.item_share = null;

    // Detaching each listener matters because it captures the fragment. A view that outlives the
    // binding would otherwise keep the fragment reachable and could still call onViewClicked.
    vipItemView.setOnClickListener(null);
    vipItemView = null;
    guiderItemView.setOnClickListener(null);
    guiderItemView = null;
    feedBackItemView.setOnClickListener(null);
    feedBackItemView = null;
    updateItemView.setOnClickListener(null);
    updateItemView = null;
    warningItemView.setOnClickListener(null);
    warningItemView = null;
    codeItemView.setOnClickListener(null);
    codeItemView = null;
    shareItemView.setOnClickListener(null);
    shareItemView = null;
    kfWxItemView.setOnClickListener(null);
    kfWxItemView = null;
    kfQqItemView.setOnClickListener(null);
    kfQqItemView = null;
    agreementItemView.setOnClickListener(null);
    agreementItemView = null;
    kfEmailItemView.setOnClickListener(null);
    kfEmailItemView = null;
    personalInfoItemView.setOnClickListener(null);
    personalInfoItemView = null;
    thirdInfoItemView.setOnClickListener(null);
    thirdInfoItemView = null;
    careItemView.setOnClickListener(null);
    careItemView = null;
    logoutItemView.setOnClickListener(null);
    logoutItemView = null;
  }
}

/*
 * Connects WechatChatAddLinkDetailActivity to its layout with ButterKnife. The constructor looks
 * up every view the activity declares with @BindView and assigns it to the matching field. It also
 * attaches click listeners to the five views named in @OnClick, each forwarding to
 * target.onViewClicked. The clickable views are held here so unbind can detach their listeners and
 * clear every field it set; after unbind the binding cannot be used again.
 */
package com.valsavia.wechat.view.wechat.chat;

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

public class WechatChatAddLinkDetailActivity_ViewBinding implements Unbinder {
  private WechatChatAddLinkDetailActivity target;

  private View viewLlMsgIcon;

  private View viewLlIcon;

  private View viewTvClearTitle;

  private View viewTvClearContent;

  private View viewBtnSave;

  @UiThread
  public WechatChatAddLinkDetailActivity_ViewBinding(WechatChatAddLinkDetailActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content set
    // from the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatChatAddLinkDetailActivity_ViewBinding(final WechatChatAddLinkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is absent or the view has another
    // type. So a layout change that drops or retypes one of these ids breaks binding rather than
    // leaving a null field.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'mTvIcon'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mSwitchShowMsg = Utils.findRequiredViewAsType(source, R.id.switch_show_msg, "field 'mSwitchShowMsg'", Switch.class);
    target.mLineMsgIcon = Utils.findRequiredView(source, R.id.line_msg_icon, "field 'mLineMsgIcon'");
    target.mIvMsgIcon = Utils.findRequiredViewAsType(source, R.id.iv_msg_icon, "field 'mIvMsgIcon'", ImageView.class);
    target.mLineMsgName = Utils.findRequiredView(source, R.id.line_msg_name, "field 'mLineMsgName'");
    target.mEtMsgName = Utils.findRequiredViewAsType(source, R.id.et_msg_name, "field 'mEtMsgName'", EditText.class);
    // ll_msg_icon is both a bound field and a click target, so it is found once as a plain View,
    // cast to LinearLayout for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_msg_icon, "field 'mLlMsgIcon' and method 'onViewClicked'");
    target.mLlMsgIcon = Utils.castView(view, R.id.ll_msg_icon, "field 'mLlMsgIcon'", LinearLayout.class);
    viewLlMsgIcon = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap cannot open two picker dialogs or save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMsgName = Utils.findRequiredViewAsType(source, R.id.ll_msg_name, "field 'mLlMsgName'", LinearLayout.class);
    // ll_icon has no field, so only its listener is set and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_icon, "method 'onViewClicked'");
    viewLlIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_title, "method 'onViewClicked'");
    viewTvClearTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_content, "method 'onViewClicked'");
    viewTvClearContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    WechatChatAddLinkDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvIcon = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mSwitchShowMsg = null;
    target.mLineMsgIcon = null;
    target.mIvMsgIcon = null;
    target.mLineMsgName = null;
    target.mEtMsgName = null;
    target.mLlMsgIcon = null;
    target.mLlMsgName = null;

    // Detaching the listeners drops the references the anonymous listeners hold back to the
    // activity.
    viewLlMsgIcon.setOnClickListener(null);
    viewLlMsgIcon = null;
    viewLlIcon.setOnClickListener(null);
    viewLlIcon = null;
    viewTvClearTitle.setOnClickListener(null);
    viewTvClearTitle = null;
    viewTvClearContent.setOnClickListener(null);
    viewTvClearContent = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

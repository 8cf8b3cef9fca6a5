/*
 * Connects WechatPYQAddActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the matching activity field. It also attaches click listeners to four views,
 * all of which forward to onViewClicked. References to those four views are kept only so unbind
 * can detach their listeners later. unbind then nulls every field the constructor set, and
 * afterwards the binder cannot be used again.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class WechatPYQAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks the binding as released.
   */
  private WechatPYQAddActivity target;

  private View reSenderView;
  private View llLikesView;
  private View llCommentsView;
  private View btnPreviewView;

  @UiThread
  public WechatPYQAddActivity_ViewBinding(WechatPYQAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPYQAddActivity_ViewBinding(final WechatPYQAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change therefore fails at bind time rather than on
    // first use.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mIvOwner = Utils.findRequiredViewAsType(source, R.id.iv_owner, "field 'mIvOwner'", ImageView.class);
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'mEtTime'", EditText.class);
    target.mSwitchShowLocation = Utils.findRequiredViewAsType(source, R.id.switch_show_location, "field 'mSwitchShowLocation'", Switch.class);
    target.mEtLocationCity = Utils.findRequiredViewAsType(source, R.id.et_location_city, "field 'mEtLocationCity'", EditText.class);
    target.mLlLocationCity = Utils.findRequiredViewAsType(source, R.id.ll_location_city, "field 'mLlLocationCity'", LinearLayout.class);
    target.mEtLocationDetail = Utils.findRequiredViewAsType(source, R.id.et_location_detail, "field 'mEtLocationDetail'", EditText.class);
    target.mLlLocationDetail = Utils.findRequiredViewAsType(source, R.id.ll_location_detail, "field 'mLlLocationDetail'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
    target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    reSenderView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a fast double tap on btn_preview does not run doConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_likes, "method 'onViewClicked'");
    llLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "method 'onViewClicked'");
    llCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same forwarding as the three above, with onViewClicked telling the four views apart by id.
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    btnPreviewView = view;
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
    WechatPYQAddActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of its layout.
    target.mTitleLayout = null;
    target.mTvOwner = null;
    target.mIvOwner = null;
    target.mEtTime = null;
    target.mSwitchShowLocation = null;
    target.mEtLocationCity = null;
    target.mLlLocationCity = null;
    target.mEtLocationDetail = null;
    target.mLlLocationDetail = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mTvLikes = null;
    target.mTvComments = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    reSenderView.setOnClickListener(null);
    reSenderView = null;
    llLikesView.setOnClickListener(null);
    llLikesView = null;
    llCommentsView.setOnClickListener(null);
    llCommentsView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
  }
}

/*
 * Wires each annotated field of PYQHeaderViewHolder to its child view in the inflated header and
 * clears them again. ButterKnife.bind locates this class for the holder and runs its constructor.
 */
package com.valsavia.wechat.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.rc.RCConstraintLayout;

public class PYQHeaderViewHolder_ViewBinding implements Unbinder {
  private PYQHeaderViewHolder target;

  @UiThread
  public PYQHeaderViewHolder_ViewBinding(PYQHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // stated type, naming the quoted field. A layout change that drops or retypes a view therefore
    // fails here at bind time.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvChangeCover = Utils.findRequiredViewAsType(source, R.id.tv_change_cover, "field 'mTvChangeCover'", TextView.class);
    target.mRcOwner = Utils.findRequiredViewAsType(source, R.id.rc_owner, "field 'mRcOwner'", RCConstraintLayout.class);
    target.mIvOwner = Utils.findRequiredViewAsType(source, R.id.iv_owner, "field 'mIvOwner'", ImageView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mIvUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'mIvUnread'", ImageView.class);
    target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'mTvUnread'", TextView.class);
    target.mGpUnread = Utils.findRequiredViewAsType(source, R.id.gp_unread, "field 'mGpUnread'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PYQHeaderViewHolder target = this.target;
    // The target is cleared first, so a second call fails with this exception instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the header's views.
    target.mIvCover = null;
    target.mTvChangeCover = null;
    target.mRcOwner = null;
    target.mIvOwner = null;
    target.mTvOwner = null;
    target.mIvUnread = null;
    target.mTvUnread = null;
    target.mGpUnread = null;
  }
}

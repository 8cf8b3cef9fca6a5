/*
 * Binds ContactsFragment's four view fields by looking each id up under the root view, and wires
 * the close-hint icon to onViewClicked. unbind reverses this: it clears the target, nulls the
 * fields and detaches the listener. A second unbind throws IllegalStateException.
 */
package com.valsavia.wechat.old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.contact.QuickIndexBar;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept so unbind can remove the close-hint click listener, which holds a reference to the
   * fragment.
   */
  private View view2131493176;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quick_index_bar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.textDialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'textDialog'", TextView.class);
    target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_hint, "method 'onViewClicked'");
    view2131493176 = view;
    // The debouncing listener drops repeated clicks arriving in quick succession before calling
    // the fragment.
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
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call hits the guard above.
    this.target = null;

    target.expandableListview = null;
    target.quickIndexBar = null;
    target.textDialog = null;
    target.mLlHint = null;

    view2131493176.setOnClickListener(null);
    view2131493176 = null;
  }
}

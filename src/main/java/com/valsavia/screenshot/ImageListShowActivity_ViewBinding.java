/*
 * Binds the activity's RecyclerView field to the view with id rv and sets it back to null on
 * unbind. The one-argument constructor searches the window's decor view, and unbind works only
 * once, because it nulls target and a second call throws.
 */
package com.valsavia.screenshot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageListShowActivity_ViewBinding implements Unbinder {
  private ImageListShowActivity target;

  @UiThread
  public ImageListShowActivity_ViewBinding(ImageListShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageListShowActivity_ViewBinding(ImageListShowActivity target, View source) {
    this.target = target;

    // The lookup fails at bind time when the layout has no rv view or rv is not a RecyclerView,
    // and the message names the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

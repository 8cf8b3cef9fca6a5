/*
 * Binds the activity's PhotoView field to the view with id photo_view and sets it back to null on
 * unbind. The one-argument constructor searches the window's decor view, and unbind works only
 * once, because it nulls target and a second call throws.
 */
package com.valsavia.screenshot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
    this.target = target;

    // The lookup fails at bind time when photo_view is missing or is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}

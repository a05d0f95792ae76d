/*
 * Binds GalleryActivity's grid and root layout from the activity's view tree. unbind nulls the
 * fields, and it may be called only once.
 */
package com.melmevik.com.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were bound. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Looks the views up in the whole window's decor view, so setContentView must already have run
    // when this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type, and the field name goes into that error message.
    target.gallery_list = Utils.findRequiredViewAsType(source, R.id.gallery_list, "field 'gallery_list'", RecyclerView.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.gallery_list = null;
    target.parent_relative = null;
  }
}

/*
 * Binds NotifyActivity's list, empty-state text and root layout from the activity's view tree.
 * unbind nulls the fields, and it may be called only once.
 */
package com.melmevik.com.notify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target marks that the bindings have already been
   * cleared.
   */
  private NotifyActivity target;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception ButterKnife raises when the id is
    // missing from the layout or is of another view type.
    target.notify_list = Utils.findRequiredViewAsType(source, R.id.notify_list, "field 'notify_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer keeps the
    // activity alive.
    this.target = null;

    target.notify_list = null;
    target.no_data = null;
    target.parent_relative = null;
  }
}

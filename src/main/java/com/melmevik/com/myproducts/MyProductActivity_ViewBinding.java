/*
 * Binds MyProductActivity's product list, empty-state text and root layout from a view tree, and
 * nulls those fields again on unbind.
 */
package com.melmevik.com.myproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class MyProductActivity_ViewBinding implements Unbinder {
  private MyProductActivity target;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  @UiThread
  public MyProductActivity_ViewBinding(MyProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another class.
   */
  @UiThread
  public MyProductActivity_ViewBinding(MyProductActivity target, View source) {
    this.target = target;

    target.my_product_lists = Utils.findRequiredViewAsType(source, R.id.my_product_lists, "field 'my_product_lists'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  /**
   * A second unbind throws IllegalStateException because target is nulled first.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_product_lists = null;
    target.no_data = null;
    target.parent_relative = null;
  }
}

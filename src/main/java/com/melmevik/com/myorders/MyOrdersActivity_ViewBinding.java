/*
 * Connects MyOrdersActivity's five @BindView fields to views in its layout: the constructors look
 * each one up by id, and unbind clears them again.
 */
package com.melmevik.com.myorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // Uses the window's decor view as the root, so it works only after setContentView; this is why
    // ButterKnife.bind(this) comes after it in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and field types must agree.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.my_order_list = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'my_order_list'", RecyclerView.class);
    target.my_order_no = Utils.findRequiredViewAsType(source, R.id.my_order_no, "field 'my_order_no'", TextView.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.my_order_list = null;
    target.my_order_no = null;
    target.parent_relative = null;
  }
}

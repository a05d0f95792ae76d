/*
 * Connects OrderDetailActivity's view fields and its two button handlers to a view tree, and
 * undoes both in unbind. Each field is looked up by id under the root and cast to its type. The
 * two buttons also get click listeners that call acceptOrder and declineOrder.
 */
package com.melmevik.com.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept so unbind can remove the accept button's listener; the next field does the same for the
   * decline button.
   */
  private View view2131296328;

  private View view2131296331;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    target.product_list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'product_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.cart_count = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cart_count'", TextView.class);
    target.cart_price = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'cart_price'", TextView.class);
    // The view is fetched once and used both for the field and as the click source, so the field
    // and the listener always refer to the same button.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'acceptOrder'");
    target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
    view2131296328 = view;
    // ButterKnife's debouncing listener calls doClick, which forwards the tap to the activity's
    // accept handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.acceptOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decline, "field 'btn_decline' and method 'declineOrder'");
    target.btn_decline = Utils.castView(view, R.id.btn_decline, "field 'btn_decline'", Button.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.declineOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException above.
    this.target = null;

    target.parent_relative = null;
    target.product_list = null;
    target.no_data = null;
    target.cart_count = null;
    target.cart_price = null;
    target.btn_accept = null;
    target.btn_decline = null;

    // Removing the listeners drops the reference to the activity that they hold through the
    // captured target.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}

/*
 * Wires PaymentConfirm's view fields to views found by id in a given root, attaches a debounced
 * click handler that calls goToOrderList, and undoes all of it in unbind, which may run only once.
 */
package com.melmevik.com.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class PaymentConfirm_ViewBinding implements Unbinder {
  private PaymentConfirm target;

  private View view7f0900c9;

  @UiThread
  public PaymentConfirm_ViewBinding(PaymentConfirm target) {
    // Without an explicit root, views are looked up in the activity's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentConfirm_ViewBinding(final PaymentConfirm target, View source) {
    this.target = target;

    View view;
    target.oid = Utils.findRequiredViewAsType(source, R.id.oid, "field 'oid'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // findRequiredView fails with the given description if the id is missing, so a layout lacking
    // any of these ids breaks binding.
    view = Utils.findRequiredView(source, R.id.go_to_order, "field 'go_to_order' and method 'goToOrderList'");
    target.go_to_order = Utils.castView(view, R.id.go_to_order, "field 'go_to_order'", Button.class);
    // The button is kept here so unbind can still remove its listener after the activity fields
    // are cleared.
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToOrderList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentConfirm target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oid = null;
    target.status = null;
    target.date = null;
    target.go_to_order = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}

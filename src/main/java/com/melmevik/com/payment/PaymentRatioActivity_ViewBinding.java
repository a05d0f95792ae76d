/*
 * Binds PaymentRatioActivity's list, proceed layout and root layout from a given view, routes
 * debounced clicks on the proceed layout to onProceedClick, and clears them all in unbind, which
 * throws if run twice.
 */
package com.melmevik.com.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class PaymentRatioActivity_ViewBinding implements Unbinder {
  private PaymentRatioActivity target;

  private View view7f090122;

  @UiThread
  public PaymentRatioActivity_ViewBinding(PaymentRatioActivity target) {
    // Defaults the root to the activity's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRatioActivity_ViewBinding(final PaymentRatioActivity target, View source) {
    this.target = target;

    View view;
    target.payment_ratio_list = Utils.findRequiredViewAsType(source, R.id.payment_ratio_list, "field 'payment_ratio_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_proceed, "field 'll_proceed' and method 'onProceedClick'");
    target.ll_proceed = Utils.castView(view, R.id.ll_proceed, "field 'll_proceed'", LinearLayout.class);
    // Kept so unbind can detach the click listener; the activity fields alone would not reach it
    // once they are nulled.
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClick();
      }
    });
    // Each lookup fails if its id is absent, so the layout must contain all three ids.
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRatioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payment_ratio_list = null;
    target.ll_proceed = null;
    target.parent_relative = null;

    // Removing the listener stops a late click from calling onProceedClick on an activity that is
    // no longer bound.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}

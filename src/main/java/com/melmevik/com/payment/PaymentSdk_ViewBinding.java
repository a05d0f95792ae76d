/*
 * Connects PaymentSdk to its layout by finding the parent_relative RelativeLayout under a root
 * view and storing it in the activity's field. unbind clears that field and can run only once.
 */
package com.melmevik.com.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class PaymentSdk_ViewBinding implements Unbinder {
  private PaymentSdk target;

  @UiThread
  public PaymentSdk_ViewBinding(PaymentSdk target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSdk_ViewBinding(PaymentSdk target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception if the id is absent or not a
    // RelativeLayout.
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSdk target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_relative = null;
  }
}

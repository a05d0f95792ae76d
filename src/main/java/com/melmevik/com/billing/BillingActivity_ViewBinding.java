/*
 * Connects BillingActivity's annotated fields to views looked up by id under a source view, and
 * routes clicks on the save layout to saveBillingClicked. Each lookup fails at once if the id is
 * missing or the view has a different type. unbind reverses all of this: it clears the fields,
 * detaches the click listener, and refuses to run twice.
 */
package com.melmevik.com.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class BillingActivity_ViewBinding implements Unbinder {
  private BillingActivity target;

  /**
   * Kept apart from the typed field so unbind can still remove the click listener after the
   * activity's field is cleared.
   */
  private View llSaveShippingView;

  @UiThread
  public BillingActivity_ViewBinding(BillingActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    this.target = target;

    View view;
    target.bill_name = Utils.findRequiredViewAsType(source, R.id.bill_name, "field 'bill_name'", EditText.class);
    target.bill_mobile_number = Utils.findRequiredViewAsType(source, R.id.bill_mobile_number, "field 'bill_mobile_number'", EditText.class);
    target.bill_state = Utils.findRequiredViewAsType(source, R.id.bill_state, "field 'bill_state'", Spinner.class);
    target.bill_city = Utils.findRequiredViewAsType(source, R.id.bill_city, "field 'bill_city'", Spinner.class);
    target.bill_flat_no = Utils.findRequiredViewAsType(source, R.id.bill_flat_no, "field 'bill_flat_no'", EditText.class);
    target.bill_landmark = Utils.findRequiredViewAsType(source, R.id.bill_landmark, "field 'bill_landmark'", EditText.class);
    target.bill_gst = Utils.findRequiredViewAsType(source, R.id.bill_gst, "field 'bill_gst'", EditText.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    // Looked up as a plain View first because the same view serves both the ll_save_shippping
    // field and the click handler; castView then checks the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_save_shippping, "field 'll_save_shippping' and method 'saveBillingClicked'");
    target.ll_save_shippping = Utils.castView(view, R.id.ll_save_shippping, "field 'll_save_shippping'", LinearLayout.class);
    llSaveShippingView = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from starting
    // two save-and-order sequences.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBillingClicked();
      }
    });
    target.bill_email = Utils.findRequiredViewAsType(source, R.id.bill_email, "field 'bill_email'", EditText.class);
    target.checkbox_same = Utils.findRequiredViewAsType(source, R.id.checkbox_same, "field 'checkbox_same'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill_name = null;
    target.bill_mobile_number = null;
    target.bill_state = null;
    target.bill_city = null;
    target.bill_flat_no = null;
    target.bill_landmark = null;
    target.bill_gst = null;
    target.parent_relative = null;
    target.ll_save_shippping = null;
    target.bill_email = null;
    target.checkbox_same = null;

    // Detaching the listener stops the save layout from keeping a reference back to the released
    // activity.
    llSaveShippingView.setOnClickListener(null);
    llSaveShippingView = null;
  }
}

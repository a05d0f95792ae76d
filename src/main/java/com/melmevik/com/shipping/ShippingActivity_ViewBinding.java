/*
 * Connects ShippingActivity's annotated fields to the views with matching ids and routes clicks on
 * the save layout to saveShipping. The constructor resolves every view and fails if one is absent
 * or of the wrong type. unbind reverses this by nulling the fields and removing the click
 * listener, and a second unbind throws.
 */
package com.melmevik.com.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class ShippingActivity_ViewBinding implements Unbinder {
  private ShippingActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view2131296550;

  @UiThread
  public ShippingActivity_ViewBinding(ShippingActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingActivity_ViewBinding(final ShippingActivity target, View source) {
    this.target = target;

    View view;
    target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", EditText.class);
    target.ship_mobile_number = Utils.findRequiredViewAsType(source, R.id.ship_mobile_number, "field 'ship_mobile_number'", EditText.class);
    target.ship_state = Utils.findRequiredViewAsType(source, R.id.ship_state, "field 'ship_state'", Spinner.class);
    target.ship_city = Utils.findRequiredViewAsType(source, R.id.ship_city, "field 'ship_city'", Spinner.class);
    target.ship_flat_no = Utils.findRequiredViewAsType(source, R.id.ship_flat_no, "field 'ship_flat_no'", EditText.class);
    target.ship_landmark = Utils.findRequiredViewAsType(source, R.id.ship_landmark, "field 'ship_landmark'", EditText.class);
    // Looked up as a plain View first, because it serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_save_shippping, "field 'll_save_shippping' and method 'saveShipping'");
    target.ll_save_shippping = Utils.castView(view, R.id.ll_save_shippping, "field 'll_save_shippping'", LinearLayout.class);
    view2131296550 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // starts fewer duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveShipping();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingActivity target = this.target;
    // Clearing target right after this check is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ship_name = null;
    target.ship_mobile_number = null;
    target.ship_state = null;
    target.ship_city = null;
    target.ship_flat_no = null;
    target.ship_landmark = null;
    target.ll_save_shippping = null;
    target.parent_relative = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
  }
}

/*
 * Connects RegisterActivityOne's annotated fields to the views of its layout, looking each one up
 * by ID and casting it to the field's type. It also routes clicks on the sign-up button and the
 * back image to onSignUpClicked and onBackPress. It keeps those two views so that unbind can
 * detach their listeners after clearing every bound field.
 */
package com.melmevik.com.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class RegisterActivityOne_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RegisterActivityOne target;

  /**
   * The btn_sign_up view, kept so unbind can remove its click listener.
   */
  private View view2131296336;

  /**
   * The back view, kept for the same reason.
   */
  private View view2131296308;

  @UiThread
  public RegisterActivityOne_ViewBinding(RegisterActivityOne target) {
    // Lookups start from the window's decor view, so the activity must have called setContentView
    // first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivityOne_ViewBinding(final RegisterActivityOne target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout has no view with that ID or the view has another
    // type.
    target.sign_name = Utils.findRequiredViewAsType(source, R.id.sign_name, "field 'sign_name'", EditText.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    target.sign_company_name = Utils.findRequiredViewAsType(source, R.id.sign_company_name, "field 'sign_company_name'", EditText.class);
    target.sign_address = Utils.findRequiredViewAsType(source, R.id.sign_address, "field 'sign_address'", EditText.class);
    target.sign_state = Utils.findRequiredViewAsType(source, R.id.sign_state, "field 'sign_state'", AutoCompleteTextView.class);
    target.sign_city = Utils.findRequiredViewAsType(source, R.id.sign_city, "field 'sign_city'", AutoCompleteTextView.class);
    // The button is found once, then cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btn_sign_up' and method 'onSignUpClicked'");
    target.btn_sign_up = Utils.castView(view, R.id.btn_sign_up, "field 'btn_sign_up'", Button.class);
    view2131296336 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackPress'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivityOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_name = null;
    target.parent_relative = null;
    target.sign_company_name = null;
    target.sign_address = null;
    target.sign_state = null;
    target.sign_city = null;
    target.btn_sign_up = null;
    target.back = null;

    // Clearing the listeners stops the views from keeping this binding and the activity reachable.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}

/*
 * Binds RegsterActivityTwo's six view fields to its layout by ID and routes clicks on the back
 * image to onBackPress and on the sign-up button to onSignUpClicked; unbind clears the fields and
 * detaches both listeners.
 */
package com.melmevik.com.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class RegsterActivityTwo_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private RegsterActivityTwo target;

  private View view2131296308;

  private View view2131296336;

  @UiThread
  public RegsterActivityTwo_ViewBinding(RegsterActivityTwo target) {
    // Lookups start from the decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegsterActivityTwo_ViewBinding(final RegsterActivityTwo target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the ID is missing from the layout or the view has another
    // type.
    target.sign_mobile = Utils.findRequiredViewAsType(source, R.id.sign_mobile, "field 'sign_mobile'", EditText.class);
    target.sign_email = Utils.findRequiredViewAsType(source, R.id.sign_email, "field 'sign_email'", EditText.class);
    target.sign_website = Utils.findRequiredViewAsType(source, R.id.sign_website, "field 'sign_website'", EditText.class);
    target.sign_gst = Utils.findRequiredViewAsType(source, R.id.sign_gst, "field 'sign_gst'", EditText.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackPress'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    // The sign-up button is looked up only to receive the click listener; the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onSignUpClicked'");
    view2131296336 = view;
    // Rapid repeat clicks are filtered before onSignUpClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegsterActivityTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_mobile = null;
    target.sign_email = null;
    target.sign_website = null;
    target.sign_gst = null;
    target.parent_relative = null;
    target.back = null;

    // Removing the listeners lets the views drop their reference to the activity.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}

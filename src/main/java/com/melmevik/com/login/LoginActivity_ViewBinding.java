/*
 * Connects LoginActivity to its layout. The constructor finds each required view by id, stores it
 * in the activity's field, and hooks btn_login and login_signuphere to onLoginClicked and
 * signUpHere through debouncing click listeners. unbind undoes this once, nulling the fields and
 * detaching the listeners.
 */
package com.melmevik.com.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the listener set on btn_login; view2131296560 does the same for
   * login_signuphere.
   */
  private View view2131296333;

  private View view2131296560;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws at bind time, and the quoted text names the field in
    // that error.
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onLoginClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_signuphere, "field 'login_signuphere' and method 'signUpHere'");
    target.login_signuphere = Utils.castView(view, R.id.login_signuphere, "field 'login_signuphere'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpHere();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_number = null;
    target.btn_login = null;
    target.login_signuphere = null;
    target.parent_relative = null;

    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}

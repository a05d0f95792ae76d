/*
 * Connects OtpActivity to its layout. The constructor looks up the RelativeLayout, the four digit
 * fields and three clickable views by id and assigns them to the activity's fields. It attaches
 * debouncing click listeners that call resendOtp, onVerifyClicked and onBackPress. unbind may run
 * once; it nulls every bound field and detaches those three listeners so the views no longer call
 * into the activity.
 */
package com.melmevik.com.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  /**
   * The three view fields keep the clicked views, for btn_sent_again, btn_verify_otp and back in
   * that order, so unbind can clear their listeners.
   */
  private View view2131296335;

  private View view2131296337;

  private View view2131296308;

  @UiThread
  public OtpActivity_ViewBinding(OtpActivity target) {
    // Uses the window's decor view as the root, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    target.ed_otp_1 = Utils.findRequiredViewAsType(source, R.id.ed_otp_1, "field 'ed_otp_1'", EditText.class);
    target.ed_otp_2 = Utils.findRequiredViewAsType(source, R.id.ed_otp_2, "field 'ed_otp_2'", EditText.class);
    target.ed_otp_3 = Utils.findRequiredViewAsType(source, R.id.ed_otp_3, "field 'ed_otp_3'", EditText.class);
    target.ed_otp_4 = Utils.findRequiredViewAsType(source, R.id.ed_otp_4, "field 'ed_otp_4'", EditText.class);
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the Button type, so one lookup serves both the field and the click hook.
    view = Utils.findRequiredView(source, R.id.btn_sent_again, "field 'btn_sent_again' and method 'resendOtp'");
    target.btn_sent_again = Utils.castView(view, R.id.btn_sent_again, "field 'btn_sent_again'", Button.class);
    view2131296335 = view;
    // The debouncing listener drops rapid repeat clicks and then calls resendOtp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_otp, "field 'btn_verify_otp' and method 'onVerifyClicked'");
    target.btn_verify_otp = Utils.castView(view, R.id.btn_verify_otp, "field 'btn_verify_otp'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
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
    OtpActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_relative = null;
    target.ed_otp_1 = null;
    target.ed_otp_2 = null;
    target.ed_otp_3 = null;
    target.ed_otp_4 = null;
    target.btn_sent_again = null;
    target.btn_verify_otp = null;
    target.back = null;

    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}

/*
 * Looks up each view that the update screen declares by its id, stores it in the matching field of
 * the activity, and links the save button to updateP; unbind reverses both steps. The one-argument
 * constructor searches the activity's window decor view. It must therefore run after
 * setContentView has inflated the layout, as ButterKnife.bind in onCreate does.
 */
package com.melmevik.com.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewSaveProfile;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // For an activity, the whole window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // a layout change fails at bind time rather than at first use.
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", EditText.class);
    target.profile_company_name = Utils.findRequiredViewAsType(source, R.id.profile_company_name, "field 'profile_company_name'", EditText.class);
    target.profile_address = Utils.findRequiredViewAsType(source, R.id.profile_address, "field 'profile_address'", EditText.class);
    target.profile_state = Utils.findRequiredViewAsType(source, R.id.profile_state, "field 'profile_state'", Spinner.class);
    target.profile_city = Utils.findRequiredViewAsType(source, R.id.profile_city, "field 'profile_city'", Spinner.class);
    target.profile_email = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'profile_email'", EditText.class);
    target.profile_website = Utils.findRequiredViewAsType(source, R.id.profile_website, "field 'profile_website'", EditText.class);
    target.profile_gst = Utils.findRequiredViewAsType(source, R.id.profile_gst, "field 'profile_gst'", EditText.class);
    target.profile_number = Utils.findRequiredViewAsType(source, R.id.profile_number, "field 'profile_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_profile, "field 'save_profile' and method 'updateP'");
    target.save_profile = Utils.castView(view, R.id.save_profile, "field 'save_profile'", Button.class);
    viewSaveProfile = view;
    // Debounced, so a quick double tap reaches updateP only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateP();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_name = null;
    target.profile_company_name = null;
    target.profile_address = null;
    target.profile_state = null;
    target.profile_city = null;
    target.profile_email = null;
    target.profile_website = null;
    target.profile_gst = null;
    target.profile_number = null;
    target.save_profile = null;
    target.parent_relative = null;

    // Detaches the listener so the button no longer calls into the closed activity.
    viewSaveProfile.setOnClickListener(null);
    viewSaveProfile = null;
  }
}

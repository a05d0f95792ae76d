/*
 * Stores each view of the profile screen, found by its id, in the matching field of the activity,
 * and clears those fields again in unbind. The screen has only display views and no click
 * handlers, so, unlike the update screen's binding, nothing else is attached or removed.
 */
package com.melmevik.com.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Searches the activity's decor view, so the layout must already be set; ButterKnife.bind runs
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the inflated layout or belongs to a view of another type.
    target.user_profile_name = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'user_profile_name'", TextView.class);
    target.user_company = Utils.findRequiredViewAsType(source, R.id.user_company, "field 'user_company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", TextView.class);
    target.gst = Utils.findRequiredViewAsType(source, R.id.gst, "field 'gst'", TextView.class);
    target.parent_scroll_profile = Utils.findRequiredViewAsType(source, R.id.parent_scroll_profile, "field 'parent_scroll_profile'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_profile_name = null;
    target.user_company = null;
    target.address = null;
    target.state = null;
    target.city = null;
    target.mobile = null;
    target.email = null;
    target.website = null;
    target.gst = null;
    target.parent_scroll_profile = null;
  }
}

/*
 * Binds AddNewComplaintActivity's type spinner, order id and message fields, image view, submit
 * button and root layout, and routes taps on the image to pickImage and on the button to
 * submitClicked. unbind nulls the fields and detaches the listeners, and it may be called only once.
 */
package com.melmevik.com.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class AddNewComplaintActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were bound. Nulled on unbind, and that null marks a second unbind.
   */
  private AddNewComplaintActivity target;

  /**
   * The image and submit views are kept so unbind can detach their click listeners.
   */
  private View viewComplaintImage;

  private View viewSubmit;

  @UiThread
  public AddNewComplaintActivity_ViewBinding(AddNewComplaintActivity target) {
    // Uses the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewComplaintActivity_ViewBinding(final AddNewComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinner_type'", Spinner.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // findRequiredView then castView, because this view is needed both as a typed field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.complaint_image, "field 'complaint_image' and method 'pickImage'");
    target.complaint_image = Utils.castView(view, R.id.complaint_image, "field 'complaint_image'", ImageView.class);
    viewComplaintImage = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a quick double tap starts one pick, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submitClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    // The same debouncing applies here, so a double tap within that window calls submitClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewComplaintActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_type = null;
    target.order_id = null;
    target.message = null;
    target.complaint_image = null;
    target.submit = null;
    target.parent_relative = null;

    // The listeners hold the activity, so removing them lets the views drop it. The views are then
    // nulled as well.
    viewComplaintImage.setOnClickListener(null);
    viewComplaintImage = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

/*
 * Binds the edit-product screen's widgets from a view tree into fields of an
 * EditMyProductActivity, wires eight clickable views to its handler methods, and undoes all of it
 * on unbind. The constructor looks up each view by id, casts it to the field's declared type and
 * stores it on the target. The clickable views are also kept in the view-prefixed fields so that
 * unbind can later detach their listeners. unbind must run at most once, after the constructor,
 * and it leaves every bound field of the target null.
 */
package com.melmevik.com.myproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class EditMyProductActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private EditMyProductActivity target;

  /**
   * The view-prefixed fields keep a reference to each view that got a click listener, because
   * unbind still needs them after the target's own fields have been nulled.
   */
  private View view2131296690;

  private View view2131296854;

  private View view2131296399;

  private View view2131296398;

  private View view2131296397;

  private View view2131296396;

  private View view2131296846;

  private View view2131296734;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public EditMyProductActivity_ViewBinding(EditMyProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field when the id is absent from source or
   * the view has a different class. A layout missing any of these ids therefore cannot be bound at
   * all.
   */
  @UiThread
  public EditMyProductActivity_ViewBinding(final EditMyProductActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then both cast into the target
    // field and remembered for unbind.
    View view;
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
    target.spinner_make = Utils.findRequiredViewAsType(source, R.id.spinner_make, "field 'spinner_make'", Spinner.class);
    target.spinner_model = Utils.findRequiredViewAsType(source, R.id.spinner_model, "field 'spinner_model'", Spinner.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", EditText.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.mrp, "field 'mrp'", EditText.class);
    target.offer_price = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'offer_price'", EditText.class);
    target.moq = Utils.findRequiredViewAsType(source, R.id.moq, "field 'moq'", EditText.class);
    // An untyped lookup followed by castView, rather than one typed lookup, because the same view
    // object also needs the listener attached below.
    view = Utils.findRequiredView(source, R.id.upload_iv, "field 'upload_iv' and method 'uploadClicked'");
    target.upload_iv = Utils.castView(view, R.id.upload_iv, "field 'upload_iv'", ImageView.class);
    view2131296854 = view;
    // ButterKnife's debouncing listener suppresses back-to-back repeat clicks before forwarding to
    // uploadClicked; the clicked view p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClicked();
      }
    });
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", EditText.class);
    target.partno = Utils.findRequiredViewAsType(source, R.id.partno, "field 'partno'", EditText.class);
    target.oenum = Utils.findRequiredViewAsType(source, R.id.oenum, "field 'oenum'", EditText.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onPublishClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", Button.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClicked();
      }
    });
    target.ll_bg1 = Utils.findRequiredViewAsType(source, R.id.ll_bg1, "field 'll_bg1'", FrameLayout.class);
    target.ll_bg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg2, "field 'll_bg2'", FrameLayout.class);
    target.ll_bg3 = Utils.findRequiredViewAsType(source, R.id.ll_bg3, "field 'll_bg3'", FrameLayout.class);
    target.ll_bg4 = Utils.findRequiredViewAsType(source, R.id.ll_bg4, "field 'll_bg4'", FrameLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    // The four delete buttons are bound from 4 down to 1, each calling its own deleteImageN
    // handler. The order only affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.delete_img4, "field 'delete_img4' and method 'deleteImage4'");
    target.delete_img4 = Utils.castView(view, R.id.delete_img4, "field 'delete_img4'", ImageView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage4();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_img3, "field 'delete_img3' and method 'deleteImage3'");
    target.delete_img3 = Utils.castView(view, R.id.delete_img3, "field 'delete_img3'", ImageView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage3();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_img2, "field 'delete_img2' and method 'deleteImage2'");
    target.delete_img2 = Utils.castView(view, R.id.delete_img2, "field 'delete_img2'", ImageView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_img1, "field 'delete_img1' and method 'deleteImage1'");
    target.delete_img1 = Utils.castView(view, R.id.delete_img1, "field 'delete_img1'", ImageView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage1();
      }
    });
    target.dc = Utils.findRequiredViewAsType(source, R.id.dc, "field 'dc'", EditText.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", EditText.class);
    target.spinner_hsn = Utils.findRequiredViewAsType(source, R.id.spinner_hsn, "field 'spinner_hsn'", Spinner.class);
    target.commision = Utils.findRequiredViewAsType(source, R.id.commision, "field 'commision'", TextView.class);
    // tv_hsn and select_hsn both route to selectHsnClicked, so tapping either the text or its
    // container runs the same handler.
    view = Utils.findRequiredView(source, R.id.tv_hsn, "field 'tv_hsn' and method 'selectHsnClicked'");
    target.tv_hsn = Utils.castView(view, R.id.tv_hsn, "field 'tv_hsn'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHsnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_hsn, "field 'select_hsn' and method 'selectHsnClicked'");
    target.select_hsn = Utils.castView(view, R.id.select_hsn, "field 'select_hsn'", LinearLayout.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHsnClicked();
      }
    });
  }

  /**
   * Nulls the target reference first, then every bound field, then strips the listeners. A second
   * call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditMyProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind call sees null and fails fast
    // instead of repeating the work.
    this.target = null;

    target.spinner_category = null;
    target.spinner_make = null;
    target.spinner_model = null;
    target.qty = null;
    target.mrp = null;
    target.offer_price = null;
    target.moq = null;
    target.upload_iv = null;
    target.tc = null;
    target.partno = null;
    target.oenum = null;
    target.parent_relative = null;
    target.publish = null;
    target.ll_bg1 = null;
    target.ll_bg2 = null;
    target.ll_bg3 = null;
    target.ll_bg4 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.delete_img4 = null;
    target.delete_img3 = null;
    target.delete_img2 = null;
    target.delete_img1 = null;
    target.dc = null;
    target.brand = null;
    target.spinner_hsn = null;
    target.commision = null;
    target.tv_hsn = null;
    target.select_hsn = null;

    // Listener removal goes through the saved view-prefixed references because the target's fields
    // were just nulled. Dropping the listeners also releases the target that each listener
    // captured.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
  }
}

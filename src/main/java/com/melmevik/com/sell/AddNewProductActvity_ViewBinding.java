/*
 * Connects the views of AddNewProductActvity's layout to that activity's fields and routes taps on
 * ten of them to its handler methods, then undoes all of it on unbind. The constructor looks up
 * each required view under a root view. For clickable views it also keeps the view in a private
 * field of this class, so that unbind can later detach the listener. Construction must happen
 * after the activity's content view exists. Unbind must be called at most once, and afterwards the
 * activity's view fields are null.
 */
package com.melmevik.com.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class AddNewProductActvity_ViewBinding implements Unbinder {
  private AddNewProductActvity target;

  /**
   * Each of these view fields keeps one clickable view found in the constructor, so unbind can
   * remove its click listener without searching the layout again.
   */
  private View view2131296854;

  private View view2131296811;

  private View view2131296666;

  private View view2131296690;

  private View view2131296399;

  private View view2131296398;

  private View view2131296397;

  private View view2131296396;

  private View view2131296734;

  private View view2131296846;

  @UiThread
  public AddNewProductActvity_ViewBinding(AddNewProductActvity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewProductActvity_ViewBinding(final AddNewProductActvity target, View source) {
    // Stored before any lookup so unbind can reach the activity; the same reference is also
    // captured by every click listener below.
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first, so the same object can be cast
    // into the activity field, kept for unbind and given a listener.
    View view;
    // Each required lookup fails with an exception naming the field if the id is not in the layout
    // or the view has another type, so a missing view stops binding here instead of leaving a null
    // field.
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
    target.spinner_make = Utils.findRequiredViewAsType(source, R.id.spinner_make, "field 'spinner_make'", Spinner.class);
    target.spinner_model = Utils.findRequiredViewAsType(source, R.id.spinner_model, "field 'spinner_model'", Spinner.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", EditText.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.mrp, "field 'mrp'", EditText.class);
    target.offer_price = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'offer_price'", EditText.class);
    target.moq = Utils.findRequiredViewAsType(source, R.id.moq, "field 'moq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_iv, "field 'upload_iv' and method 'uploadClicked'");
    target.upload_iv = Utils.castView(view, R.id.upload_iv, "field 'upload_iv'", ImageView.class);
    view2131296854 = view;
    // The listener is debounced, so rapid repeated taps trigger the handler once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClicked();
      }
    });
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", EditText.class);
    target.partno = Utils.findRequiredViewAsType(source, R.id.partno, "field 'partno'", EditText.class);
    target.oenum = Utils.findRequiredViewAsType(source, R.id.oenum, "field 'oenum'", EditText.class);
    target.policy = Utils.findRequiredViewAsType(source, R.id.policy, "field 'policy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'termsClicked'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'privacyClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyClicked();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onpublishclicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", Button.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onpublishclicked();
      }
    });
    // The four frames and four images are only bound as fields; their taps are not handled here.
    target.ll_bg1 = Utils.findRequiredViewAsType(source, R.id.ll_bg1, "field 'll_bg1'", FrameLayout.class);
    target.ll_bg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg2, "field 'll_bg2'", FrameLayout.class);
    target.ll_bg3 = Utils.findRequiredViewAsType(source, R.id.ll_bg3, "field 'll_bg3'", FrameLayout.class);
    target.ll_bg4 = Utils.findRequiredViewAsType(source, R.id.ll_bg4, "field 'll_bg4'", FrameLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    // The delete buttons are bound from the fourth down to the first; the order has no effect,
    // since each listener calls its own handler.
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
    // Both this row and the tv_hsn text view below call selectHsnClicked, so a tap on either
    // starts the same action; each still needs its own listener and its own field for unbind.
    view = Utils.findRequiredView(source, R.id.select_hsn, "field 'select_hsn' and method 'selectHsnClicked'");
    target.select_hsn = Utils.castView(view, R.id.select_hsn, "field 'select_hsn'", LinearLayout.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHsnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hsn, "field 'tv_hsn' and method 'selectHsnClicked'");
    target.tv_hsn = Utils.castView(view, R.id.tv_hsn, "field 'tv_hsn'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHsnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewProductActvity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above even if a step below throws.
    this.target = null;

    // Nulling the activity's fields lets the views be released with the layout while the activity
    // object lives on.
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
    target.policy = null;
    target.terms = null;
    target.privacy = null;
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
    target.select_hsn = null;
    target.tv_hsn = null;

    // Removing each listener also drops that listener's captured reference to the activity, so the
    // views no longer keep it alive; the fields are then nulled so this binding holds no views
    // either.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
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
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
  }
}

/*
 * Looks up each view of BuyProductListActivity's layout by id, stores it in the matching activity
 * field, and nulls those fields again on unbind. The one-argument constructor searches the
 * window's decor view and hands it to the two-argument constructor, which does all the lookups.
 * Unbind may run only once after binding: it clears target first and throws if called a second
 * time.
 */
package com.melmevik.com.buyproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melmevik.com.R;

/**
 * Binds the 17 @BindView fields of BuyProductListActivity (it has no @OnClick handlers) and clears
 * them again on unbind.
 */
public class BuyProductListActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as already cleared.
   */
  private BuyProductListActivity target;

  @UiThread
  public BuyProductListActivity_ViewBinding(BuyProductListActivity target) {
    // The decor view spans the whole window, so the activity's content view must already be set or
    // the lookups below fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyProductListActivity_ViewBinding(BuyProductListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class. A layout change that drops or retypes a view therefore fails at bind time
    // instead of later.
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
    target.ll_category_txt = Utils.findRequiredViewAsType(source, R.id.ll_category_txt, "field 'll_category_txt'", LinearLayout.class);
    target.ll_category_spinner = Utils.findRequiredViewAsType(source, R.id.ll_category_spinner, "field 'll_category_spinner'", LinearLayout.class);
    // The three spinners are only assigned here; no adapter or listener is attached by this
    // binding.
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
    target.ll_make_txt = Utils.findRequiredViewAsType(source, R.id.ll_make_txt, "field 'll_make_txt'", LinearLayout.class);
    target.ll_make_spinner = Utils.findRequiredViewAsType(source, R.id.ll_make_spinner, "field 'll_make_spinner'", LinearLayout.class);
    target.spinner_make = Utils.findRequiredViewAsType(source, R.id.spinner_make, "field 'spinner_make'", Spinner.class);
    target.ll_model_txt = Utils.findRequiredViewAsType(source, R.id.ll_model_txt, "field 'll_model_txt'", LinearLayout.class);
    target.ll_model_spinner = Utils.findRequiredViewAsType(source, R.id.ll_model_spinner, "field 'll_model_spinner'", LinearLayout.class);
    target.spinner_model = Utils.findRequiredViewAsType(source, R.id.spinner_model, "field 'spinner_model'", Spinner.class);
    // The product RecyclerView is only assigned; this binding sets no layout manager or adapter on
    // it.
    target.ll_prod_list = Utils.findRequiredViewAsType(source, R.id.ll_prod_list, "field 'll_prod_list'", RecyclerView.class);
    target.no_cata = Utils.findRequiredViewAsType(source, R.id.no_cata, "field 'no_cata'", TextView.class);
    target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", EditText.class);
    target.ll_spinner_category = Utils.findRequiredViewAsType(source, R.id.ll_spinner_category, "field 'll_spinner_category'", LinearLayout.class);
    // ShimmerFrameLayout comes from the Facebook Shimmer library, which must be on the classpath
    // for this class to load.
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    target.transitions_container = Utils.findRequiredViewAsType(source, R.id.transitions_container, "field 'transitions_container'", LinearLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above
    // instead of running again.
    this.target = null;

    // After unbind every bound field is null, so activity code that touches these views afterwards
    // gets null rather than a detached view.
    target.parent_relative = null;
    target.ll_category_txt = null;
    target.ll_category_spinner = null;
    target.spinner_category = null;
    target.ll_make_txt = null;
    target.ll_make_spinner = null;
    target.spinner_make = null;
    target.ll_model_txt = null;
    target.ll_model_spinner = null;
    target.spinner_model = null;
    target.ll_prod_list = null;
    target.no_cata = null;
    target.ed_text = null;
    target.ll_spinner_category = null;
    target.shimmer_view_container = null;
    target.transitions_container = null;
    target.ll_filter = null;
  }
}

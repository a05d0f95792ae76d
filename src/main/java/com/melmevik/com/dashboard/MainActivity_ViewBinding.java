/*
 * Connects MainActivity to its layout: it finds each view by id, stores it in the matching field
 * of the activity and attaches debounced click listeners that call the activity's handler methods.
 * The Views that have listeners are also kept in this object's own fields. unbind reverses this by
 * clearing the activity's fields and then removing each stored listener, and it may run only once
 * per binding. The constructor must run on the UI thread after the activity's layout is set, since
 * every lookup is required.
 */
package com.melmevik.com.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and unbind uses that null as its sign that the bindings are already
   * cleared.
   */
  private MainActivity target;

  /**
   * Holds the clickable views, because unbind still needs them to remove listeners after the
   * activity's fields have been set to null.
   */
  private View updateDataView;
  private View editProfileView;
  private View buyProductView;
  private View sellProductView;
  private View companyListView;
  private View myOrderView;
  private View galleryView;
  private View alertView;
  private View helpDeskView;
  private View myCartView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is missing or the
    // view is not the given type, so a layout change shows up at bind time and not later as a
    // null.
    target.db_name = Utils.findRequiredViewAsType(source, R.id.db_name, "field 'db_name'", TextView.class);
    target.db_email_mobile = Utils.findRequiredViewAsType(source, R.id.db_email_mobile, "field 'db_email_mobile'", TextView.class);
    target.db_address = Utils.findRequiredViewAsType(source, R.id.db_address, "field 'db_address'", TextView.class);
    target.db_state = Utils.findRequiredViewAsType(source, R.id.db_state, "field 'db_state'", TextView.class);
    target.db_city = Utils.findRequiredViewAsType(source, R.id.db_city, "field 'db_city'", TextView.class);
    // The view is found untyped and then cast, because the same View object is needed for the
    // typed field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.update_data, "field 'update_data' and method 'onUpdateDataClicked'");
    target.update_data = Utils.castView(view, R.id.update_data, "field 'update_data'", TextView.class);
    updateDataView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'edit_profile' and method 'onEditProfileClicked'");
    target.edit_profile = Utils.castView(view, R.id.edit_profile, "field 'edit_profile'", TextView.class);
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_product, "field 'll_buy_product' and method 'onBuyProductClicked'");
    target.ll_buy_product = Utils.castView(view, R.id.ll_buy_product, "field 'll_buy_product'", LinearLayout.class);
    buyProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyProductClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_product, "field 'll_sell_product' and method 'onSellClicked'");
    target.ll_sell_product = Utils.castView(view, R.id.ll_sell_product, "field 'll_sell_product'", LinearLayout.class);
    sellProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellClicked();
      }
    });
    // The company-list row calls onPdfClicked, so changing either name needs the string and the
    // call here changed together.
    view = Utils.findRequiredView(source, R.id.ll_company_list, "field 'll_company_list' and method 'onPdfClicked'");
    target.ll_company_list = Utils.castView(view, R.id.ll_company_list, "field 'll_company_list'", LinearLayout.class);
    companyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPdfClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'onMyOrdersClicked'");
    target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOrdersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "field 'll_gallery' and method 'gallery'");
    target.ll_gallery = Utils.castView(view, R.id.ll_gallery, "field 'll_gallery'", LinearLayout.class);
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alert, "field 'll_alert' and method 'alertClick'");
    target.ll_alert = Utils.castView(view, R.id.ll_alert, "field 'll_alert'", LinearLayout.class);
    alertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alertClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_desk, "field 'll_help_desk' and method 'onHelpDeskClick'");
    target.ll_help_desk = Utils.castView(view, R.id.ll_help_desk, "field 'll_help_desk'", LinearLayout.class);
    helpDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpDeskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_cart, "field 'll_my_cart' and method 'onCartClicked'");
    target.ll_my_cart = Utils.castView(view, R.id.ll_my_cart, "field 'll_my_cart'", LinearLayout.class);
    myCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartClicked();
      }
    });
    // These two views only get fields and no click listener, so no View reference is kept for
    // them.
    target.offers_ll = Utils.findRequiredViewAsType(source, R.id.offers_ll, "field 'offers_ll'", LinearLayout.class);
    target.offer_list = Utils.findRequiredViewAsType(source, R.id.offer_list, "field 'offer_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.db_name = null;
    target.db_email_mobile = null;
    target.db_address = null;
    target.db_state = null;
    target.db_city = null;
    target.update_data = null;
    target.edit_profile = null;
    target.ll_buy_product = null;
    target.ll_sell_product = null;
    target.ll_company_list = null;
    target.ll_my_order = null;
    target.ll_gallery = null;
    target.ll_alert = null;
    target.ll_help_desk = null;
    target.ll_my_cart = null;
    target.offers_ll = null;
    target.offer_list = null;

    // The anonymous listeners capture the final target parameter, so removing them ends the views'
    // references to the activity.
    updateDataView.setOnClickListener(null);
    updateDataView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    buyProductView.setOnClickListener(null);
    buyProductView = null;
    sellProductView.setOnClickListener(null);
    sellProductView = null;
    companyListView.setOnClickListener(null);
    companyListView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    alertView.setOnClickListener(null);
    alertView = null;
    helpDeskView.setOnClickListener(null);
    helpDeskView = null;
    myCartView.setOnClickListener(null);
    myCartView = null;
  }
}

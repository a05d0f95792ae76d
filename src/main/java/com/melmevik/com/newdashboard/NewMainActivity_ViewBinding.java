/*
 * Connects the views of NewMainActivity's layout to the activity's fields and routes clicks on
 * nine of those views to its handler methods. The two-argument constructor looks up every id
 * inside the source view, casts each view to its field type and attaches one
 * DebouncingOnClickListener per clickable view. It also keeps its own reference to each clickable
 * view. unbind reverses all of this once: it clears the activity's fields, detaches the listeners
 * and drops its own references. After that, target is null and a second unbind throws.
 */
package com.melmevik.com.newdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private NewMainActivity target;

  /**
   * This and the eight View fields below hold each clickable view apart from the activity's field.
   * unbind can then still reach the view to remove its listener after the activity field has been
   * cleared.
   */
  private View dotsView;

  private View fabView;

  private View cartView;

  private View notifyView;

  private View llFilterView;

  private View llBuyProductView;

  private View llSellProductView;

  private View llMyOrderView;

  private View llMyProductView;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast, caching and
    // listener registration.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.banner_list = Utils.findRequiredViewAsType(source, R.id.banner_list, "field 'banner_list'", RecyclerView.class);
    target.prod_list = Utils.findRequiredViewAsType(source, R.id.prod_list, "field 'prod_list'", RecyclerView.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", CoordinatorLayout.class);
    target.buy_product = Utils.findRequiredViewAsType(source, R.id.buy_product, "field 'buy_product'", TextView.class);
    target.sell_product = Utils.findRequiredViewAsType(source, R.id.sell_product, "field 'sell_product'", TextView.class);
    target.my_order = Utils.findRequiredViewAsType(source, R.id.my_order, "field 'my_order'", TextView.class);
    target.my_product = Utils.findRequiredViewAsType(source, R.id.my_product, "field 'my_product'", TextView.class);
    // Clickable views are fetched as plain View first so the same object can be cast into the
    // field, cached for unbind and given a listener. The description names both the field and the
    // handler, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.dots, "field 'dots' and method 'onDotsClicked'");
    target.dots = Utils.castView(view, R.id.dots, "field 'dots'", ImageView.class);
    dotsView = view;
    // The debouncing listener ignores further clicks on any debounced view until its reset posted
    // to the main thread runs. A rapid double tap therefore calls onDotsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // until unbind removes it.
        target.onDotsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'fabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onCartClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notify, "field 'notify' and method 'onNotifyClicked'");
    target.notify = Utils.castView(view, R.id.notify, "field 'notify'", ImageView.class);
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyClicked();
      }
    });
    // Only bound as a field; no click handler is attached.
    target.offer_count = Utils.findRequiredViewAsType(source, R.id.offer_count, "field 'offer_count'", TextView.class);
    // The filter row calls the same fabClicked handler as the floating button, so both lead to the
    // same action.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'fabClicked'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabClicked();
      }
    });
    // nested_scroll and ll_btm are plain field bindings without listeners.
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_product, "field 'll_buy_product' and method 'buyProducts'");
    target.ll_buy_product = Utils.castView(view, R.id.ll_buy_product, "field 'll_buy_product'", LinearLayout.class);
    llBuyProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyProducts();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_product, "field 'll_sell_product' and method 'sellProduct'");
    target.ll_sell_product = Utils.castView(view, R.id.ll_sell_product, "field 'll_sell_product'", LinearLayout.class);
    llSellProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'myOrder'");
    target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_product, "field 'll_my_product' and method 'myProduct'");
    target.ll_my_product = Utils.castView(view, R.id.ll_my_product, "field 'll_my_product'", LinearLayout.class);
    llMyProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field before doing any work, so a repeated call
    // fails at the null check.
    NewMainActivity target = this.target;
    // Throws on a second unbind, or on any call made after one has completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field so the activity no longer holds views from the released layout.
    target.name = null;
    target.banner_list = null;
    target.prod_list = null;
    target.parent_relative = null;
    target.buy_product = null;
    target.sell_product = null;
    target.my_order = null;
    target.my_product = null;
    target.dots = null;
    target.fab = null;
    target.cart = null;
    target.notify = null;
    target.offer_count = null;
    target.ll_filter = null;
    target.nested_scroll = null;
    target.ll_btm = null;
    target.ll_buy_product = null;
    target.ll_sell_product = null;
    target.ll_my_order = null;
    target.ll_my_product = null;

    // Removes each listener before dropping the cached view. The anonymous listeners capture the
    // activity, so a view that outlives the binding would otherwise keep it referenced.
    dotsView.setOnClickListener(null);
    dotsView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llBuyProductView.setOnClickListener(null);
    llBuyProductView = null;
    llSellProductView.setOnClickListener(null);
    llSellProductView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llMyProductView.setOnClickListener(null);
    llMyProductView = null;
  }
}

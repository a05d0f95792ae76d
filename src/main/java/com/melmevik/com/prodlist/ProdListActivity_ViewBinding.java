/*
 * Connects ProdListActivity to its layout by finding three views under a root view and writing
 * them into the activity's fields: the ExpandableListView, the back ImageView and the title
 * TextView. unbind nulls all three and can run only once.
 */
package com.melmevik.com.prodlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class ProdListActivity_ViewBinding implements Unbinder {
  private ProdListActivity target;

  @UiThread
  public ProdListActivity_ViewBinding(ProdListActivity target) {
    // Uses the activity window's decor view as the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdListActivity_ViewBinding(ProdListActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view is of another class,
    // so a layout change shows up when binding runs.
    target.lv_Exp_prod = Utils.findRequiredViewAsType(source, R.id.lv_Exp_prod, "field 'lv_Exp_prod'", ExpandableListView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them fails.
    target.lv_Exp_prod = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
  }
}

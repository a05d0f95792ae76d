/*
 * Binds the three annotated view fields of SearchProductActivity to views looked up by ID, and
 * clears them again on unbind. ButterKnife.bind(this) in the activity's onCreate resolves to this
 * class. findRequiredViewAsType fails at bind time, naming the field, if a view is missing or has
 * the wrong type. Unbind can run only once.
 */
package com.melmevik.com.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // The window's decor view is the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", EditText.class);
    target.all_prod_list = Utils.findRequiredViewAsType(source, R.id.all_prod_list, "field 'all_prod_list'", RecyclerView.class);
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // The target is nulled before its fields are cleared, so a second call throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_text = null;
    target.all_prod_list = null;
    target.parent_relative = null;
  }
}

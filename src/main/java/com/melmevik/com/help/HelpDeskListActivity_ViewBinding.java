/*
 * Binds HelpDeskListActivity's list, empty-state text, floating add button and root layout from
 * the activity's view tree, and routes the add button's clicks to addNewComplaint. unbind nulls
 * the fields and detaches the listener, and it may be called only once.
 */
package com.melmevik.com.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class HelpDeskListActivity_ViewBinding implements Unbinder {
  private HelpDeskListActivity target;

  private View view2131296293;

  @UiThread
  public HelpDeskListActivity_ViewBinding(HelpDeskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDeskListActivity_ViewBinding(final HelpDeskListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.complain_list = Utils.findRequiredViewAsType(source, R.id.complain_list, "field 'complain_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    // The add button is kept in view2131296293 as well as in target.add, so unbind can still
    // detach its listener after the field is nulled. The debouncing listener drops repeated taps
    // fired in quick succession.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'addNewComplaint'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", FloatingActionButton.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewComplaint();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDeskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complain_list = null;
    target.no_data = null;
    target.add = null;
    target.parent_relative = null;

    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}

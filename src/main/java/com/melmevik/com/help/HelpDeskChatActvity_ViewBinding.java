/*
 * Connects HelpDeskChatActvity's annotated fields and send-button click to views in its layout.
 * The constructor looks up each id under the source view and assigns it into the activity's
 * package-visible fields. unbind later nulls them all and removes the click listener.
 * ButterKnife.bind in the activity's onCreate reaches this class by its name.
 */
package com.melmevik.com.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class HelpDeskChatActvity_ViewBinding implements Unbinder {
  private HelpDeskChatActvity target;

  private View view2131296472;

  @UiThread
  public HelpDeskChatActvity_ViewBinding(HelpDeskChatActvity target) {
    // With no explicit source, the window's decor view is searched, so setContentView must have
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDeskChatActvity_ViewBinding(final HelpDeskChatActvity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.oid = Utils.findRequiredViewAsType(source, R.id.oid, "field 'oid'", TextView.class);
    target.issue = Utils.findRequiredViewAsType(source, R.id.issue, "field 'issue'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.chat_list = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chat_list'", RecyclerView.class);
    target.ed_chat = Utils.findRequiredViewAsType(source, R.id.ed_chat, "field 'ed_chat'", EditText.class);
    // The send button is looked up once and kept in both the target field and view2131296472, and
    // its click forwards to sendChatClicked. The debouncing listener drops repeated clicks fired
    // in quick succession.
    view = Utils.findRequiredView(source, R.id.ic_send_chat, "field 'ic_send_chat' and method 'sendChatClicked'");
    target.ic_send_chat = Utils.castView(view, R.id.ic_send_chat, "field 'ic_send_chat'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendChatClicked();
      }
    });
    target.parent_relative = Utils.findRequiredViewAsType(source, R.id.parent_relative, "field 'parent_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDeskChatActvity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id = null;
    target.oid = null;
    target.issue = null;
    target.desc = null;
    target.date = null;
    target.chat_list = null;
    target.ed_chat = null;
    target.ic_send_chat = null;
    target.parent_relative = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}

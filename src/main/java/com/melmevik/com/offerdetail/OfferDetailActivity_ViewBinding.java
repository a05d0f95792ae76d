/*
 * Fills OfferDetailActivity's four view fields from a view tree and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root. The other
 * constructor looks each id up under the given root and casts the view to the field's type. unbind
 * works once per binding.
 */
package com.melmevik.com.offerdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class OfferDetailActivity_ViewBinding implements Unbinder {
  private OfferDetailActivity target;

  @UiThread
  public OfferDetailActivity_ViewBinding(OfferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferDetailActivity_ViewBinding(OfferDetailActivity target, View source) {
    this.target = target;

    target.iv_offer = Utils.findRequiredViewAsType(source, R.id.iv_offer, "field 'iv_offer'", ImageView.class);
    target.offer_desc = Utils.findRequiredViewAsType(source, R.id.offer_desc, "field 'offer_desc'", TextView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDetailActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind finds null here and
    // throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_offer = null;
    target.offer_desc = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
  }
}

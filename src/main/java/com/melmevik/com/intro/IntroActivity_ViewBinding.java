/*
 * Connects IntroActivity's annotated view fields to views found by ID and wires the skip button to
 * onSkipClicked. Construction must come before any use of those fields. unbind later clears the
 * fields and the click listener so the views are no longer held.
 */
package com.melmevik.com.intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevik.com.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View skipView;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // The decor view is the root of the whole window, so every ID in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an ID is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than on first use.
    target.parent_ll = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parent_ll'", LinearLayout.class);
    target.rl_pager = Utils.findRequiredViewAsType(source, R.id.rl_pager, "field 'rl_pager'", RelativeLayout.class);
    target.intro_pager = Utils.findRequiredViewAsType(source, R.id.intro_pager, "field 'intro_pager'", ViewPager.class);
    target.buttonHolder = Utils.findRequiredViewAsType(source, R.id.buttonHolder, "field 'buttonHolder'", LinearLayout.class);
    target.intro_text = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'intro_text'", TextView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.viewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onSkipClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", Button.class);
    // The skip view is kept so unbind can later remove its click listener.
    skipView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double tap
    // calls onSkipClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_ll = null;
    target.rl_pager = null;
    target.intro_pager = null;
    target.buttonHolder = null;
    target.intro_text = null;
    target.viewPagerIndicator = null;
    target.viewPagerCountDots = null;
    target.skip = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}

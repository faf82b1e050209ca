/*
 * Assigns a SchoolNewsActivity's title bar, tab strip and view pager fields from a source view and
 * routes taps on the back view to the activity's onClick, in the ButterKnife Unbinder pattern.
 * Each lookup throws when its id is missing or the view has another type. unbind nulls the fields,
 * detaches the listener and may run only once.
 */
package com.renritix.sunbabyyuanzhang.school.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.renritix.sunbabyyuanzhang.R;

public class SchoolNewsActivity_ViewBinding<T extends SchoolNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131755282;

  @UiThread
  public SchoolNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so the same object serves as both field and click
    // target.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // ButterKnife's debouncing listener ignores taps that come before its re-enable step has run
    // on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.fragmentViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragmentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.viewpagertab = null;
    target.fragmentViewpager = null;

    // The listener holds the target, so removing it lets the activity be freed even if this view
    // outlives it.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}

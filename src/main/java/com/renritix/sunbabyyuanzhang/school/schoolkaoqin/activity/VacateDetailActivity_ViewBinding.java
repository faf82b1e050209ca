/*
 * Assigns a VacateDetailActivity's back button, two tab texts, content frame and button from a
 * source view, and sends taps on the back button and both tabs to one onClick(View). The tapped
 * view is passed as the argument, so onClick tells the three apart by it. Each lookup throws on a
 * missing id or a wrong type. unbind nulls the five fields, removes the three listeners and throws
 * if called again.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class VacateDetailActivity_ViewBinding<T extends VacateDetailActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per wired view, kept only so unbind can remove the listeners.
   */
  private View backbuttonView;

  private View tvTab1View;

  private View tvTab2View;

  @UiThread
  public VacateDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so the same object is both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    backbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused, so the previous view is already saved in its own field.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout's view must be a FrameLayout, or the lookup throws.
    target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FrameLayout.class);
    // Bound as a field only; this binding sets no click listener on it.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backbutton = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.flContain = null;
    target.btn = null;

    // Each listener holds the target, so removing all three lets the activity be freed even if its
    // views outlive it.
    backbuttonView.setOnClickListener(null);
    backbuttonView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;

    this.target = null;
  }
}

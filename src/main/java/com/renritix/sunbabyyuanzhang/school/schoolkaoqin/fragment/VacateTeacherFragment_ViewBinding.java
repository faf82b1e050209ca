/*
 * Wires VacateTeacherFragment's two status tabs and its ViewPager. Each tab gets a debounced click
 * listener, so a quick double tap delivers one click, and both call the same target.onClick with
 * the clicked view as the argument. The tab views are also kept here so unbind can remove the
 * listeners after the target's fields are cleared.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class VacateTeacherFragment_ViewBinding<T extends VacateTeacherFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately because target.statusOne is set to null before its listener is removed.
   */
  private View statusOneView;

  private View statusTwoView;

  @UiThread
  public VacateTeacherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.status_one, "field 'statusOne' and method 'onClick'");
    target.statusOne = Utils.castView(view, R.id.status_one, "field 'statusOne'", TextView.class);
    statusOneView = view;
    // The anonymous listener holds a reference to target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_two, "field 'statusTwo' and method 'onClick'");
    target.statusTwo = Utils.castView(view, R.id.status_two, "field 'statusTwo'", TextView.class);
    statusTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusOne = null;
    target.statusTwo = null;
    target.viewpager = null;

    // Removing the listeners drops the references to target that they hold.
    statusOneView.setOnClickListener(null);
    statusOneView = null;
    statusTwoView.setOnClickListener(null);
    statusTwoView = null;

    this.target = null;
  }
}

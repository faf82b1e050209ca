/*
 * Binds the three header views of VacateTeacherDetailActivity under a root view and routes
 * back-arrow clicks to the activity's no-argument onClick(). unbind() clears the fields and the
 * listener, and it may be called only once per instance.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class VacateTeacherDetailActivity_ViewBinding<T extends VacateTeacherDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the back arrow's listener.
   */
  private View view2131755282;

  @UiThread
  public VacateTeacherDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    this.target = null;
  }
}

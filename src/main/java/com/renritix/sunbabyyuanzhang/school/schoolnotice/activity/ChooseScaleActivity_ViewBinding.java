/*
 * Binds ChooseScaleActivity's two grid views and its count label into its fields, and routes
 * clicks on the back and right views to target.onClick. unbind reverses this once: it nulls the
 * fields, removes both listeners and clears target.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

public class ChooseScaleActivity_ViewBinding<T extends ChooseScaleActivity> implements Unbinder {
  protected T target;

  private View view2131755282;

  private View view2131755283;

  @UiThread
  public ChooseScaleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // NoScrollGridView is the required type; findRequiredViewAsType throws if the id is missing or
    // the view has another type.
    target.mAllclassgridviewId = Utils.findRequiredViewAsType(source, R.id.allclassgridview_id, "field 'mAllclassgridviewId'", NoScrollGridView.class);
    target.mChoosecountId = Utils.findRequiredViewAsType(source, R.id.choosecount_id, "field 'mChoosecountId'", TextView.class);
    target.mChoosegridviewId = Utils.findRequiredViewAsType(source, R.id.choosegridview_id, "field 'mChoosegridviewId'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.commen_back, "method 'onClick'");
    view2131755282 = view;
    // Each clickable view gets its own debouncing listener, but both call the same onClick, which
    // must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commen_right, "method 'onClick'");
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAllclassgridviewId = null;
    target.mChoosecountId = null;
    target.mChoosegridviewId = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;

    // Clearing target last keeps the guard above valid for any later call.
    this.target = null;
  }
}

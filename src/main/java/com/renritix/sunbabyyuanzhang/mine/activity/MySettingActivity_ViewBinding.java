/*
 * Binds MySettingActivity's back button, title, alarm switch and cache-size label, and sends taps
 * on the back button and on the clear-cache row to its onClick. The cache row is looked up only to
 * attach a listener, and no activity field is set for it. unbind clears the four fields, detaches
 * both listeners and can run only once.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.renritix.sunbabyyuanzhang.R;

public class MySettingActivity_ViewBinding<T extends MySettingActivity> implements Unbinder {
  protected T target;

  /**
   * The two private view fields keep the clickable views only so unbind can detach their
   * listeners.
   */
  private View view2131755282;

  private View view2131755439;

  @UiThread
  public MySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If commen_back is missing from the layout, binding fails with an error that quotes this
    // description string.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    // The type check requires the layout to use SwitchView for this id; any other widget fails
    // binding.
    target.messageAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.message_alarm_switch, "field 'messageAlarmSwitch'", SwitchView.class);
    target.catchSize = Utils.findRequiredViewAsType(source, R.id.catch_size, "field 'catchSize'", TextView.class);
    // The description names only the method because the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.linear_clear_catch, "method 'onClick'");
    view2131755439 = view;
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
    // A second call throws here instead of touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.messageAlarmSwitch = null;
    target.catchSize = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    // Detaching the listener stops the row from keeping the activity reachable through the
    // captured target.
    view2131755439.setOnClickListener(null);
    view2131755439 = null;

    this.target = null;
  }
}

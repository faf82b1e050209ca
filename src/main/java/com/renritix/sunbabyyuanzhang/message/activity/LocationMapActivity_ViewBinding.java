/*
 * Binds LocationMapActivity's back button, title, right image and map view to the target's fields.
 * The back button's debounced listener calls the target's no-argument onClick. unbind clears those
 * fields and the one listener, and throws if called a second time.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.renritix.sunbabyyuanzhang.R;

public class LocationMapActivity_ViewBinding<T extends LocationMapActivity> implements Unbinder {
  protected T target;

  private View view2131755282;

  @UiThread
  public LocationMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since onClick takes no arguments.
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    // Only the MapView reference is assigned here, and nothing in this class calls any of its
    // lifecycle methods.
    target.locationMap = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'locationMap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.locationMap = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    this.target = null;
  }
}

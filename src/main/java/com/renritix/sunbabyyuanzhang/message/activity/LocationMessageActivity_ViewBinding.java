/*
 * Binds LocationMessageActivity's views and click handlers. The constructor looks up each required
 * view by id and stores it in the target's field. It also sends clicks on the back and confirm
 * icons through a debouncing listener to target.onClick. unbind reverses all of this, and the
 * activity calls it from onDestroy through the Unbinder it got from ButterKnife.bind.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.renritix.sunbabyyuanzhang.R;

public class LocationMessageActivity_ViewBinding<T extends LocationMessageActivity> implements Unbinder {
  protected T target;

  private View commenBackView;

  private View commenRightView;

  @UiThread
  public LocationMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is kept in commenBackView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    // Found and kept the same way as the back icon, because it also carries the onClick handler.
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'commenRight' and method 'onClick'");
    target.commenRight = Utils.castView(view, R.id.commen_right, "field 'commenRight'", ImageView.class);
    commenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.locationMap = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'locationMap'", MapView.class);
    target.locationItemRecycle = Utils.findRequiredViewAsType(source, R.id.location_item_recycle, "field 'locationItemRecycle'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.locationMap = null;
    target.locationItemRecycle = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // target through their click handlers.
    commenBackView.setOnClickListener(null);
    commenBackView = null;
    commenRightView.setOnClickListener(null);
    commenRightView = null;

    this.target = null;
  }
}

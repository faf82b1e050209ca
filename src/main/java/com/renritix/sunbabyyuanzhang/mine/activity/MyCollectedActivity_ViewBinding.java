/*
 * Binds views from an inflated layout into a MyCollectedActivity's fields and later releases them.
 * The constructor looks up each required view by id in the source view, casts it to its expected
 * type and assigns it to the target. The back button also gets a debounced click listener that
 * calls the target's onClick. The unbind method undoes all of this and must run at most once per
 * binding.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class MyCollectedActivity_ViewBinding<T extends MyCollectedActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View commenBackView;

  @UiThread
  public MyCollectedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    // Filters rapid repeated clicks so onClick is not fired several times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.rvMycollect = Utils.findRequiredViewAsType(source, R.id.rv_mycollect, "field 'rvMycollect'", RecyclerView.class);
    target.refreshMycollect = Utils.findRequiredViewAsType(source, R.id.refresh_mycollect, "field 'refreshMycollect'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenRightSecond = null;
    target.commenTitleLayout = null;
    target.rvMycollect = null;
    target.refreshMycollect = null;

    // Detaching the listener drops the anonymous class's reference to the target activity.
    commenBackView.setOnClickListener(null);
    commenBackView = null;

    this.target = null;
  }
}

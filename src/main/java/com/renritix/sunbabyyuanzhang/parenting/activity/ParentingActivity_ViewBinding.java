/*
 * Connects ParentingActivity's seven view fields to views found by id and routes clicks on the
 * back icon to the activity's onClick. Unbind nulls those fields and removes the click listener,
 * and it may run only once.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingActivity_ViewBinding<T extends ParentingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View commenBackView;

  @UiThread
  public ParentingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error description names both
    // in case the id is missing.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.recyclerviewParentingContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_parenting_content, "field 'recyclerviewParentingContent'", RecyclerView.class);
    target.swiplayoutParentingactBase = Utils.findRequiredViewAsType(source, R.id.swiplayout_parentingact_base, "field 'swiplayoutParentingactBase'", SwipeRefreshLayout.class);
    target.activityParenting = Utils.findRequiredViewAsType(source, R.id.activity_parenting, "field 'activityParenting'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.recyclerviewParentingContent = null;
    target.swiplayoutParentingactBase = null;
    target.activityParenting = null;

    // Removing the listener drops the view's reference to this listener and, through it, to the
    // activity.
    commenBackView.setOnClickListener(null);
    commenBackView = null;

    // A null target marks the binding cleared; a second unbind throws at the check above.
    this.target = null;
  }
}

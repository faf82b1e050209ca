/*
 * Connects BabyFoodActivity's annotated fields to views in its layout and routes back-button and
 * calendar-button clicks to its onClick. The constructor finds every view by id and keeps the two
 * clickable ones, so unbind can detach their listeners later. unbind clears all six fields, both
 * listeners and the target, so a second call throws instead of running again.
 */
package com.renritix.sunbabyyuanzhang.school.schoolbabyfood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

/**
 * Type parameter T allows a subclass of BabyFoodActivity to be bound the same way.
 */
public class BabyFoodActivity_ViewBinding<T extends BabyFoodActivity> implements Unbinder {
  protected T target;

  private View commenBackView;

  private View commenRightView;

  @UiThread
  public BabyFoodActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing. A
    // layout change therefore fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'mCommenBack' and method 'onClick'");
    target.mCommenBack = Utils.castView(view, R.id.commen_back, "field 'mCommenBack'", ImageView.class);
    commenBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run finish or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'mCommenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'mCommenRight' and method 'onClick'");
    target.mCommenRight = Utils.castView(view, R.id.commen_right, "field 'mCommenRight'", ImageView.class);
    commenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDataDisplayStr = Utils.findRequiredViewAsType(source, R.id.data_display_str, "field 'mDataDisplayStr'", TextView.class);
    target.mRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.recyclerview_id, "field 'mRecyclerviewId'", RecyclerView.class);
    target.mEmptyId = Utils.findRequiredViewAsType(source, R.id.empty_id, "field 'mEmptyId'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommenBack = null;
    target.mCommenTitle = null;
    target.mCommenRight = null;
    target.mDataDisplayStr = null;
    target.mRecyclerviewId = null;
    target.mEmptyId = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    commenBackView.setOnClickListener(null);
    commenBackView = null;
    commenRightView.setOnClickListener(null);
    commenRightView = null;

    this.target = null;
  }
}

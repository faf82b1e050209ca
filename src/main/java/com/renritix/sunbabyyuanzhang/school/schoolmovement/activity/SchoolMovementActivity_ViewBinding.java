/*
 * Connects SchoolMovementActivity's annotated fields to views found under a given root view, and
 * sends clicks on the back view to the activity's onClick. The constructor looks up each required
 * view and throws if any is missing. unbind nulls those fields, detaches the click listener and
 * clears the target, so a second call throws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolmovement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class SchoolMovementActivity_ViewBinding<T extends SchoolMovementActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove the listener it received.
   */
  private View view2131755282;

  @UiThread
  public SchoolMovementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'mCommenBack' and method 'onClick'");
    target.mCommenBack = Utils.castView(view, R.id.commen_back, "field 'mCommenBack'", ImageView.class);
    view2131755282 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCommenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'mCommenTitle'", TextView.class);
    target.mRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.recyclerview_id, "field 'mRecyclerviewId'", PullLoadMoreRecyclerView.class);
    target.mEmptyId = Utils.findRequiredViewAsType(source, R.id.empty_id, "field 'mEmptyId'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommenBack = null;
    target.mCommenTitle = null;
    target.mRecyclerviewId = null;
    target.mEmptyId = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    this.target = null;
  }
}

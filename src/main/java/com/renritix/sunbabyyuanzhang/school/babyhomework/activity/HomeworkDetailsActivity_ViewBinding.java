/*
 * Connects HomeworkDetailsActivity's six view fields to views found by id under a given root view,
 * and clears them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails if a view is missing or has another type. unbind nulls the same fields and drops the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class HomeworkDetailsActivity_ViewBinding<T extends HomeworkDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeworkDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // All lookups happen in the constructor, so the activity's fields can be used as soon as this
    // object exists.
    target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    target.rvHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail, "field 'rvHomeworkDetail'", RecyclerView.class);
    target.swipeHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.swipe_homework_detail, "field 'swipeHomeworkDetail'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenRightSecond = null;
    target.rvHomeworkDetail = null;
    target.swipeHomeworkDetail = null;

    // Dropping the target makes this binding single-use; a later unbind hits the null check above.
    this.target = null;
  }
}

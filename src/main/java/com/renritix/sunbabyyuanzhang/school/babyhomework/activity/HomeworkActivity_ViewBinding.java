/*
 * Binds six views from HomeworkActivity's layout into its fields by id, and clears them on unbind.
 * The constructor looks up each id in source and casts the view to the field's type; a missing
 * view or a wrong type fails at bind time with a message naming the field. unbind can run only
 * once: it nulls the fields and the stored target, and a second call throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class HomeworkActivity_ViewBinding<T extends HomeworkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeworkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenRightSecond = null;
    target.commenTitleLayout = null;
    target.rvHomework = null;

    this.target = null;
  }
}

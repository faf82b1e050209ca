/*
 * Links the statistics activity to its layout: the constructor finds the back icon, title, list
 * and the three counter labels by id inside source, and assigns each one to the matching target
 * field with a type check. unbind nulls all six fields and then drops the target, so calling it a
 * second time throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class BabyCommentStaticsActivity_ViewBinding<T extends BabyCommentStaticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BabyCommentStaticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_statics, "field 'recyclerView'", RecyclerView.class);
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    // The three counters must all be TextViews, because the activity sets their text directly when
    // a response arrives.
    target.count3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'count3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is already null only if unbind ran before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.recyclerView = null;
    target.count1 = null;
    target.count2 = null;
    target.count3 = null;

    this.target = null;
  }
}

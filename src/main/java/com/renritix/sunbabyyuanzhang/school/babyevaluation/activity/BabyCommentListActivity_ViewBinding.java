/*
 * Links the comment list activity to its layout: the constructor finds the back icon, title, list
 * and empty view by id inside source and assigns them to the target's fields. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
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

public class BabyCommentListActivity_ViewBinding<T extends BabyCommentListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BabyCommentListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'recyclerView'", RecyclerView.class);
    // The empty view is looked up as a plain View, so any widget type with this id fits the field.
    target.viewNoData = Utils.findRequiredView(source, R.id.nodata, "field 'viewNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.viewNoData = null;

    this.target = null;
  }
}

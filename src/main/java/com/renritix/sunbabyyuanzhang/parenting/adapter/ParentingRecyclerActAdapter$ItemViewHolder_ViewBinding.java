/*
 * Looks up the five views of a parenting article row by id and stores them in the item holder's
 * fields, then on unbind sets those fields and its own target reference back to null. The
 * constructor is marked for the UI thread, and unbind may run only once per binding.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingRecyclerActAdapter$ItemViewHolder_ViewBinding<T extends ParentingRecyclerActAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingRecyclerActAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type, so the
    // layout and these fields must stay in step.
    target.ivParentingactitemImage = Utils.findRequiredViewAsType(source, R.id.iv_parentingactitem_image, "field 'ivParentingactitemImage'", ImageView.class);
    target.tvParentingactitemTitle = Utils.findRequiredViewAsType(source, R.id.tv_parentingactitem_title, "field 'tvParentingactitemTitle'", TextView.class);
    target.tvParentingactitemTime = Utils.findRequiredViewAsType(source, R.id.tv_parentingactitem_time, "field 'tvParentingactitemTime'", TextView.class);
    target.tvParentingactitemCount = Utils.findRequiredViewAsType(source, R.id.tv_parentingactitem_count, "field 'tvParentingactitemCount'", TextView.class);
    target.ivParentingactitemHot = Utils.findRequiredViewAsType(source, R.id.iv_parentingactitem_hot, "field 'ivParentingactitemHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivParentingactitemImage = null;
    target.tvParentingactitemTitle = null;
    target.tvParentingactitemTime = null;
    target.tvParentingactitemCount = null;
    target.ivParentingactitemHot = null;

    this.target = null;
  }
}

/*
 * Binds the activity's RecyclerView field to its layout id when constructed, and nulls it again on
 * unbind; no click handlers are involved.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ExpendCheckableRecycleActivity_ViewBinding<T extends ExpendCheckableRecycleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpendCheckableRecycleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // RecyclerView.
    target.expendCheckableRecycle = Utils.findRequiredViewAsType(source, R.id.expend_checkable_recycle, "field 'expendCheckableRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expendCheckableRecycle = null;

    this.target = null;
  }
}

/*
 * Binds BabyHasWorkHistoryAdapter.ItemViewHolder's ten view fields to the views of one inflated
 * row and later clears them. The constructor finds each id under the source view, checks its class
 * and writes it to the target; unbind sets those same fields to null and forgets the target. It is
 * built once per holder, and unbind is meant to be called no more than once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BabyHasWorkHistoryAdapter$ItemViewHolder_ViewBinding<T extends BabyHasWorkHistoryAdapter.ItemViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null value is how a cleared binding is
   * recognised.
   */
  protected T target;

  @UiThread
  public BabyHasWorkHistoryAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing from the row or the
    // view has a different class, so the layout must supply all ten ids with these types.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvWorkState = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tvWorkState'", TextView.class);
    target.tvWorkAmbacktime = Utils.findRequiredViewAsType(source, R.id.tv_work_ambacktime, "field 'tvWorkAmbacktime'", TextView.class);
    target.tvWorkAmbackstate = Utils.findRequiredViewAsType(source, R.id.tv_work_ambackstate, "field 'tvWorkAmbackstate'", TextView.class);
    target.tvWorkPmtime = Utils.findRequiredViewAsType(source, R.id.tv_work_pmtime, "field 'tvWorkPmtime'", TextView.class);
    target.tvWorkPmstate = Utils.findRequiredViewAsType(source, R.id.tv_work_pmstate, "field 'tvWorkPmstate'", TextView.class);
    target.tvWorkPmbacktime = Utils.findRequiredViewAsType(source, R.id.tv_work_pmbacktime, "field 'tvWorkPmbacktime'", TextView.class);
    target.tvWorkPmbackstate = Utils.findRequiredViewAsType(source, R.id.tv_work_pmbackstate, "field 'tvWorkPmbackstate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder drop its references to the row's views.
    target.ivHead = null;
    target.tvBabyName = null;
    target.tvWorkTime = null;
    target.tvWorkState = null;
    target.tvWorkAmbacktime = null;
    target.tvWorkAmbackstate = null;
    target.tvWorkPmtime = null;
    target.tvWorkPmstate = null;
    target.tvWorkPmbacktime = null;
    target.tvWorkPmbackstate = null;

    // Cleared after the fields so the null check above catches any later call.
    this.target = null;
  }
}

/*
 * Binds the ten view fields of an attendance row holder to views in its layout and releases them
 * again. The constructor looks up each view by id under the given source view and stores it on the
 * target. unbind nulls the same fields and then drops the target, so a second call throws.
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

/**
 * Holds the row holder whose fields it fills. The holder is kept only until unbind is called.
 */
public class AttendanceTeacherHistoryAdapter$ItemViewHolder_ViewBinding<T extends AttendanceTeacherHistoryAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttendanceTeacherHistoryAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvWorkAmtime = Utils.findRequiredViewAsType(source, R.id.tv_work_amtime, "field 'tvWorkAmtime'", TextView.class);
    target.tvWorkAmstate = Utils.findRequiredViewAsType(source, R.id.tv_work_amstate, "field 'tvWorkAmstate'", TextView.class);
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
    // A null target means unbind already ran. Repeating it fails loudly here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvTeacherName = null;
    target.tvWorkAmtime = null;
    target.tvWorkAmstate = null;
    target.tvWorkAmbacktime = null;
    target.tvWorkAmbackstate = null;
    target.tvWorkPmtime = null;
    target.tvWorkPmstate = null;
    target.tvWorkPmbacktime = null;
    target.tvWorkPmbackstate = null;

    // Dropping the target is what makes any later unbind call reach the exception above.
    this.target = null;
  }
}

/*
 * Binds the eight annotated view fields of TeacherYishenPiAdapter.ViewHolder to children of the
 * row view and clears them again on unbind. The constructor looks up each id in source and casts
 * the result to the field's type. unbind nulls the same fields and the target, so it can succeed
 * only once per binding.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class TeacherYishenPiAdapter$ViewHolder_ViewBinding<T extends TeacherYishenPiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherYishenPiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType fail with an
    // exception naming the quoted field.
    target.ivTeacherYpHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_yp_head, "field 'ivTeacherYpHead'", ImageView.class);
    target.teachrName = Utils.findRequiredViewAsType(source, R.id.teachr_name, "field 'teachrName'", TextView.class);
    target.ivTeacherYpStatus = Utils.findRequiredViewAsType(source, R.id.iv_teacher_yp_status, "field 'ivTeacherYpStatus'", ImageView.class);
    target.tvTimeDays = Utils.findRequiredViewAsType(source, R.id.tv_time_days, "field 'tvTimeDays'", TextView.class);
    // ivStatus is requested as ImageButton, so iv_status in the layout must be an ImageButton or a
    // subclass of it.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageButton.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.llDescContain = Utils.findRequiredViewAsType(source, R.id.ll_desc_contain, "field 'llDescContain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacherYpHead = null;
    target.teachrName = null;
    target.ivTeacherYpStatus = null;
    target.tvTimeDays = null;
    target.ivStatus = null;
    target.tvStartTime = null;
    target.tvEndtime = null;
    target.llDescContain = null;

    // Clearing the target releases the holder and arms the check above.
    this.target = null;
  }
}

/*
 * Connects a ChildViewHolder to the views of one inflated child row. The constructor fills each
 * holder field from the source view by resource id, and unbind later clears those fields so the
 * holder no longer references the row views. The holder must be bound before its fields are read,
 * and unbind may run only once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class KaoQinTeacherWeiDaoAdapter$ChildViewHolder_ViewBinding<T extends KaoQinTeacherWeiDaoAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KaoQinTeacherWeiDaoAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks this id or the view there is not of the requested
    // class, so the layout and the holder's field types must agree; the quoted field name is used
    // in that error.
    target.imgHeadTeacher = Utils.findRequiredViewAsType(source, R.id.imgHead_teacher, "field 'imgHeadTeacher'", CircleImageView.class);
    target.tvNameTeacher = Utils.findRequiredViewAsType(source, R.id.tvName_teacher, "field 'tvNameTeacher'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.ivTime2 = Utils.findRequiredViewAsType(source, R.id.iv_time2, "field 'ivTime2'", TextView.class);
    target.linteacherTeacher = Utils.findRequiredViewAsType(source, R.id.linteacher_teacher, "field 'linteacherTeacher'", LinearLayout.class);
    target.deviderLine = Utils.findRequiredViewAsType(source, R.id.devider_line, "field 'deviderLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHeadTeacher = null;
    target.tvNameTeacher = null;
    target.tvTime1 = null;
    target.ivStatus1 = null;
    target.tvTime2 = null;
    target.ivTime2 = null;
    target.linteacherTeacher = null;
    target.deviderLine = null;

    this.target = null;
  }
}

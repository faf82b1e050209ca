/*
 * Wires the view fields of a TeacherApprovaledAdapter.CurViewHolder to the views of one inflated
 * item, and releases them again. The constructor looks up each of the sixteen views by resource id
 * inside the item view and assigns it to the matching holder field. unbind clears those same
 * fields and then drops the holder reference. The constructor must run before unbind, and unbind
 * may run only once, since a second call finds the target already null and throws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherApprovaledAdapter$CurViewHolder_ViewBinding<T extends TeacherApprovaledAdapter.CurViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * source is the inflated item view. findRequiredViewAsType throws if an id is absent or the view
   * is not of the given class, so a layout that lacks any of these ids fails here rather than
   * later in onBindViewHolder. The quoted field names only feed that error message.
   */
  @UiThread
  public TeacherApprovaledAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.personIcon = Utils.findRequiredViewAsType(source, R.id.person_icon, "field 'personIcon'", CircleImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.leaveTypeIcon = Utils.findRequiredViewAsType(source, R.id.leave_type_icon, "field 'leaveTypeIcon'", ImageView.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
    target.leaveStateIcon = Utils.findRequiredViewAsType(source, R.id.leave_state_icon, "field 'leaveStateIcon'", ImageView.class);
    target.leaveStartTime = Utils.findRequiredViewAsType(source, R.id.leave_start_time, "field 'leaveStartTime'", TextView.class);
    target.leaveEndTime = Utils.findRequiredViewAsType(source, R.id.leave_end_time, "field 'leaveEndTime'", TextView.class);
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.leave_reason, "field 'leaveReason'", TextView.class);
    target.leaveRefuseReason = Utils.findRequiredViewAsType(source, R.id.leave_refuse_reason, "field 'leaveRefuseReason'", TextView.class);
    target.linearRefuseReason = Utils.findRequiredViewAsType(source, R.id.linear_refuse_reason, "field 'linearRefuseReason'", LinearLayout.class);
    target.teacherDealContent = Utils.findRequiredViewAsType(source, R.id.teacher_deal_content, "field 'teacherDealContent'", TextView.class);
    target.gartenerDealContent = Utils.findRequiredViewAsType(source, R.id.gartener_deal_content, "field 'gartenerDealContent'", TextView.class);
    target.detailExpendCllospan = Utils.findRequiredViewAsType(source, R.id.detail_expend_cllospan, "field 'detailExpendCllospan'", TextView.class);
    target.linearLeaveDeal = Utils.findRequiredViewAsType(source, R.id.linear_leave_deal, "field 'linearLeaveDeal'", RelativeLayout.class);
    target.linearDealStream = Utils.findRequiredViewAsType(source, R.id.linear_deal_stream, "field 'linearDealStream'", LinearLayout.class);
    target.linearDealTime = Utils.findRequiredViewAsType(source, R.id.linear_deal_time, "field 'linearDealTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personIcon = null;
    target.personName = null;
    target.leaveTypeIcon = null;
    target.leaveTime = null;
    target.leaveStateIcon = null;
    target.leaveStartTime = null;
    target.leaveEndTime = null;
    target.leaveReason = null;
    target.leaveRefuseReason = null;
    target.linearRefuseReason = null;
    target.teacherDealContent = null;
    target.gartenerDealContent = null;
    target.detailExpendCllospan = null;
    target.linearLeaveDeal = null;
    target.linearDealStream = null;
    target.linearDealTime = null;

    // Marks this binding as spent, which the check above relies on.
    this.target = null;
  }
}

/*
 * Binds each of the thirteen annotated view fields of a CurViewHolder to the matching child of its
 * row view, and clears them again on unbind. The constructor looks up every id in the given source
 * view and casts the result to the field's declared type. unbind nulls the same fields and drops
 * the target reference, so each binding object can be cleared only once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherWatiApprovalAdapter$CurViewHolder_ViewBinding<T extends TeacherWatiApprovalAdapter.CurViewHolder> implements Unbinder {
  /**
   * The holder whose fields get filled; it stays set until unbind, and a null value marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception naming
   * the quoted field if the id is absent from source or the view is not of the requested class, so
   * the row layout must contain every id below with a matching widget type.
   */
  @UiThread
  public TeacherWatiApprovalAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // personIcon is requested as CircleImageView, so the layout's person_icon must be that widget
    // class or a subclass of it.
    target.personIcon = Utils.findRequiredViewAsType(source, R.id.person_icon, "field 'personIcon'", CircleImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.leaveTypeIcon = Utils.findRequiredViewAsType(source, R.id.leave_type_icon, "field 'leaveTypeIcon'", ImageView.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
    target.leaveStartTime = Utils.findRequiredViewAsType(source, R.id.leave_start_time, "field 'leaveStartTime'", TextView.class);
    target.leaveEndTime = Utils.findRequiredViewAsType(source, R.id.leave_end_time, "field 'leaveEndTime'", TextView.class);
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.leave_reason, "field 'leaveReason'", TextView.class);
    target.leaveAgreeDeal = Utils.findRequiredViewAsType(source, R.id.leave_agree_deal, "field 'leaveAgreeDeal'", TextView.class);
    target.leaveRefuseDeal = Utils.findRequiredViewAsType(source, R.id.leave_refuse_deal, "field 'leaveRefuseDeal'", TextView.class);
    target.linearLeaveDeal = Utils.findRequiredViewAsType(source, R.id.linear_leave_deal, "field 'linearLeaveDeal'", LinearLayout.class);
    // refuseReasonEv is the only editable view here; the adapter reads its text while binding a
    // row.
    target.refuseReasonEv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_ev, "field 'refuseReasonEv'", EditText.class);
    target.refuseComplete = Utils.findRequiredViewAsType(source, R.id.refuse_complete, "field 'refuseComplete'", TextView.class);
    target.linearRefuseReason = Utils.findRequiredViewAsType(source, R.id.linear_refuse_reason, "field 'linearRefuseReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the null check and the clearing act on the same reference.
    T target = this.target;
    // A second unbind, after target has been nulled below, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personIcon = null;
    target.personName = null;
    target.leaveTypeIcon = null;
    target.leaveTime = null;
    target.leaveStartTime = null;
    target.leaveEndTime = null;
    target.leaveReason = null;
    target.leaveAgreeDeal = null;
    target.leaveRefuseDeal = null;
    target.linearLeaveDeal = null;
    target.refuseReasonEv = null;
    target.refuseComplete = null;
    target.linearRefuseReason = null;

    // Dropping the reference lets the holder be released apart from this binding and arms the
    // check above.
    this.target = null;
  }
}

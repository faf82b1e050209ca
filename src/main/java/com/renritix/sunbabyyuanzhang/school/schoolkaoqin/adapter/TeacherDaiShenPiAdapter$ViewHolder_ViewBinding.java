/*
 * Binds the nine view fields of TeacherDaiShenPiAdapter.ViewHolder to views found by id in an
 * inflated row, and clears them again. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus _ViewBinding and calls its constructor. unbind is the
 * reverse step and may run only once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class TeacherDaiShenPiAdapter$ViewHolder_ViewBinding<T extends TeacherDaiShenPiAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  @UiThread
  public TeacherDaiShenPiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.ivTeacherSpHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_teacher_sp_headimg, "field 'ivTeacherSpHeadimg'", ImageView.class);
    target.tvTeacherNickname = Utils.findRequiredViewAsType(source, R.id.tv_teacher_nickname, "field 'tvTeacherNickname'", TextView.class);
    // This id is read as a TextView, matching the holder field's declared type.
    target.ivTeacherSpCategory = Utils.findRequiredViewAsType(source, R.id.iv_teacher_sp_category, "field 'ivTeacherSpCategory'", TextView.class);
    target.tvTeacherSpDays = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sp_days, "field 'tvTeacherSpDays'", TextView.class);
    target.tvTeacherSpStarttime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sp_starttime, "field 'tvTeacherSpStarttime'", TextView.class);
    target.tvTeacherSpEndtime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sp_endtime, "field 'tvTeacherSpEndtime'", TextView.class);
    target.tvTeacherSpReason = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sp_reason, "field 'tvTeacherSpReason'", TextView.class);
    target.tvBtnRefuse = Utils.findRequiredViewAsType(source, R.id.tv_btn_refuse, "field 'tvBtnRefuse'", TextView.class);
    target.tvBtnAgree = Utils.findRequiredViewAsType(source, R.id.tv_btn_agree, "field 'tvBtnAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacherSpHeadimg = null;
    target.tvTeacherNickname = null;
    target.ivTeacherSpCategory = null;
    target.tvTeacherSpDays = null;
    target.tvTeacherSpStarttime = null;
    target.tvTeacherSpEndtime = null;
    target.tvTeacherSpReason = null;
    target.tvBtnRefuse = null;
    target.tvBtnAgree = null;

    this.target = null;
  }
}

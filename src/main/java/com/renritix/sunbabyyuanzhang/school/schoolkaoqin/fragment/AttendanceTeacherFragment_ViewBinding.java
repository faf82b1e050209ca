/*
 * Connects AttendanceTeacherFragment's annotated fields to views in its layout and routes clicks
 * on the date label and the three tab labels to its onClick. The constructor looks up each view by
 * id, failing if it is missing or of the wrong type. It keeps the four clickable views in its own
 * fields so that unbind, called once afterwards, can detach their listeners and release the
 * fragment.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class AttendanceTeacherFragment_ViewBinding<T extends AttendanceTeacherFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view after the target's fields are
   * nulled.
   */
  private View attenceDayWeekView;

  private View tvAttendanceView;

  private View tvNoAttendanceView;

  private View tvLeaveView;

  @UiThread
  public AttendanceTeacherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.attenceTitleTiem = Utils.findRequiredViewAsType(source, R.id.attence_title_tiem, "field 'attenceTitleTiem'", TextView.class);
    // The error text names both the field and the method because this one view fills the field and
    // also triggers onClick.
    view = Utils.findRequiredView(source, R.id.attence_day_week, "field 'attenceDayWeek' and method 'onClick'");
    target.attenceDayWeek = Utils.castView(view, R.id.attence_day_week, "field 'attenceDayWeek'", TextView.class);
    attenceDayWeekView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap on a label does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attendance, "field 'tvAttendance' and method 'onClick'");
    target.tvAttendance = Utils.castView(view, R.id.tv_attendance, "field 'tvAttendance'", TextView.class);
    tvAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_attendance, "field 'tvNoAttendance' and method 'onClick'");
    target.tvNoAttendance = Utils.castView(view, R.id.tv_no_attendance, "field 'tvNoAttendance'", TextView.class);
    tvNoAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onClick'");
    target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    tvLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAttendancecountId = Utils.findRequiredViewAsType(source, R.id.attendancecount_id, "field 'mAttendancecountId'", TextView.class);
    target.mNoattendancecountId = Utils.findRequiredViewAsType(source, R.id.noattendancecount_id, "field 'mNoattendancecountId'", TextView.class);
    target.mRecylerviewId = Utils.findRequiredViewAsType(source, R.id.recylerview_id, "field 'mRecylerviewId'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws at once instead of failing later with a
    // null pointer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.attenceTitleTiem = null;
    target.attenceDayWeek = null;
    target.tvAttendance = null;
    target.tvNoAttendance = null;
    target.tvLeave = null;
    target.mAttendancecountId = null;
    target.mNoattendancecountId = null;
    target.mRecylerviewId = null;

    // Removing the listeners drops the anonymous callbacks that hold the fragment, so these views
    // no longer reference it.
    attenceDayWeekView.setOnClickListener(null);
    attenceDayWeekView = null;
    tvAttendanceView.setOnClickListener(null);
    tvAttendanceView = null;
    tvNoAttendanceView.setOnClickListener(null);
    tvNoAttendanceView = null;
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;

    this.target = null;
  }
}

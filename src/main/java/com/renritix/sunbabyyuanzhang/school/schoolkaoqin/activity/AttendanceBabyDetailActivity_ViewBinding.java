/*
 * Looks up the views of the attendance detail screen under a given root view and stores them into
 * the fields of an AttendanceBabyDetailActivity. It also wires four clickable views to that
 * activity's onClick(View). The constructor does all the binding at once and fails if any listed
 * id is missing or has the wrong view type. unbind() undoes the binding and may run only once per
 * instance; the private view fields exist so it can detach the click listeners.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class AttendanceBabyDetailActivity_ViewBinding<T extends AttendanceBabyDetailActivity> implements Unbinder {
  /**
   * Kept until unbind() so the bound fields can be cleared; null afterwards marks the bindings as
   * released.
   */
  protected T target;

  private View view2131755282;

  private View view2131755243;

  private View view2131755244;

  /**
   * The week/day switch has no field on the activity, so this reference is the only handle left
   * for clearing its listener.
   */
  private View view2131755479;

  @UiThread
  public AttendanceBabyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id, naming both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // The debouncing listener drops a second click that lands before the first has been handled,
    // then passes on the clicked view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.attenceTitleTiem = Utils.findRequiredViewAsType(source, R.id.attence_title_tiem, "field 'attenceTitleTiem'", TextView.class);
    target.mAttendanceCountId = Utils.findRequiredViewAsType(source, R.id.attendanceCount_id, "field 'mAttendanceCountId'", TextView.class);
    target.mNoattendancecountId = Utils.findRequiredViewAsType(source, R.id.noattendancecount_id, "field 'mNoattendancecountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attendance, "field 'mTvAttendance' and method 'onClick'");
    target.mTvAttendance = Utils.castView(view, R.id.tv_attendance, "field 'mTvAttendance'", TextView.class);
    view2131755243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_attendance, "field 'mTvNoAttendance' and method 'onClick'");
    target.mTvNoAttendance = Utils.castView(view, R.id.tv_no_attendance, "field 'mTvNoAttendance'", TextView.class);
    view2131755244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists are bound as the pull-to-load-more widget type, so a plain RecyclerView under
    // these ids would fail the type check.
    target.mListRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.listRecyclerview_id, "field 'mListRecyclerviewId'", PullLoadMoreRecyclerView.class);
    target.mGridRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.gridRecyclerview_id, "field 'mGridRecyclerviewId'", PullLoadMoreRecyclerView.class);
    // Bound for its click only, so there is no cast and no target field.
    view = Utils.findRequiredView(source, R.id.attence_day_week, "method 'onClick'");
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.attenceTitleTiem = null;
    target.mAttendanceCountId = null;
    target.mNoattendancecountId = null;
    target.mTvAttendance = null;
    target.mTvNoAttendance = null;
    target.mListRecyclerviewId = null;
    target.mGridRecyclerviewId = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // the captured target.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755243.setOnClickListener(null);
    view2131755243 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;

    this.target = null;
  }
}

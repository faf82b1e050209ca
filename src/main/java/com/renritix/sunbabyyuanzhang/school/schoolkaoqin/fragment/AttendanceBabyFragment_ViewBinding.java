/*
 * Connects the fragment's four annotated views and its click handler to a root view, and undoes
 * that in unbind. The constructor looks up each view by id and writes it into the target's fields.
 * unbind sets those fields to null and removes the click listener, and calling it a second time
 * throws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class AttendanceBabyFragment_ViewBinding<T extends AttendanceBabyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View view2131755479;

  @UiThread
  public AttendanceBabyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, so the layout and the field
    // must agree.
    target.attenceTitleTiem = Utils.findRequiredViewAsType(source, R.id.attence_title_tiem, "field 'attenceTitleTiem'", TextView.class);
    target.attenceBabyRecycleview = Utils.findRequiredViewAsType(source, R.id.attence_baby_recycleview, "field 'attenceBabyRecycleview'", PullLoadMoreRecyclerView.class);
    target.mAttendancecountId = Utils.findRequiredViewAsType(source, R.id.attendancecount_id, "field 'mAttendancecountId'", TextView.class);
    target.mNoattendancecountId = Utils.findRequiredViewAsType(source, R.id.noattendancecount_id, "field 'mNoattendancecountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attence_day_week, "method 'onClick'");
    view2131755479 = view;
    // The debouncing listener drops clicks that come too close together, passing only one on to
    // target.onClick.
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
    // Clearing target at the end is what makes a repeated call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attenceTitleTiem = null;
    target.attenceBabyRecycleview = null;
    target.mAttendancecountId = null;
    target.mNoattendancecountId = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view2131755479.setOnClickListener(null);
    view2131755479 = null;

    this.target = null;
  }
}

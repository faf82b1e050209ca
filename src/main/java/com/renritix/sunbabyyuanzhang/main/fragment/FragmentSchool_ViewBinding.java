/*
 * Puts the views of a FragmentSchool's layout into the fragment's fields and sends clicks on six
 * of them to the fragment's onClick. unbind undoes both. The constructor looks up each of the
 * sixteen ids in source with Utils.findRequiredView or findRequiredViewAsType. These throw if a
 * view is missing or has the wrong type, so the layout must hold every id. The six clickable views
 * are also kept in private fields so unbind can detach their listeners later. unbind works once:
 * it clears target, so a second call throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class FragmentSchool_ViewBinding<T extends FragmentSchool> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, and that null is what makes a
   * repeated unbind fail fast.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener. The same holds for the five View
   * fields below.
   */
  private View commenTitleView;

  private View linearNotiView;

  private View linearBabynotyetView;

  private View linearTeachernotyetView;

  private View linearPendingmsgView;

  private View linearPointsrankView;

  /**
   * Must run on the UI thread. source must be the fragment's inflated root, because every lookup
   * below is required and throws if its id is absent.
   */
  @UiThread
  public FragmentSchool_ViewBinding(final T target, View source) {
    this.target = target;

    target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
    View view;
    // One lookup serves both the commenTitle field and the click binding. The error text names
    // both, so a missing view reports what depended on it.
    view = Utils.findRequiredView(source, R.id.commen_title, "field 'commenTitle' and method 'onClick'");
    target.commenTitle = Utils.castView(view, R.id.commen_title, "field 'commenTitle'", TextView.class);
    commenTitleView = view;
    // The debouncing listener from the library shares one enabled flag across all such listeners.
    // A second tap that arrives before the first click has been dispatched is dropped, on this
    // view or any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views go to this same onClick, so the fragment has to tell them apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.schoolItem = Utils.findRequiredViewAsType(source, R.id.school_item, "field 'schoolItem'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerIndicater = Utils.findRequiredViewAsType(source, R.id.view_pager_indicater, "field 'viewPagerIndicater'", LinearLayout.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_noti, "field 'linearNoti' and method 'onClick'");
    target.linearNoti = Utils.castView(view, R.id.linear_noti, "field 'linearNoti'", LinearLayout.class);
    linearNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_babynotyet, "field 'linearBabynotyet' and method 'onClick'");
    target.linearBabynotyet = Utils.castView(view, R.id.linear_babynotyet, "field 'linearBabynotyet'", LinearLayout.class);
    linearBabynotyetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_teachernotyet, "field 'linearTeachernotyet' and method 'onClick'");
    target.linearTeachernotyet = Utils.castView(view, R.id.linear_teachernotyet, "field 'linearTeachernotyet'", LinearLayout.class);
    linearTeachernotyetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pendingmsg, "field 'linearPendingmsg' and method 'onClick'");
    target.linearPendingmsg = Utils.castView(view, R.id.linear_pendingmsg, "field 'linearPendingmsg'", LinearLayout.class);
    linearPendingmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pointsrank, "field 'linearPointsrank' and method 'onClick'");
    target.linearPointsrank = Utils.castView(view, R.id.linear_pointsrank, "field 'linearPointsrank'", LinearLayout.class);
    linearPointsrankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNotiCount = Utils.findRequiredViewAsType(source, R.id.my_noti_count, "field 'myNotiCount'", TextView.class);
    target.leaveBabyCount = Utils.findRequiredViewAsType(source, R.id.leave_baby_count, "field 'leaveBabyCount'", TextView.class);
    target.leaveTeacherCount = Utils.findRequiredViewAsType(source, R.id.leave_teacher_count, "field 'leaveTeacherCount'", TextView.class);
    target.waitApprovalCount = Utils.findRequiredViewAsType(source, R.id.wait_approval_count, "field 'waitApprovalCount'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call super, as CallSuper requires, or these fields and
   * listeners stay attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail later with a less clear
    // NullPointerException on the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.schoolItem = null;
    target.viewPager = null;
    target.viewPagerIndicater = null;
    target.commenTitleLayout = null;
    target.linearNoti = null;
    target.linearBabynotyet = null;
    target.linearTeachernotyet = null;
    target.linearPendingmsg = null;
    target.linearPointsrank = null;
    target.myNotiCount = null;
    target.leaveBabyCount = null;
    target.leaveTeacherCount = null;
    target.waitApprovalCount = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captured
    // target, so the view no longer keeps the fragment reachable.
    commenTitleView.setOnClickListener(null);
    commenTitleView = null;
    linearNotiView.setOnClickListener(null);
    linearNotiView = null;
    linearBabynotyetView.setOnClickListener(null);
    linearBabynotyetView = null;
    linearTeachernotyetView.setOnClickListener(null);
    linearTeachernotyetView = null;
    linearPendingmsgView.setOnClickListener(null);
    linearPendingmsgView = null;
    linearPointsrankView.setOnClickListener(null);
    linearPointsrankView = null;

    // Cleared last, after every use of target above, and this marks the binding as spent.
    this.target = null;
  }
}

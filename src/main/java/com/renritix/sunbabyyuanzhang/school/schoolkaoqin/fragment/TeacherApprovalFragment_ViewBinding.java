/*
 * Binds TeacherApprovalFragment's tab strip and ViewPager from the inflated layout and sets both
 * fields back to null in unbind.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.renritix.sunbabyyuanzhang.R;

public class TeacherApprovalFragment_ViewBinding<T extends TeacherApprovalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherApprovalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing view or a wrong type fails at bind time rather than leaving the
    // field null.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.fragmentViewpagerTeacher = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager_teacher, "field 'fragmentViewpagerTeacher'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpagertab = null;
    target.fragmentViewpagerTeacher = null;

    // Dropping target here is what lets a second call be detected.
    this.target = null;
  }
}

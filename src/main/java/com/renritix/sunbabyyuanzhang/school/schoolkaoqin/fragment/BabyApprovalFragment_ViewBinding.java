/*
 * Connects BabyApprovalFragment's count label, expandable list and placeholder image to views in
 * its layout, failing if an id is missing or of the wrong type. No click handlers are wired;
 * unbind nulls the three fields and clears target.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class BabyApprovalFragment_ViewBinding<T extends BabyApprovalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BabyApprovalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.approvalCount = Utils.findRequiredViewAsType(source, R.id.approval_count, "field 'approvalCount'", TextView.class);
    target.babyApprovalList = Utils.findRequiredViewAsType(source, R.id.baby_approval_list, "field 'babyApprovalList'", ExpandableListView.class);
    target.noApprovalView = Utils.findRequiredViewAsType(source, R.id.no_approval_view, "field 'noApprovalView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.approvalCount = null;
    target.babyApprovalList = null;
    target.noApprovalView = null;

    this.target = null;
  }
}

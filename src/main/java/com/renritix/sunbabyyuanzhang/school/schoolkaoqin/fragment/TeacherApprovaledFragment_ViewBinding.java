/*
 * ButterKnife binding for TeacherApprovaledFragment. The constructor finds recyview and
 * no_approval_view in the source view and assigns them to the target's fields, failing if either
 * id is absent or has another type. unbind clears both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class TeacherApprovaledFragment_ViewBinding<T extends TeacherApprovaledFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherApprovaledFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", PullLoadMoreRecyclerView.class);
    target.noApprovalView = Utils.findRequiredViewAsType(source, R.id.no_approval_view, "field 'noApprovalView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyview = null;
    target.noApprovalView = null;

    this.target = null;
  }
}

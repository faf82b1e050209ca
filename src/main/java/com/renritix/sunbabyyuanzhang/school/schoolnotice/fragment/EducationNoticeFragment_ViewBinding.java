/*
 * Attaches the fragment's list, top layout and empty image to its fields by id inside source, and
 * detaches them on unbind. Each required lookup also checks the view's type, so a missing id or a
 * wrong class fails at once. unbind clears the three fields and the target, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class EducationNoticeFragment_ViewBinding<T extends EducationNoticeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EducationNoticeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.recyclerview_id, "field 'mRecyclerviewId'", PullLoadMoreRecyclerView.class);
    target.mToplayoutId = Utils.findRequiredViewAsType(source, R.id.toplayout_id, "field 'mToplayoutId'", LinearLayout.class);
    target.mEmptyId = Utils.findRequiredViewAsType(source, R.id.empty_id, "field 'mEmptyId'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerviewId = null;
    target.mToplayoutId = null;
    target.mEmptyId = null;

    this.target = null;
  }
}

/*
 * Connects SchoolNoticeFragment to its view: the constructor fills the fragment's layout, list and
 * empty-image fields from source and forwards clicks on the my-notice layout and the publish view
 * to target.onClick. unbind runs once, clearing those fields and detaching both listeners.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;

public class SchoolNoticeFragment_ViewBinding<T extends SchoolNoticeFragment> implements Unbinder {
  protected T target;

  private View mynoticelayoutIdView;

  private View publishnoticeIdView;

  @UiThread
  public SchoolNoticeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both stored in mMynoticelayoutId and clickable, so it is also kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.mynoticelayout_id, "field 'mMynoticelayoutId' and method 'onClick'");
    target.mMynoticelayoutId = Utils.castView(view, R.id.mynoticelayout_id, "field 'mMynoticelayoutId'", RelativeLayout.class);
    mynoticelayoutIdView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished handling
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if recyclerview_id is missing or is not a PullLoadMoreRecyclerView.
    target.mRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.recyclerview_id, "field 'mRecyclerviewId'", PullLoadMoreRecyclerView.class);
    target.mNoticeEmptyId = Utils.findRequiredViewAsType(source, R.id.notice_empty_id, "field 'mNoticeEmptyId'", ImageView.class);
    // Click-only view: no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.publishnotice_id, "method 'onClick'");
    publishnoticeIdView = view;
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
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMynoticelayoutId = null;
    target.mRecyclerviewId = null;
    target.mNoticeEmptyId = null;

    mynoticelayoutIdView.setOnClickListener(null);
    mynoticelayoutIdView = null;
    publishnoticeIdView.setOnClickListener(null);
    publishnoticeIdView = null;

    this.target = null;
  }
}

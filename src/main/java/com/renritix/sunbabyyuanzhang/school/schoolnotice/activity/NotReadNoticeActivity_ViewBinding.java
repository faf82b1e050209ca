/*
 * Connects NotReadNoticeActivity's annotated fields and its onClick handler to views found under a
 * given root view, and undoes that on unbind. The constructor looks up each view by id, failing if
 * a required one is absent. It installs debouncing click listeners on the back button and the
 * remind button, and both forward to target.onClick. unbind clears the target's fields and both
 * listeners, and can succeed only once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class NotReadNoticeActivity_ViewBinding<T extends NotReadNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back button's listener; the next field does the same for the
   * remind button.
   */
  private View view2131755282;

  private View view2131755372;

  @UiThread
  public NotReadNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'mCommenBack' and method 'onClick'");
    target.mCommenBack = Utils.castView(view, R.id.commen_back, "field 'mCommenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'mCommenTitle'", TextView.class);
    target.mRecyclerviewId = Utils.findRequiredViewAsType(source, R.id.recyclerview_id, "field 'mRecyclerviewId'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onekeyremind_id, "method 'onClick'");
    view2131755372 = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommenBack = null;
    target.mCommenTitle = null;
    target.mRecyclerviewId = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755372.setOnClickListener(null);
    view2131755372 = null;

    this.target = null;
  }
}

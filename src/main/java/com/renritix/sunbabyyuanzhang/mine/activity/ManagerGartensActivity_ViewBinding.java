/*
 * Binds the five view fields of ManagerGartensActivity from source by ID. Taps on the back arrow
 * go through a debouncing listener to target.onClick. Only that view is kept here, so that unbind
 * can clear its listener after nulling the activity's fields. A second unbind throws because
 * target is already null.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ManagerGartensActivity_ViewBinding<T extends ManagerGartensActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back arrow's listener.
   */
  private View view2131755282;

  @UiThread
  public ManagerGartensActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here with this description, so a layout mismatch
    // shows up as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.gartenList = Utils.findRequiredViewAsType(source, R.id.garten_list, "field 'gartenList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.gartenList = null;

    // Removing the listener keeps the view from holding onto the target that the anonymous
    // listener captured.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    this.target = null;
  }
}

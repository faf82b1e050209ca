/*
 * Binds ShipinListActivity's annotated view fields to views in the inflated layout and routes taps
 * on the back view to the activity's onClick. The constructor looks each view up by id and casts
 * it to the field's type; the description strings name the field in any lookup error. unbind
 * reverses this: it nulls every field, detaches the click listener and clears the target. A second
 * unbind call throws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.activity;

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

@SuppressWarnings("unchecked")
public class ShipinListActivity_ViewBinding<T extends ShipinListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set on the back view.
   */
  private View view2131755282;

  @UiThread
  public ShipinListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the commenBack field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // doClick forwards to target.onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.collectedRecycleview = Utils.findRequiredViewAsType(source, R.id.collected_recycleview, "field 'collectedRecycleview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.collectedRecycleview = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    this.target = null;
  }
}

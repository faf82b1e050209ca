/*
 * Binds a ResourceViewHolder's six tile FrameLayouts and their enclosing LinearLayout from the
 * given source view, and clears all seven in unbind. The holder's constructor attaches its click
 * listener to these fields right after binding, and the adapter resizes layoutParentingResource on
 * each bind, so every field must be set before either step runs.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingRecyclerAdapter$ResourceViewHolder_ViewBinding<T extends ParentingRecyclerAdapter.ResourceViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingRecyclerAdapter$ResourceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutParentingFumuxuetang = Utils.findRequiredViewAsType(source, R.id.layout_parenting_fumuxuetang, "field 'layoutParentingFumuxuetang'", FrameLayout.class);
    target.layoutParentingHuibengushi = Utils.findRequiredViewAsType(source, R.id.layout_parenting_huibengushi, "field 'layoutParentingHuibengushi'", FrameLayout.class);
    target.layoutParentingYoushenggushi = Utils.findRequiredViewAsType(source, R.id.layout_parenting_youshenggushi, "field 'layoutParentingYoushenggushi'", FrameLayout.class);
    target.layoutParentingErtonggeyao = Utils.findRequiredViewAsType(source, R.id.layout_parenting_ertonggeyao, "field 'layoutParentingErtonggeyao'", FrameLayout.class);
    target.layoutParentingShipinziyuan = Utils.findRequiredViewAsType(source, R.id.layout_parenting_shipinziyuan, "field 'layoutParentingShipinziyuan'", FrameLayout.class);
    target.layoutParentingYuermeishi = Utils.findRequiredViewAsType(source, R.id.layout_parenting_yuermeishi, "field 'layoutParentingYuermeishi'", FrameLayout.class);
    // The field is typed as LinearLayout here, but onBindViewHolder separately casts its layout
    // params to LinearLayout.LayoutParams, which holds only if this view's parent in the inflated
    // layout is a LinearLayout.
    target.layoutParentingResource = Utils.findRequiredViewAsType(source, R.id.layout_parenting_resource, "field 'layoutParentingResource'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutParentingFumuxuetang = null;
    target.layoutParentingHuibengushi = null;
    target.layoutParentingYoushenggushi = null;
    target.layoutParentingErtonggeyao = null;
    target.layoutParentingShipinziyuan = null;
    target.layoutParentingYuermeishi = null;
    target.layoutParentingResource = null;

    this.target = null;
  }
}

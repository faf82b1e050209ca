/*
 * Binds the views annotated with `@BindView` in `FragmentParenting`, looking each one up by id in
 * the given root view and assigning it to the matching field. `unbind` clears those same fields
 * again.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class FragmentParenting_ViewBinding<T extends FragmentParenting> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentParenting_ViewBinding(T target, View source) {
    this.target = target;

    target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.recyclerLayout = Utils.findRequiredViewAsType(source, R.id.recycler_parentingw_base, "field 'recyclerLayout'", RecyclerView.class);
    target.swipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiprefrash_parentingw_base, "field 'swipRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutGone = Utils.findRequiredViewAsType(source, R.id.layout_parenting_gone, "field 'layoutGone'", LinearLayout.class);
    target.tvParentingfragTab1 = Utils.findRequiredViewAsType(source, R.id.tv_parentingfrag_tab1, "field 'tvParentingfragTab1'", TextView.class);
    target.ivParentingfragTabline1 = Utils.findRequiredViewAsType(source, R.id.iv_parentingfrag_tabline1, "field 'ivParentingfragTabline1'", ImageView.class);
    target.tvParentingfragTab2 = Utils.findRequiredViewAsType(source, R.id.tv_parentingfrag_tab2, "field 'tvParentingfragTab2'", TextView.class);
    target.ivParentingfragTabline2 = Utils.findRequiredViewAsType(source, R.id.iv_parentingfrag_tabline2, "field 'ivParentingfragTabline2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to `unbind` throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the views, so they can be freed with
    // the view hierarchy.
    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.recyclerLayout = null;
    target.swipRefreshLayout = null;
    target.layoutGone = null;
    target.tvParentingfragTab1 = null;
    target.ivParentingfragTabline1 = null;
    target.tvParentingfragTab2 = null;
    target.ivParentingfragTabline2 = null;

    // Clearing the target makes any later call to `unbind` reach the exception above.
    this.target = null;
  }
}

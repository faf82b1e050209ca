/*
 * Binds an ItemViewHolder's six article-row views, four text views and two image views, and
 * releases them in unbind. ButterKnife.bind in the holder's constructor creates this binding, so
 * the adapter's onBindViewHolder can rely on every field being set before it fills them with
 * article data.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingRecyclerAdapter$ItemViewHolder_ViewBinding<T extends ParentingRecyclerAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingRecyclerAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
    // under source or the view is of another class, so a layout mismatch surfaces when the holder
    // is created rather than as a later null.
    target.ivParentingfragitemContent = Utils.findRequiredViewAsType(source, R.id.iv_parentingfragitem_content, "field 'ivParentingfragitemContent'", ImageView.class);
    target.tvParentingfragitemTitle = Utils.findRequiredViewAsType(source, R.id.tv_parentingfragitem_title, "field 'tvParentingfragitemTitle'", TextView.class);
    target.tvParentingfragitemTime = Utils.findRequiredViewAsType(source, R.id.tv_parentingfragitem_time, "field 'tvParentingfragitemTime'", TextView.class);
    target.tvParentingfragitemClassname = Utils.findRequiredViewAsType(source, R.id.tv_parentingfragitem_classname, "field 'tvParentingfragitemClassname'", TextView.class);
    target.tvParentingfragitemCount = Utils.findRequiredViewAsType(source, R.id.tv_parentingfragitem_count, "field 'tvParentingfragitemCount'", TextView.class);
    target.ivParentingfragitemHot = Utils.findRequiredViewAsType(source, R.id.iv_parentingfragitem_hot, "field 'ivParentingfragitemHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivParentingfragitemContent = null;
    target.tvParentingfragitemTitle = null;
    target.tvParentingfragitemTime = null;
    target.tvParentingfragitemClassname = null;
    target.tvParentingfragitemCount = null;
    target.ivParentingfragitemHot = null;

    this.target = null;
  }
}

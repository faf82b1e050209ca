/*
 * Connects a FootViewHolder to the two text views of its footer layout and later detaches them.
 * The constructor fills the holder's fields from the given view, and unbind clears them once.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingRecyclerAdapter$FootViewHolder_ViewBinding<T extends ParentingRecyclerAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingRecyclerAdapter$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOnloadmoreFoot = Utils.findRequiredViewAsType(source, R.id.tv_onloadmore_foot, "field 'tvOnloadmoreFoot'", TextView.class);
    target.tvWhillloadmoreFoot = Utils.findRequiredViewAsType(source, R.id.tv_whillloadmore_foot, "field 'tvWhillloadmoreFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOnloadmoreFoot = null;
    target.tvWhillloadmoreFoot = null;

    this.target = null;
  }
}

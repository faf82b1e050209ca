/*
 * Wires the load-more footer holder's two text views from its inflated layout and clears them
 * again on unbind.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingRecyclerActAdapter$FootViewHolder_ViewBinding<T extends ParentingRecyclerActAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingRecyclerActAdapter$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the field
    // in the message.
    target.tvOnloadmoreFoot = Utils.findRequiredViewAsType(source, R.id.tv_onloadmore_foot, "field 'tvOnloadmoreFoot'", TextView.class);
    target.tvWhillloadmoreFoot = Utils.findRequiredViewAsType(source, R.id.tv_whillloadmore_foot, "field 'tvWhillloadmoreFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected; the target is cleared at the end, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOnloadmoreFoot = null;
    target.tvWhillloadmoreFoot = null;

    this.target = null;
  }
}

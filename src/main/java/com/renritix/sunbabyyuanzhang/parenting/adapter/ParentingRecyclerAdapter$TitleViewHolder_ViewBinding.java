/*
 * Binds a TitleViewHolder's two tab labels and their two underline images from the given source
 * view and nulls them in unbind. The holder's constructor sets click listeners on both labels
 * right after this runs, and the adapter's showTab recolors all four, so they must be bound first.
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

public class ParentingRecyclerAdapter$TitleViewHolder_ViewBinding<T extends ParentingRecyclerAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ParentingRecyclerAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class, naming the quoted
    // field in the message.
    target.tvYuertwoTab1 = Utils.findRequiredViewAsType(source, R.id.tv_yuertwo_tab1, "field 'tvYuertwoTab1'", TextView.class);
    target.ivYuerTablineone = Utils.findRequiredViewAsType(source, R.id.iv_yuer_tablineone, "field 'ivYuerTablineone'", ImageView.class);
    target.tvYuertwoTab2 = Utils.findRequiredViewAsType(source, R.id.tv_yuertwo_tab2, "field 'tvYuertwoTab2'", TextView.class);
    target.ivYuerTablinetwo = Utils.findRequiredViewAsType(source, R.id.iv_yuer_tablinetwo, "field 'ivYuerTablinetwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYuertwoTab1 = null;
    target.ivYuerTablineone = null;
    target.tvYuertwoTab2 = null;
    target.ivYuerTablinetwo = null;

    this.target = null;
  }
}

/*
 * Fills a MyViewHolder's icon, title and content fields from one row view by id, requiring each to
 * exist with the listed type. unbind clears those fields and the target, so a second unbind
 * throws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolbabyfood.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BabyFoodAdapter$MyViewHolder_ViewBinding<T extends BabyFoodAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BabyFoodAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and its class. A view of another
    // class under the id fails here instead of at first use.
    target.mFoodiconId = Utils.findRequiredViewAsType(source, R.id.foodicon_id, "field 'mFoodiconId'", CircleImageView.class);
    target.mFoodtitleId = Utils.findRequiredViewAsType(source, R.id.foodtitle_id, "field 'mFoodtitleId'", TextView.class);
    target.mFoodcontentId = Utils.findRequiredViewAsType(source, R.id.foodcontent_id, "field 'mFoodcontentId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFoodiconId = null;
    target.mFoodtitleId = null;
    target.mFoodcontentId = null;

    this.target = null;
  }
}

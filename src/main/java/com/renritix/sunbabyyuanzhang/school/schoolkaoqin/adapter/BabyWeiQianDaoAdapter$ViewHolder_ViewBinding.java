/*
 * Fills the four view fields of BabyWeiQianDaoAdapter.ViewHolder from a row view and clears them
 * again. The constructor does every lookup at once and keeps the holder in target. unbind nulls
 * the same four fields and then target, so it can run only once per binding.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BabyWeiQianDaoAdapter$ViewHolder_ViewBinding<T extends BabyWeiQianDaoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BabyWeiQianDaoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // text names the field in the error raised when the id is absent or the view is of another
    // type.
    target.ivNoattence = Utils.findRequiredViewAsType(source, R.id.iv_noattence, "field 'ivNoattence'", CircleImageView.class);
    target.kaoqinOnclick = Utils.findRequiredViewAsType(source, R.id.kaoqin_onclick, "field 'kaoqinOnclick'", ImageView.class);
    target.tvNoattenceName = Utils.findRequiredViewAsType(source, R.id.tv_noattence_name, "field 'tvNoattenceName'", TextView.class);
    target.llBuqianItem = Utils.findRequiredViewAsType(source, R.id.ll_buqian_item, "field 'llBuqianItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNoattence = null;
    target.kaoqinOnclick = null;
    target.tvNoattenceName = null;
    target.llBuqianItem = null;

    this.target = null;
  }
}

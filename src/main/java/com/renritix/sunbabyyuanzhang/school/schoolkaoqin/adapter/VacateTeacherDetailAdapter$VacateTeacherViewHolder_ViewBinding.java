/*
 * Fills a VacateTeacherDetailAdapter.VacateTeacherViewHolder's head image and name fields with
 * views found by id in its row layout, and unbind nulls both fields again; ButterKnife.bind in the
 * holder's constructor creates this object.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class VacateTeacherDetailAdapter$VacateTeacherViewHolder_ViewBinding<T extends VacateTeacherDetailAdapter.VacateTeacherViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VacateTeacherDetailAdapter$VacateTeacherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once when the layout lacks this id or the view found is not an ImageView, and the
    // quoted field name appears in that message.
    target.ivVacateHead = Utils.findRequiredViewAsType(source, R.id.iv_vacate_head, "field 'ivVacateHead'", ImageView.class);
    target.tvVacateDetailName = Utils.findRequiredViewAsType(source, R.id.tv_vacate_detail_name, "field 'tvVacateDetailName'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Only one unbind per binding works; a repeat finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVacateHead = null;
    target.tvVacateDetailName = null;

    this.target = null;
  }
}

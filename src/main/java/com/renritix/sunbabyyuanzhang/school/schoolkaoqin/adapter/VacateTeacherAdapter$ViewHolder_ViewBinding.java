/*
 * Fills a VacateTeacherAdapter.ViewHolder's icon and name fields with views found by id in its
 * item layout, and unbind sets both fields back to null; ButterKnife.bind in the holder's
 * constructor creates this object.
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

public class VacateTeacherAdapter$ViewHolder_ViewBinding<T extends VacateTeacherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VacateTeacherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once when the layout has no view with this id or it is not an ImageView, and the
    // quoted field name is used in that message.
    target.ivVacateIcon = Utils.findRequiredViewAsType(source, R.id.iv_vacate_icon, "field 'ivVacateIcon'", ImageView.class);
    target.tvVacateTeacher = Utils.findRequiredViewAsType(source, R.id.tv_vacate_teacher, "field 'tvVacateTeacher'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVacateIcon = null;
    target.tvVacateTeacher = null;

    this.target = null;
  }
}

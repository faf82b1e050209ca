/*
 * Fills and clears the five view fields of TeacherVacateAdapter.ViewHolder. ButterKnife.bind in
 * that holder's constructor finds this class by the holder's binary name plus _ViewBinding. Each
 * lookup throws if the id is missing or the view has another class. unbind nulls the fields and
 * the target, so a second call throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherVacateAdapter$ViewHolder_ViewBinding<T extends TeacherVacateAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind; this is the only state the class keeps.
   */
  protected T target;

  @UiThread
  public TeacherVacateAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", CircleImageView.class);
    target.tvNameTeacher = Utils.findRequiredViewAsType(source, R.id.tvName_teacher, "field 'tvNameTeacher'", TextView.class);
    target.qingjiaTeacherStatus = Utils.findRequiredViewAsType(source, R.id.qingjia_teacher_status, "field 'qingjiaTeacherStatus'", TextView.class);
    target.linteacherTeacher = Utils.findRequiredViewAsType(source, R.id.linteacher_teacher, "field 'linteacherTeacher'", LinearLayout.class);
    target.deviderLine = Utils.findRequiredViewAsType(source, R.id.devider_line, "field 'deviderLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvNameTeacher = null;
    target.qingjiaTeacherStatus = null;
    target.linteacherTeacher = null;
    target.deviderLine = null;

    this.target = null;
  }
}

/*
 * Connects a GroupViewHolder to the three views of an inflated group header by id in the
 * constructor, and releases them in unbind. A second unbind call throws because target is cleared
 * at the end of the first.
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

public class KaoQinTeacherWeiDaoAdapter$GroupViewHolder_ViewBinding<T extends KaoQinTeacherWeiDaoAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KaoQinTeacherWeiDaoAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the header layout lacks this id or holds a view of a different type, so the layout
    // and the holder's field types must stay in step.
    target.imgBigTeacher = Utils.findRequiredViewAsType(source, R.id.imgBig_teacher, "field 'imgBigTeacher'", ImageView.class);
    target.groupNameTeacher = Utils.findRequiredViewAsType(source, R.id.groupName_teacher, "field 'groupNameTeacher'", TextView.class);
    target.linAllTeacher = Utils.findRequiredViewAsType(source, R.id.linAll_teacher, "field 'linAllTeacher'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBigTeacher = null;
    target.groupNameTeacher = null;
    target.linAllTeacher = null;

    this.target = null;
  }
}

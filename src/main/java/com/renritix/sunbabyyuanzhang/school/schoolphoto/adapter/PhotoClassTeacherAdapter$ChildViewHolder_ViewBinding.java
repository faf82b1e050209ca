/*
 * Attaches the teacher row's views to a ChildViewHolder and later detaches them: the constructor
 * looks up each view by id inside the given row and writes it into the holder's fields, and unbind
 * sets those fields and the stored holder back to null.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.adapter;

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

public class PhotoClassTeacherAdapter$ChildViewHolder_ViewBinding<T extends PhotoClassTeacherAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoClassTeacherAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: the quoted field name goes into the error raised when the id is
    // missing from the row or the view has another type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.imgOne, "field 'imgOne'", ImageView.class);
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.linDetail, "field 'linDetail'", LinearLayout.class);
    target.deviderLine = Utils.findRequiredViewAsType(source, R.id.devider_line, "field 'deviderLine'", TextView.class);
    target.linTeacher = Utils.findRequiredViewAsType(source, R.id.linTeacher, "field 'linTeacher'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.imgOne = null;
    target.linDetail = null;
    target.deviderLine = null;
    target.linTeacher = null;

    this.target = null;
  }
}

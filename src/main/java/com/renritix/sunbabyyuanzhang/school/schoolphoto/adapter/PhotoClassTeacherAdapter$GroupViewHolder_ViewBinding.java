/*
 * Attaches the class header row's image, name text and outer layout to a GroupViewHolder by id in
 * the constructor, and unbind sets them back to null and drops the holder.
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

public class PhotoClassTeacherAdapter$GroupViewHolder_ViewBinding<T extends PhotoClassTeacherAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoClassTeacherAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if source lacks imgBig or it is not an ImageView; the same holds for the next two ids.
    target.imgBig = Utils.findRequiredViewAsType(source, R.id.imgBig, "field 'imgBig'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.linAll, "field 'linAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After target is nulled at the end of a first call, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBig = null;
    target.groupName = null;
    target.linAll = null;

    this.target = null;
  }
}

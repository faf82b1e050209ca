/*
 * Connects the three views of SchoolItemAdapter.CurViewHolder to a row view: the constructor looks
 * them up by id and stores them on the holder, and unbind nulls them and forgets the holder.
 */
package com.renritix.sunbabyyuanzhang.school.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class SchoolItemAdapter$CurViewHolder_ViewBinding<T extends SchoolItemAdapter.CurViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolItemAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.itemPic = Utils.findRequiredViewAsType(source, R.id.item_pic, "field 'itemPic'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.newCount = Utils.findRequiredViewAsType(source, R.id.new_count, "field 'newCount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPic = null;
    target.itemName = null;
    target.newCount = null;

    this.target = null;
  }
}

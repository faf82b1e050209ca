/*
 * Fills the baby row holder's avatar, name and class fields by looking up their views in the row,
 * and clears them again on unbind. The constructor has to run before unbind. Unbind works only
 * once: it nulls target, so a second call throws.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchAddFriendBabyListAdapter$CurViewHolder_ViewBinding<T extends SearchAddFriendBabyListAdapter.CurViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAddFriendBabyListAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null if the row layout lacks this id or
    // the view has another type, so a layout change shows up as soon as a row is bound.
    target.babyAvatar = Utils.findRequiredViewAsType(source, R.id.baby_avatar, "field 'babyAvatar'", CircleImageView.class);
    target.babyName = Utils.findRequiredViewAsType(source, R.id.baby_name, "field 'babyName'", TextView.class);
    target.babyClass = Utils.findRequiredViewAsType(source, R.id.baby_class, "field 'babyClass'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.babyAvatar = null;
    target.babyName = null;
    target.babyClass = null;

    this.target = null;
  }
}

/*
 * Fills the three view fields of a group-settings member row holder from its layout. Construction
 * fails if an id is missing or has another widget type. unbind nulls those fields and then target,
 * so calling it twice throws IllegalStateException. No listeners are bound; the adapter sets its
 * own click handling.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupSettingMemberAdapter$CurViewHolder_ViewBinding<T extends GroupSettingMemberAdapter.CurViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupSettingMemberAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.memberIcon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'memberIcon'", CircleImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    // Bound as an ImageView, unlike the TextView used for the same id in the all-members row.
    target.distrubState = Utils.findRequiredViewAsType(source, R.id.distrub_state, "field 'distrubState'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberIcon = null;
    target.memberName = null;
    target.distrubState = null;

    this.target = null;
  }
}

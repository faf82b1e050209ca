/*
 * Fills the three view fields of a group-member row holder from the row's layout, checking that
 * each id exists and has the expected widget type. unbind nulls the fields and then the stored
 * target, so a second call throws. No click listeners are bound here; the adapter attaches its
 * own.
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

public class GroupAllMemberAdapter$CurViewHolder_ViewBinding<T extends GroupAllMemberAdapter.CurViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupAllMemberAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.memberIcon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'memberIcon'", CircleImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    // Bound as a TextView, matching the field type declared in
    // GroupAllMemberAdapter.CurViewHolder.
    target.distrubState = Utils.findRequiredViewAsType(source, R.id.distrub_state, "field 'distrubState'", TextView.class);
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

/*
 * Fills the person row holder's icon and nickname fields from the row view and clears both on
 * unbind. A second unbind throws because target is already null.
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

public class SearchFriendPersonAdapter$CurViewHolder_ViewBinding<T extends SearchFriendPersonAdapter.CurViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchFriendPersonAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw at once if the row layout lacks either id or holds a view of another
    // type.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userIcon = null;
    target.userNick = null;

    this.target = null;
  }
}

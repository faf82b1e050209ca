/*
 * Puts four views of an AddFriendTranslucentActivity layout into the activity's fields and routes
 * clicks on the result row to its onClick. unbind clears the fields and the listener. The lookups
 * throw if an id is missing or has the wrong type. unbind may be called only once, because it
 * nulls target.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddFriendTranslucentActivity_ViewBinding<T extends AddFriendTranslucentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the row's click listener.
   */
  private View searchedUserView;

  /**
   * Must run on the UI thread with the activity's content view as source.
   */
  @UiThread
  public AddFriendTranslucentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.searched_user, "field 'searchedUser' and method 'onClick'");
    target.searchedUser = Utils.castView(view, R.id.searched_user, "field 'searchedUser'", LinearLayout.class);
    searchedUserView = view;
    // The debouncing listener drops a second tap that arrives before the first click is
    // dispatched, so a quick double tap starts the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEdit = null;
    target.userIcon = null;
    target.userNick = null;
    target.searchedUser = null;

    // Detaches the listener that captured target, so the row no longer references the activity.
    searchedUserView.setOnClickListener(null);
    searchedUserView = null;

    this.target = null;
  }
}

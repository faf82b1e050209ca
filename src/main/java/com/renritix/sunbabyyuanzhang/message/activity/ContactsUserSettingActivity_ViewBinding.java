/*
 * Wires ContactsUserSettingActivity to its layout. The constructor finds each required view under
 * source, casts it and stores it in the target's field. The back button, clear-history text,
 * delete-friend row and blacklist row also get a debounced click listener that forwards to
 * target.onViewClicked. Those four views are kept in private fields so unbind can detach their
 * listeners. unbind must follow construction and runs once: it nulls the target's fields, removes
 * the listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactsUserSettingActivity_ViewBinding<T extends ContactsUserSettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value here marks the bindings
   * as already released.
   */
  protected T target;

  /**
   * Keeps the back-button view so unbind can remove its listener; the three fields below do the
   * same for the other clickable views.
   */
  private View view2131755282;

  private View view2131755296;

  private View view2131755309;

  private View view2131755311;

  @UiThread
  public ContactsUserSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing under source, and the description string names
    // the field and method in that failure message; castView then checks the view is an ImageView
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onViewClicked'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // ButterKnife's DebouncingOnClickListener passes a click to doClick only if no other debounced
    // click was just handled, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell which of the four views fired
        // by its id.
        target.onViewClicked(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    // Both switches are bound without listeners here, so any toggle handling has to be attached by
    // the activity itself.
    target.topConversition = Utils.findRequiredViewAsType(source, R.id.top_conversition, "field 'topConversition'", SwitchView.class);
    target.newMessageAlarm = Utils.findRequiredViewAsType(source, R.id.new_message_alarm, "field 'newMessageAlarm'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.clear_history_message, "field 'clearHistoryMessage' and method 'onViewClicked'");
    target.clearHistoryMessage = Utils.castView(view, R.id.clear_history_message, "field 'clearHistoryMessage'", TextView.class);
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_friend_lin, "field 'delFriendLin' and method 'onViewClicked'");
    target.delFriendLin = Utils.castView(view, R.id.del_friend_lin, "field 'delFriendLin'", LinearLayout.class);
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blackListState = Utils.findRequiredViewAsType(source, R.id.black_list_state, "field 'blackListState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.black_list_operation, "field 'blackListOperation' and method 'onViewClicked'");
    target.blackListOperation = Utils.castView(view, R.id.black_list_operation, "field 'blackListOperation'", LinearLayout.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.friendOperationTv = Utils.findRequiredViewAsType(source, R.id.friend_operation_tv, "field 'friendOperationTv'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.topConversition = null;
    target.newMessageAlarm = null;
    target.clearHistoryMessage = null;
    target.delFriendLin = null;
    target.blackListState = null;
    target.blackListOperation = null;
    target.friendOperationTv = null;
    target.userAvatar = null;
    target.userNick = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // anonymous listeners that capture target.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755296.setOnClickListener(null);
    view2131755296 = null;
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;

    this.target = null;
  }
}

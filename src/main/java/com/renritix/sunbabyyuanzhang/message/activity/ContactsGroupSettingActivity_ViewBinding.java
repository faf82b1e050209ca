/*
 * Connects a ContactsGroupSettingActivity's views to its fields and sends clicks on three of them
 * to its onClick method. The constructor finds each required view in source by id, casts it and
 * stores it in the matching target field. The back button, member count and clear-history row also
 * get click listeners, and they are kept in private fields so that unbind can detach those
 * listeners. unbind clears every bound field, removes the three listeners and drops target, so it
 * can run only once per instance.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.renritix.sunbabyyuanzhang.R;

public class ContactsGroupSettingActivity_ViewBinding<T extends ContactsGroupSettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it first to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener
   * after the target fields are cleared.
   */
  private View view2131755282;

  private View view2131755293;

  private View view2131755296;

  @UiThread
  public ContactsGroupSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The uncast view is fetched first because it is needed three times: for the cast field, for
    // the saved reference and for the listener. The description string is used only in the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // All three listeners close over the final target parameter, so each view holds the activity
    // until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.groupUserItem = Utils.findRequiredViewAsType(source, R.id.group_user_item, "field 'groupUserItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_member_count, "field 'allMemberCount' and method 'onClick'");
    target.allMemberCount = Utils.castView(view, R.id.all_member_count, "field 'allMemberCount'", TextView.class);
    view2131755293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageNotAlarm = Utils.findRequiredViewAsType(source, R.id.message_not_alarm, "field 'messageNotAlarm'", SwitchView.class);
    target.topConversition = Utils.findRequiredViewAsType(source, R.id.top_conversition, "field 'topConversition'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.clear_history_message, "field 'clearHistoryMessage' and method 'onClick'");
    target.clearHistoryMessage = Utils.castView(view, R.id.clear_history_message, "field 'clearHistoryMessage'", LinearLayout.class);
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails with this exception, rather than failing on the
    // already-nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.groupUserItem = null;
    target.allMemberCount = null;
    target.messageNotAlarm = null;
    target.topConversition = null;
    target.clearHistoryMessage = null;

    // Listeners are detached here because the views may outlive the binding, and each listener
    // still references the activity through its captured target.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755293.setOnClickListener(null);
    view2131755293 = null;
    view2131755296.setOnClickListener(null);
    view2131755296 = null;

    this.target = null;
  }
}

/*
 * Wires the search-result detail screen's views into its activity's fields. Three clickable views,
 * the back icon, the direct-message row and the add-friend button, all go to the activity's single
 * onViewClicked handler. The constructor needs the finished layout in source, because each
 * required lookup fails when its id is absent. unbind undoes every field assignment and listener,
 * and it can run only once: it clears target, and a later call then throws.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchAddFriendDetailActivity_ViewBinding<T extends SearchAddFriendDetailActivity> implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity's fields; null once unbound.
   */
  protected T target;

  /**
   * Kept apart from target.backIv so unbind can still detach the click listener after that field
   * has been nulled; the two View fields below serve the same purpose.
   */
  private View backIvView;

  private View sendMessageDirectView;

  private View addFriendsBtnView;

  @UiThread
  public SearchAddFriendDetailActivity_ViewBinding(final  T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the id is missing. The same View is
    // then cast into the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward the clicked view, so onViewClicked must tell them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and type-checked in one call. A wrong widget type in
    // the layout fails here rather than at first use.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userRole = Utils.findRequiredViewAsType(source, R.id.user_role, "field 'userRole'", TextView.class);
    target.teacherClassPrincipalSchool = Utils.findRequiredViewAsType(source, R.id.teacher_class_principal_school, "field 'teacherClassPrincipalSchool'", TextView.class);
    target.teacherClassPrincipalSchoolDetail = Utils.findRequiredViewAsType(source, R.id.teacher_class_principal_school_detail, "field 'teacherClassPrincipalSchoolDetail'", TextView.class);
    target.teacherClassPrincipalSchoolLin = Utils.findRequiredViewAsType(source, R.id.teacher_class_principal_school_lin, "field 'teacherClassPrincipalSchoolLin'", LinearLayout.class);
    target.parentsBabyListDevider = Utils.findRequiredViewAsType(source, R.id.parents_baby_list_devider, "field 'parentsBabyListDevider'", TextView.class);
    target.parentsBabyList = Utils.findRequiredViewAsType(source, R.id.parents_baby_list, "field 'parentsBabyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_message_direct, "field 'sendMessageDirect' and method 'onViewClicked'");
    target.sendMessageDirect = Utils.castView(view, R.id.send_message_direct, "field 'sendMessageDirect'", RelativeLayout.class);
    sendMessageDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friends_btn, "field 'addFriendsBtn' and method 'onViewClicked'");
    target.addFriendsBtn = Utils.castView(view, R.id.add_friends_btn, "field 'addFriendsBtn'", RelativeLayout.class);
    addFriendsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    final T target = this.target;
    // Guards against a second unbind: after the first call target is null, so this throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.userIcon = null;
    target.userName = null;
    target.userRole = null;
    target.teacherClassPrincipalSchool = null;
    target.teacherClassPrincipalSchoolDetail = null;
    target.teacherClassPrincipalSchoolLin = null;
    target.parentsBabyListDevider = null;
    target.parentsBabyList = null;
    target.sendMessageDirect = null;
    target.addFriendsBtn = null;

    // Listeners are removed before their views are dropped. Each anonymous listener captures
    // target, and would otherwise keep the activity reachable from the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendMessageDirectView.setOnClickListener(null);
    sendMessageDirectView = null;
    addFriendsBtnView.setOnClickListener(null);
    addFriendsBtnView = null;

    // Cleared last; this is what makes the guard above fire on any later call.
    this.target = null;
  }
}

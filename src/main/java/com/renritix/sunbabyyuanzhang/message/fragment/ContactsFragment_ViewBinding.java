/*
 * Binds the contacts fragment's views from an inflated layout into the fragment's fields, sends
 * clicks on five of them to its onClick method, and undoes both in unbind. The constructor finds
 * each view in source and casts it to the field's type. Each clickable view is also kept in a
 * private field so unbind can later remove its listener. Unbind clears the fragment's view fields,
 * detaches every listener and drops target, so it can succeed only once per binding.
 */
package com.renritix.sunbabyyuanzhang.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.view.IphoneTreeView;

public class ContactsFragment_ViewBinding<T extends ContactsFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on linearClassTeacher; the other four view
   * fields below do the same for their views.
   */
  private View view2131755582;

  private View view2131755584;

  private View view2131755586;

  private View view2131755588;

  private View view2131755581;

  @UiThread
  public ContactsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_class_teacher, "field 'linearClassTeacher' and method 'onClick'");
    target.linearClassTeacher = Utils.castView(view, R.id.linear_class_teacher, "field 'linearClassTeacher'", LinearLayout.class);
    view2131755582 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick, so the fragment must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_class_baby, "field 'linearClassBaby' and method 'onClick'");
    target.linearClassBaby = Utils.castView(view, R.id.linear_class_baby, "field 'linearClassBaby'", LinearLayout.class);
    view2131755584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_group, "field 'linearGroup' and method 'onClick'");
    target.linearGroup = Utils.castView(view, R.id.linear_group, "field 'linearGroup'", LinearLayout.class);
    view2131755586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_my_friend, "field 'linearMyFriend' and method 'onClick'");
    target.linearMyFriend = Utils.castView(view, R.id.linear_my_friend, "field 'linearMyFriend'", LinearLayout.class);
    view2131755588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no stored reference.
    target.contactsRecycleview = Utils.findRequiredViewAsType(source, R.id.contacts_recycleview, "field 'contactsRecycleview'", RecyclerView.class);
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    target.babyTv = Utils.findRequiredViewAsType(source, R.id.baby_tv, "field 'babyTv'", TextView.class);
    target.groupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'groupTv'", TextView.class);
    target.friendsTv = Utils.findRequiredViewAsType(source, R.id.friends_tv, "field 'friendsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_friends_rela, "field 'addFriendsRela' and method 'onClick'");
    target.addFriendsRela = Utils.castView(view, R.id.add_friends_rela, "field 'addFriendsRela'", RelativeLayout.class);
    view2131755581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classTeacherList = Utils.findRequiredViewAsType(source, R.id.class_teacher_list, "field 'classTeacherList'", IphoneTreeView.class);
    target.classBabyList = Utils.findRequiredViewAsType(source, R.id.class_baby_list, "field 'classBabyList'", IphoneTreeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of reaching the listener fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these stops the fragment from holding the view tree after teardown; any later use of
    // these fields in the fragment sees null.
    target.linearClassTeacher = null;
    target.linearClassBaby = null;
    target.linearGroup = null;
    target.linearMyFriend = null;
    target.contactsRecycleview = null;
    target.teacherTv = null;
    target.babyTv = null;
    target.groupTv = null;
    target.friendsTv = null;
    target.addFriendsRela = null;
    target.classTeacherList = null;
    target.classBabyList = null;

    // Removing the listeners needs the stored views, because the fragment's own fields were
    // already nulled above.
    view2131755582.setOnClickListener(null);
    view2131755582 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;
    view2131755586.setOnClickListener(null);
    view2131755586 = null;
    view2131755588.setOnClickListener(null);
    view2131755588 = null;
    view2131755581.setOnClickListener(null);
    view2131755581 = null;

    // Cleared last so the check at the top rejects any repeat call.
    this.target = null;
  }
}

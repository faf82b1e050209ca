/*
 * Connects the student-info screen's views to the bound target's fields. The back icon also gets a
 * debouncing click listener that calls the target's onClick. The other five views are only looked
 * up, cast and assigned. unbind sets every field to null, removes the listener, and throws if it
 * is called again.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactStudentInfoActivity_ViewBinding<T extends ContactStudentInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back icon view so that unbind can detach the click listener set on it.
   */
  private View view2131755232;

  @UiThread
  public ContactStudentInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131755232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, because only this one view is routed to it.
        target.onClick();
      }
    });
    target.babyIcon = Utils.findRequiredViewAsType(source, R.id.baby_icon, "field 'babyIcon'", CircleImageView.class);
    target.babyName = Utils.findRequiredViewAsType(source, R.id.baby_name, "field 'babyName'", TextView.class);
    target.babyGender = Utils.findRequiredViewAsType(source, R.id.baby_gender, "field 'babyGender'", TextView.class);
    target.babyBirth = Utils.findRequiredViewAsType(source, R.id.baby_birth, "field 'babyBirth'", TextView.class);
    target.babyParentList = Utils.findRequiredViewAsType(source, R.id.baby_parent_list, "field 'babyParentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Set to null at the end of unbind, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.babyIcon = null;
    target.babyName = null;
    target.babyGender = null;
    target.babyBirth = null;
    target.babyParentList = null;

    // The view is reached through this stored field, because the target's backIv has just been set
    // to null.
    view2131755232.setOnClickListener(null);
    view2131755232 = null;

    this.target = null;
  }
}

/*
 * Connects the views of the friend-request screen to the bound target's fields and forwards two
 * clicks to it. The constructor looks up each required view under the source view, casts it to its
 * declared type and stores it in the target. The back icon and the agree button also get a click
 * listener, and both of those listeners call the same onViewClicked method. Those two views are
 * also kept in this object's own fields, so that unbind can detach their listeners. unbind clears
 * all of this and works once only.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgreeFriendAddRequestActivity_ViewBinding<T extends AgreeFriendAddRequestActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon view so that unbind can remove the listener set on it in the constructor.
   */
  private View view2131755232;

  /**
   * Holds the agree button view, for the same reason as the back icon field.
   */
  private View view2131755240;

  @UiThread
  public AgreeFriendAddRequestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view must exist in the layout. The quoted text names the field and the handler that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131755232 = view;
    // A debouncing listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userRole = Utils.findRequiredViewAsType(source, R.id.user_role, "field 'userRole'", TextView.class);
    target.teacherClassPrincipalSchool = Utils.findRequiredViewAsType(source, R.id.teacher_class_principal_school, "field 'teacherClassPrincipalSchool'", TextView.class);
    target.teacherClassPrincipalSchoolDetail = Utils.findRequiredViewAsType(source, R.id.teacher_class_principal_school_detail, "field 'teacherClassPrincipalSchoolDetail'", TextView.class);
    target.teacherClassPrincipalSchoolLin = Utils.findRequiredViewAsType(source, R.id.teacher_class_principal_school_lin, "field 'teacherClassPrincipalSchoolLin'", LinearLayout.class);
    target.parentsBabyListDevider = Utils.findRequiredViewAsType(source, R.id.parents_baby_list_devider, "field 'parentsBabyListDevider'", TextView.class);
    target.parentsBabyList = Utils.findRequiredViewAsType(source, R.id.parents_baby_list, "field 'parentsBabyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.agree_friend_request, "field 'agreeFriendRequest' and method 'onViewClicked'");
    target.agreeFriendRequest = Utils.castView(view, R.id.agree_friend_request, "field 'agreeFriendRequest'", Button.class);
    view2131755240 = view;
    // This listener goes to the same onViewClicked as the back icon's. The handler gets the
    // clicked view and must tell the two apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of clearing
    // things twice.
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
    target.agreeFriendRequest = null;

    // The stored view references are needed here because the target's fields have already been set
    // to null above.
    view2131755232.setOnClickListener(null);
    view2131755232 = null;
    view2131755240.setOnClickListener(null);
    view2131755240 = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}

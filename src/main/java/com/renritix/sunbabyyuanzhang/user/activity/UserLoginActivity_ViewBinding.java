/*
 * Binds the login screen. The username and password fields are looked up by id and stored. The
 * forgot-password text, login button and register text are also stored, and wired so their taps
 * reach the activity's onClick. unbind reverses all of this and refuses a second call.
 */
package com.renritix.sunbabyyuanzhang.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class UserLoginActivity_ViewBinding<T extends UserLoginActivity> implements Unbinder {
  protected T target;

  private View userForgetpassView;

  private View userLoginView;

  private View userRegisterView;

  @UiThread
  public UserLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two text fields get no listener, so each is looked up and cast in one step.
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.editUserPass = Utils.findRequiredViewAsType(source, R.id.edit_user_pass, "field 'editUserPass'", EditText.class);
    // For a clickable view, the view is found first and kept in a local, so the same instance can
    // be cast, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.user_forgetpass, "field 'userForgetpass' and method 'onClick'");
    target.userForgetpass = Utils.castView(view, R.id.user_forgetpass, "field 'userForgetpass'", TextView.class);
    userForgetpassView = view;
    // Debouncing drops a tap that arrives right after another, so a double tap on login does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login, "field 'userLogin' and method 'onClick'");
    target.userLogin = Utils.castView(view, R.id.user_login, "field 'userLogin'", Button.class);
    userLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_register, "field 'userRegister' and method 'onClick'");
    target.userRegister = Utils.castView(view, R.id.user_register, "field 'userRegister'", TextView.class);
    userRegisterView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editUserName = null;
    target.editUserPass = null;
    target.userForgetpass = null;
    target.userLogin = null;
    target.userRegister = null;

    // Without this step the views would keep listeners that still reference the activity.
    userForgetpassView.setOnClickListener(null);
    userForgetpassView = null;
    userLoginView.setOnClickListener(null);
    userLoginView = null;
    userRegisterView.setOnClickListener(null);
    userRegisterView = null;

    this.target = null;
  }
}

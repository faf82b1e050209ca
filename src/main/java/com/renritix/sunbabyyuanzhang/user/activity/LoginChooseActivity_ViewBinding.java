/*
 * Connects the login-choice screen's two buttons to the activity's fields by id and sends their
 * taps to the activity's onClick. unbind clears both fields and removes both listeners, and it may
 * be called only once.
 */
package com.renritix.sunbabyyuanzhang.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class LoginChooseActivity_ViewBinding<T extends LoginChooseActivity> implements Unbinder {
  protected T target;

  /**
   * The bound button views are also kept here, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View btnChooseLoginView;

  private View btnChooseRegisterView;

  @UiThread
  public LoginChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout has no such id; castView throws
    // if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_choose_login, "field 'btnChooseLogin' and method 'onClick'");
    target.btnChooseLogin = Utils.castView(view, R.id.btn_choose_login, "field 'btnChooseLogin'", Button.class);
    btnChooseLoginView = view;
    // Each button gets its own debouncing listener, which ignores a second tap in quick succession
    // and forwards the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_register, "field 'btnChooseRegister' and method 'onClick'");
    target.btnChooseRegister = Utils.castView(view, R.id.btn_choose_register, "field 'btnChooseRegister'", Button.class);
    btnChooseRegisterView = view;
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

    target.btnChooseLogin = null;
    target.btnChooseRegister = null;

    btnChooseLoginView.setOnClickListener(null);
    btnChooseLoginView = null;
    btnChooseRegisterView.setOnClickListener(null);
    btnChooseRegisterView = null;

    this.target = null;
  }
}

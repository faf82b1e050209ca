/*
 * Binds the forgot-password screen. A back image, title, phone-number field, get-code button, code
 * field and next button are looked up by id in source and stored on the activity. Taps on the back
 * image, get-code button, code field and next button all go to the activity's onClick. unbind
 * clears the six fields, removes the four listeners and nulls target, and a second call throws.
 */
package com.renritix.sunbabyyuanzhang.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class UserForgetPassActivity_ViewBinding<T extends UserForgetPassActivity> implements Unbinder {
  protected T target;

  /**
   * Only views with click handlers get a field here; the title and the phone field need none
   * because nothing is attached to them.
   */
  private View commenBackView;

  private View getAuthCodeView;

  private View editAuthCodeView;

  private View registerNextView;

  @UiThread
  public UserForgetPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at this point with the field named in the message,
    // so the layout and the activity's fields must match.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.editUserNum = Utils.findRequiredViewAsType(source, R.id.edit_user_num, "field 'editUserNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onClick'");
    target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", Button.class);
    getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code field is an EditText but is still wired to onClick, so the activity receives taps
    // on it as well as on the buttons.
    view = Utils.findRequiredView(source, R.id.edit_auth_code, "field 'editAuthCode' and method 'onClick'");
    target.editAuthCode = Utils.castView(view, R.id.edit_auth_code, "field 'editAuthCode'", EditText.class);
    editAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_next, "field 'registerNext' and method 'onClick'");
    target.registerNext = Utils.castView(view, R.id.register_next, "field 'registerNext'", Button.class);
    registerNextView = view;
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

    target.commenBack = null;
    target.commenTitle = null;
    target.editUserNum = null;
    target.getAuthCode = null;
    target.editAuthCode = null;
    target.registerNext = null;

    // Listeners are removed after the fields are nulled; the views are reached through these saved
    // references, which the activity no longer holds.
    commenBackView.setOnClickListener(null);
    commenBackView = null;
    getAuthCodeView.setOnClickListener(null);
    getAuthCodeView = null;
    editAuthCodeView.setOnClickListener(null);
    editAuthCodeView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;

    this.target = null;
  }
}

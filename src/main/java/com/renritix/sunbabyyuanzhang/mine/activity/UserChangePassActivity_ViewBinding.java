/*
 * Butter Knife view binding for UserChangePassActivity. The constructor looks up each view in
 * source by id, stores it in the activity's fields, and routes clicks on the back and complete
 * views to target.onClick. unbind reverses this: it nulls every bound field, detaches both click
 * listeners, and throws if called a second time.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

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

public class UserChangePassActivity_ViewBinding<T extends UserChangePassActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131755282;

  private View view2131755275;

  @UiThread
  public UserChangePassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on complete sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.editConfirmPass = Utils.findRequiredViewAsType(source, R.id.edit_confirm_pass, "field 'editConfirmPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_complete, "field 'changeComplete' and method 'onClick'");
    target.changeComplete = Utils.castView(view, R.id.change_complete, "field 'changeComplete'", Button.class);
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'oldPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.editPass = null;
    target.editConfirmPass = null;
    target.changeComplete = null;
    target.oldPass = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755275.setOnClickListener(null);
    view2131755275 = null;

    this.target = null;
  }
}

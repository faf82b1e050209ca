/*
 * Connects six views of the main screen, the bottom radio group, a badge text and four tab
 * buttons, to fields of a MainActivity, and clears those fields again on unbind. A lookup that
 * finds no view or a view of the wrong type throws at once.
 */
package com.renritix.sunbabyyuanzhang.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a RadioGroup; the
    // quoted text names the field in that error.
    target.rgMainBottom = Utils.findRequiredViewAsType(source, R.id.rg_main_bottom, "field 'rgMainBottom'", RadioGroup.class);
    target.badgeRela = Utils.findRequiredViewAsType(source, R.id.badge_rela, "field 'badgeRela'", TextView.class);
    target.rbParenting = Utils.findRequiredViewAsType(source, R.id.rb_parenting, "field 'rbParenting'", RadioButton.class);
    target.rbSchool = Utils.findRequiredViewAsType(source, R.id.rb_school, "field 'rbSchool'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgMainBottom = null;
    target.badgeRela = null;
    target.rbParenting = null;
    target.rbSchool = null;
    target.rbMessage = null;
    target.rbMine = null;


    // After this the binding holds no reference to the activity.
    this.target = null;
  }
}

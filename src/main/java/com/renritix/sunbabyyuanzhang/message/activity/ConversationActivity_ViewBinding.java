/*
 * Binds ConversationActivity's back button, title and right-hand image to the target's fields. It
 * attaches a debounced listener that calls target.onClick with the clicked view to the two
 * ImageViews. unbind reverses this once, and throws if called again.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  protected T target;

  private View view2131755282;

  private View view2131755283;

  @UiThread
  public ConversationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the id is missing; castView then
    // checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick with the view, so the activity must branch on its
        // id to tell back from right.
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'commenRight' and method 'onClick'");
    target.commenRight = Utils.castView(view, R.id.commen_right, "field 'commenRight'", ImageView.class);
    view2131755283 = view;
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
    // A null target means unbind already ran, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;

    this.target = null;
  }
}

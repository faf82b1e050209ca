/*
 * Binds GroupAllMemberActivity's back button, title, right image and member RecyclerView to the
 * target's fields. Only the back button gets a debounced click listener, which calls the target's
 * no-argument onClick. unbind clears the fields and that listener once, and throws on a repeat
 * call.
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

public class GroupAllMemberActivity_ViewBinding<T extends GroupAllMemberActivity> implements Unbinder {
  protected T target;

  private View view2131755282;

  @UiThread
  public GroupAllMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is forwarded, because the target's onClick takes no parameter and simply
        // finishes the activity.
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    // The right image is bound as a plain field with no listener, so clicks on it are not handled
    // here.
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.groupAllMemberRecycle = Utils.findRequiredViewAsType(source, R.id.group_all_member_recycle, "field 'groupAllMemberRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.groupAllMemberRecycle = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    this.target = null;
  }
}

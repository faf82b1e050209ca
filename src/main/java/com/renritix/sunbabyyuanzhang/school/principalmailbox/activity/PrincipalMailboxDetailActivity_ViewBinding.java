/*
 * Assigns a PrincipalMailboxDetailActivity's title bar and mail detail fields from a source view
 * and routes taps on the back view to the activity's onClick, in the ButterKnife Unbinder pattern.
 * The source must already contain all ten ids, since each lookup throws when a view is missing or
 * has another type. unbind nulls the fields, detaches the listener and may run only once.
 */
package com.renritix.sunbabyyuanzhang.school.principalmailbox.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrincipalMailboxDetailActivity_ViewBinding<T extends PrincipalMailboxDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131755282;

  @UiThread
  public PrincipalMailboxDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so the same object is both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // The debouncing listener ignores taps that come before its re-enable step has run on the main
    // thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    // The layout's view must be a CircleImageView, or the lookup throws.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenRightSecond = null;
    target.commenTitleLayout = null;
    target.ivHead = null;
    target.tvParent = null;
    target.tvClassname = null;
    target.tvContent = null;
    target.tvTime = null;

    // The listener holds the target, so removing it lets the activity be freed even if this view
    // outlives it.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}

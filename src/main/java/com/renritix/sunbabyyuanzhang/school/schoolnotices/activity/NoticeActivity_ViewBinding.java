/*
 * Connects a NoticeActivity's view fields to the views with matching ids inside source, and sends
 * taps on the back button, the three tab texts and imgNotice to the activity's onClick. The
 * constructor does every lookup at once on the UI thread, and unbind later reverses it by nulling
 * the activity's fields and detaching the listeners. The two calls must pair: a second unbind
 * throws, and once unbound the activity's view fields are null.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still reach them to
   * detach the listener after the activity's fields are nulled.
   */
  private View view2131755247;

  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View imgNoticeView;

  @UiThread
  public NoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One debouncing listener serves all five clickable views, so the activity's onClick must tell
    // them apart by the view it receives; taps repeated in quick succession are dropped before
    // reaching it.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws IllegalStateException naming the quoted field if the layout lacks
    // the id, and castView throws if the view is not an ImageView, so a layout mismatch fails here
    // at bind time.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    view2131755247 = view;
    view.setOnClickListener(click);
    target.linSchool = Utils.findRequiredViewAsType(source, R.id.linSchool, "field 'linSchool'", LinearLayout.class);
    target.linClass = Utils.findRequiredViewAsType(source, R.id.linClass, "field 'linClass'", LinearLayout.class);
    target.linEducation = Utils.findRequiredViewAsType(source, R.id.linEducation, "field 'linEducation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(click);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.tabLine, "field 'tabLine'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgNotice, "field 'imgNotice' and method 'onClick'");
    target.imgNotice = Utils.castView(view, R.id.imgNotice, "field 'imgNotice'", ImageView.class);
    imgNoticeView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled only at the end of this method, so this guard lets each binding be undone
    // just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backbutton = null;
    target.linSchool = null;
    target.linClass = null;
    target.linEducation = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tabLine = null;
    target.pager = null;
    target.imgNotice = null;

    // Removing the listeners detaches the shared anonymous listener, which holds the activity,
    // from these views.
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    imgNoticeView.setOnClickListener(null);
    imgNoticeView = null;

    this.target = null;
  }
}

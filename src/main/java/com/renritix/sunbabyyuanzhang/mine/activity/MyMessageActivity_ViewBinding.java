/*
 * Binds the views of a MyMessageActivity layout to the activity's fields and routes taps on nine
 * of them to its single onClick method. The constructor looks up each view in the source view,
 * checks its type and stores it in the target. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind may then run once: it clears all seventeen
 * target fields, detaches the nine listeners and drops the target, so any later call fails.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these nine private fields holds one clickable view, kept only so unbind can remove its
   * listener; views bound without a click handler get no such field.
   */
  private View view2131755282;

  private View view2131755331;

  private View view2131755370;

  private View view2131755358;

  private View view2131755359;

  private View view2131755363;

  private View view2131755364;

  private View view2131755366;

  private View view2131755369;

  /**
   * Must run on the UI thread. If a required view is missing from source or has the wrong type,
   * binding stops with an error that quotes the description string, so the layout and the
   * activity's fields have to match.
   */
  @UiThread
  public MyMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick because this one view is used for both; the
    // text appears in the error if commen_back is absent.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    // castView checks the found view against ImageView before assigning it, so changing the widget
    // type in the layout fails here rather than at first use.
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // The debouncing listener drops rapid repeat taps and then passes the view to onClick, which
    // tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    // The whole title bar is clickable as well, so onClick receives taps on the back icon and taps
    // on the bar.
    view = Utils.findRequiredView(source, R.id.commen_title_layout, "field 'commenTitleLayout' and method 'onClick'");
    target.commenTitleLayout = Utils.castView(view, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    view2131755331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // CircleImageView comes from a third-party library, so the layout must declare that same class
    // for the type check to pass.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_change_icon, "field 'linearChangeIcon' and method 'onClick'");
    target.linearChangeIcon = Utils.castView(view, R.id.linear_change_icon, "field 'linearChangeIcon'", LinearLayout.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userIntroduce = Utils.findRequiredViewAsType(source, R.id.user_introduce, "field 'userIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_change_introduce, "field 'linearChangeIntroduce' and method 'onClick'");
    target.linearChangeIntroduce = Utils.castView(view, R.id.linear_change_introduce, "field 'linearChangeIntroduce'", RelativeLayout.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_change_nick, "field 'linearChangeNick' and method 'onClick'");
    target.linearChangeNick = Utils.castView(view, R.id.linear_change_nick, "field 'linearChangeNick'", LinearLayout.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_change_gender, "field 'linearChangeGender' and method 'onClick'");
    target.linearChangeGender = Utils.castView(view, R.id.linear_change_gender, "field 'linearChangeGender'", LinearLayout.class);
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userPhonenum = Utils.findRequiredViewAsType(source, R.id.user_phonenum, "field 'userPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_number, "field 'linearNumber' and method 'onClick'");
    target.linearNumber = Utils.castView(view, R.id.linear_number, "field 'linearNumber'", LinearLayout.class);
    view2131755366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userSchool = Utils.findRequiredViewAsType(source, R.id.user_school, "field 'userSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_change_pass, "field 'linearChangePass' and method 'onClick'");
    target.linearChangePass = Utils.castView(view, R.id.linear_change_pass, "field 'linearChangePass'", LinearLayout.class);
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Logout is the last clickable view, and its listener calls the same onClick as every other
    // row.
    view = Utils.findRequiredView(source, R.id.user_logout, "field 'userLogout' and method 'onClick'");
    target.userLogout = Utils.castView(view, R.id.user_logout, "field 'userLogout'", TextView.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must still call it through super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; throwing here stops a double unbind
    // from calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected even if the activity object stays reachable.
    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.userIcon = null;
    target.linearChangeIcon = null;
    target.userIntroduce = null;
    target.linearChangeIntroduce = null;
    target.userNick = null;
    target.linearChangeNick = null;
    target.userGender = null;
    target.linearChangeGender = null;
    target.userPhonenum = null;
    target.linearNumber = null;
    target.userSchool = null;
    target.linearChangePass = null;
    target.userLogout = null;

    // Each anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable after unbinding.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;

    // Set to null last, which marks this binder as spent for the check at the top.
    this.target = null;
  }
}

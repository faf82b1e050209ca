/*
 * Binds ten views of ShipinVericalActivity and sends clicks from eight of them to the single
 * target.onClick; title and viewpager get no listener. Every click listener is debounced, so a
 * quick double tap delivers one call. The clickable views are also kept in private fields, because
 * unbind clears the target's fields first and then needs these references to detach the listeners,
 * which hold target.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ShipinVericalActivity_ViewBinding<T extends ShipinVericalActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the backbutton view for unbind; each of the eight fields below is paired with one
   * clickable view in the constructor.
   */
  private View view2131755247;

  /**
   * Holds the full view.
   */
  private View view2131755413;

  /**
   * Holds the capture view.
   */
  private View view2131755415;

  /**
   * Holds bottomlayout; field order differs from binding order, where bottomlayout comes after
   * viewpager.
   */
  private View view2131755420;

  /**
   * Holds the fullscreenback view.
   */
  private View view2131755417;

  /**
   * Holds the livesmall view.
   */
  private View view2131755418;

  /**
   * Holds the fullscreentitle view.
   */
  private View view2131755416;

  /**
   * Holds the linShipin view.
   */
  private View view2131755419;

  @UiThread
  public ShipinVericalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: binding fails at once if backbutton is missing from source.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    // castView checks the type, so changing backbutton to anything other than an ImageView in the
    // layout breaks binding.
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    view2131755247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title and viewpager have no click handler, so no view reference is kept for them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full, "field 'full' and method 'onClick'");
    target.full = Utils.castView(view, R.id.full, "field 'full'", LinearLayout.class);
    view2131755413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capture, "field 'capture' and method 'onClick'");
    target.capture = Utils.castView(view, R.id.capture, "field 'capture'", LinearLayout.class);
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bottomlayout, "field 'bottomlayout' and method 'onClick'");
    target.bottomlayout = Utils.castView(view, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);
    view2131755420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fullscreenback, livesmall and fullscreentitle are bound the same way; all their clicks still
    // land in the one target.onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.fullscreenback, "field 'fullscreenback' and method 'onClick'");
    target.fullscreenback = Utils.castView(view, R.id.fullscreenback, "field 'fullscreenback'", ImageView.class);
    view2131755417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.livesmall, "field 'livesmall' and method 'onClick'");
    target.livesmall = Utils.castView(view, R.id.livesmall, "field 'livesmall'", ImageView.class);
    view2131755418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreentitle, "field 'fullscreentitle' and method 'onClick'");
    target.fullscreentitle = Utils.castView(view, R.id.fullscreentitle, "field 'fullscreentitle'", RelativeLayout.class);
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linShipin, "field 'linShipin' and method 'onClick'");
    target.linShipin = Utils.castView(view, R.id.linShipin, "field 'linShipin'", FrameLayout.class);
    view2131755419 = view;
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

    // Target fields are cleared first; the private fields below still reach the views.
    target.backbutton = null;
    target.title = null;
    target.full = null;
    target.capture = null;
    target.viewpager = null;
    target.bottomlayout = null;
    target.fullscreenback = null;
    target.livesmall = null;
    target.fullscreentitle = null;
    target.linShipin = null;

    // Detaching each listener drops its reference to target, so the views no longer keep the
    // activity reachable.
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
    view2131755413.setOnClickListener(null);
    view2131755413 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
    view2131755417.setOnClickListener(null);
    view2131755417 = null;
    view2131755418.setOnClickListener(null);
    view2131755418 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}

/*
 * Wires GuestServiceActivity to its layout. The constructor finds each view by ID in source, casts
 * it into the matching field of target, and gives the four clickable views click listeners that
 * each forward to target.onClick. It keeps those four views in its own fields so that unbind can
 * detach their listeners. unbind also nulls the activity's view fields and drops target, so it can
 * succeed only once.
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

public class GuestServiceActivity_ViewBinding<T extends GuestServiceActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The four view fields here are kept only so that unbind can remove their listeners; each is set
   * in the constructor and cleared in unbind.
   */
  private View view2131755282;

  private View view2131755317;

  private View view2131755318;

  private View view2131755319;

  @UiThread
  public GuestServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from source, and the description names the
    // field and method for that error, so a layout missing a bound view fails at bind time rather
    // than later through a null field.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after one it has just handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.free_server_tel, "field 'freeServerTel' and method 'onClick'");
    target.freeServerTel = Utils.castView(view, R.id.free_server_tel, "field 'freeServerTel'", LinearLayout.class);
    view2131755317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_instructions, "field 'linearInstructions' and method 'onClick'");
    target.linearInstructions = Utils.castView(view, R.id.linear_instructions, "field 'linearInstructions'", LinearLayout.class);
    view2131755318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_question, "field 'layoutQuestion' and method 'onClick'");
    target.layoutQuestion = Utils.castView(view, R.id.layout_question, "field 'layoutQuestion'", LinearLayout.class);
    view2131755319 = view;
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
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.commenRightSecond = null;
    target.freeServerTel = null;
    target.linearInstructions = null;
    target.layoutQuestion = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that captured target.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755317.setOnClickListener(null);
    view2131755317 = null;
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
    view2131755319.setOnClickListener(null);
    view2131755319 = null;

    this.target = null;
  }
}

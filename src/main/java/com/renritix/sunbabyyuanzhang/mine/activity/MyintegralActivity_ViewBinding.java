/*
 * Wires MyintegralActivity's fields to views in the inflated layout: the constructor looks up
 * seventeen views by id, stores each in a target field, and attaches debounced click listeners to
 * three of them, all calling target.onClick(View). unbind clears every field and listener and may
 * run once; calling it again throws.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class MyintegralActivity_ViewBinding<T extends MyintegralActivity> implements Unbinder {
  protected T target;

  private View commenBackView;

  private View imgJifenView;

  private View btnJifenView;

  @UiThread
  public MyintegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and castView throws if
    // the view is not of the stated type.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    // Debouncing ignores further clicks until the pending one has been handled, so a quick double
    // tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the clicked view, so the activity must
        // tell them apart from that argument.
        target.onClick(p0);
      }
    });
    // Views without handlers are only looked up and cast; unbind simply nulls their fields.
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.tvEwai = Utils.findRequiredViewAsType(source, R.id.tvEwai, "field 'tvEwai'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tvJifen, "field 'tvJifen'", TextView.class);
    target.tvQiandao = Utils.findRequiredViewAsType(source, R.id.tvQiandao, "field 'tvQiandao'", TextView.class);
    target.tvTongzhi = Utils.findRequiredViewAsType(source, R.id.tvTongzhi, "field 'tvTongzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgJifen, "field 'imgJifen' and method 'onClick'");
    target.imgJifen = Utils.castView(view, R.id.imgJifen, "field 'imgJifen'", ImageView.class);
    imgJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnJifen, "field 'btnJifen' and method 'onClick'");
    target.btnJifen = Utils.castView(view, R.id.btnJifen, "field 'btnJifen'", Button.class);
    btnJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv1 to tv6 are required like the rest; a layout lacking any of them fails binding in this
    // constructor.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call fails here rather than touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenRight = null;
    target.commenRightSecond = null;
    target.commenTitle = null;
    target.commenTitleLayout = null;
    target.tvEwai = null;
    target.tvJifen = null;
    target.tvQiandao = null;
    target.tvTongzhi = null;
    target.imgJifen = null;
    target.btnJifen = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;

    // Only views carrying listeners are kept in this class, because their listeners hold target
    // and must be removed.
    commenBackView.setOnClickListener(null);
    commenBackView = null;
    imgJifenView.setOnClickListener(null);
    imgJifenView = null;
    btnJifenView.setOnClickListener(null);
    btnJifenView = null;

    this.target = null;
  }
}

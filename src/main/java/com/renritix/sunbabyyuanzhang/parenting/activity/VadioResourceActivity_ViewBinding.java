/*
 * Fills VadioResourceActivity's nine view fields from its layout and clears them again in unbind.
 * It attaches no click listeners, so the activity sets up its own clicks in setListener. Each
 * lookup is for a required view of the stated type, so the layout must contain all nine ids.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class VadioResourceActivity_ViewBinding<T extends VadioResourceActivity> implements Unbinder {
  /**
   * Set in the constructor. unbind clears it, and a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Looks up each view by id and casts it to the field's declared type before storing it on the
   * target.
   */
  @UiThread
  public VadioResourceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.layoutVadioresourceBabysong = Utils.findRequiredViewAsType(source, R.id.layout_vadioresource_babysong, "field 'layoutVadioresourceBabysong'", LinearLayout.class);
    target.layoutVadioresourceBabystory = Utils.findRequiredViewAsType(source, R.id.layout_vadioresource_babystory, "field 'layoutVadioresourceBabystory'", LinearLayout.class);
    target.layoutVadioresourceBabyanimation = Utils.findRequiredViewAsType(source, R.id.layout_vadioresource_babyanimation, "field 'layoutVadioresourceBabyanimation'", LinearLayout.class);
    target.layoutVadioresourceBabyeducation = Utils.findRequiredViewAsType(source, R.id.layout_vadioresource_babyeducation, "field 'layoutVadioresourceBabyeducation'", LinearLayout.class);
    target.layoutVadioresourceBabyidiom = Utils.findRequiredViewAsType(source, R.id.layout_vadioresource_babyidiom, "field 'layoutVadioresourceBabyidiom'", LinearLayout.class);
  }

  /**
   * May run only once, because a second call finds target null and throws. It clears the nine
   * target fields and then drops the target. It does not remove the listeners the activity
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.layoutVadioresourceBabysong = null;
    target.layoutVadioresourceBabystory = null;
    target.layoutVadioresourceBabyanimation = null;
    target.layoutVadioresourceBabyeducation = null;
    target.layoutVadioresourceBabyidiom = null;

    this.target = null;
  }
}

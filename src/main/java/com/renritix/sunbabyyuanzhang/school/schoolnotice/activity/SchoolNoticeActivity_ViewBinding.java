/*
 * Wires the views of a SchoolNoticeActivity layout into the activity's fields and releases them
 * again. The constructor finds each view by id inside source, casts it to the field's type and
 * stores it on the target. Four of those views also get a click listener that forwards to
 * target.onClick, and the binding keeps its own reference to each of them so unbind can detach the
 * listener. unbind clears the target's fields, removes the listeners and drops the target; a
 * second call throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class SchoolNoticeActivity_ViewBinding<T extends SchoolNoticeActivity> implements Unbinder {
  protected T target;

  private View commenBackView;

  private View schoollayoutIdView;

  private View educationlayoutIdView;

  private View commenRightView;

  @UiThread
  public SchoolNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, so
    // every listener set below lands on a real view; the description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'mCommenBack' and method 'onClick'");
    target.mCommenBack = Utils.castView(view, R.id.commen_back, "field 'mCommenBack'", ImageView.class);
    commenBackView = view;
    // DebouncingOnClickListener hands clicks to doClick while suppressing rapid repeats; all four
    // clickable views share the single target.onClick, which has to tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.schoollayout_id, "field 'mSchoollayoutId' and method 'onClick'");
    target.mSchoollayoutId = Utils.castView(view, R.id.schoollayout_id, "field 'mSchoollayoutId'", RelativeLayout.class);
    schoollayoutIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationlayout_id, "field 'mEducationlayoutId' and method 'onClick'");
    target.mEducationlayoutId = Utils.castView(view, R.id.educationlayout_id, "field 'mEducationlayoutId'", RelativeLayout.class);
    educationlayoutIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'mCommenRight' and method 'onClick'");
    target.mCommenRight = Utils.castView(view, R.id.commen_right, "field 'mCommenRight'", ImageView.class);
    commenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five views get no listener, so no binding-level reference is kept for them and unbind
    // only nulls the target fields.
    target.mViewpagerId = Utils.findRequiredViewAsType(source, R.id.viewpager_id, "field 'mViewpagerId'", ViewPager.class);
    target.mLefttextId = Utils.findRequiredViewAsType(source, R.id.lefttext_id, "field 'mLefttextId'", TextView.class);
    target.mLeftlineId = Utils.findRequiredViewAsType(source, R.id.leftline_id, "field 'mLeftlineId'", TextView.class);
    target.mRighttextId = Utils.findRequiredViewAsType(source, R.id.righttext_id, "field 'mRighttextId'", TextView.class);
    target.mRightlineId = Utils.findRequiredViewAsType(source, R.id.rightline_id, "field 'mRightlineId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommenBack = null;
    target.mSchoollayoutId = null;
    target.mEducationlayoutId = null;
    target.mCommenRight = null;
    target.mViewpagerId = null;
    target.mLefttextId = null;
    target.mLeftlineId = null;
    target.mRighttextId = null;
    target.mRightlineId = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    commenBackView.setOnClickListener(null);
    commenBackView = null;
    schoollayoutIdView.setOnClickListener(null);
    schoollayoutIdView = null;
    educationlayoutIdView.setOnClickListener(null);
    educationlayoutIdView = null;
    commenRightView.setOnClickListener(null);
    commenRightView = null;

    this.target = null;
  }
}

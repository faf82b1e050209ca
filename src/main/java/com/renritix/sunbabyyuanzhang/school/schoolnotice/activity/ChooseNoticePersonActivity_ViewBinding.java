/*
 * Wires ChooseNoticePersonActivity to its layout: the constructor finds each view by id, stores
 * the back ImageView and three TextViews in the activity's fields, and sends clicks on four views
 * to target.onClick. The view references are kept here so unbind can detach their listeners;
 * unbind then clears the activity's fields and nulls target, so it can run only once.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ChooseNoticePersonActivity_ViewBinding<T extends ChooseNoticePersonActivity> implements Unbinder {
  protected T target;

  private View view2131755282;

  private View teacherandparentIdView;

  private View onlyteacherIdView;

  private View onlyparentIdView;

  @UiThread
  public ChooseNoticePersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single debouncing listener is shared by all four clickable views, so onClick must tell
    // them apart by the view it receives.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the id is missing from source; the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'mCommenBack' and method 'onClick'");
    target.mCommenBack = Utils.castView(view, R.id.commen_back, "field 'mCommenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(click);
    target.mCommenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'mCommenTitle'", TextView.class);
    target.mText1Id = Utils.findRequiredViewAsType(source, R.id.text1_id, "field 'mText1Id'", TextView.class);
    target.mText2Id = Utils.findRequiredViewAsType(source, R.id.text2_id, "field 'mText2Id'", TextView.class);
    target.mText3Id = Utils.findRequiredViewAsType(source, R.id.text3_id, "field 'mText3Id'", TextView.class);
    // These three views only receive clicks; the activity has no field for them.
    teacherandparentIdView = Utils.findRequiredView(source, R.id.teacherandparent_id, "method 'onClick'");
    teacherandparentIdView.setOnClickListener(click);
    onlyteacherIdView = Utils.findRequiredView(source, R.id.onlyteacher_id, "method 'onClick'");
    onlyteacherIdView.setOnClickListener(click);
    onlyparentIdView = Utils.findRequiredView(source, R.id.onlyparent_id, "method 'onClick'");
    onlyparentIdView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommenBack = null;
    target.mCommenTitle = null;
    target.mText1Id = null;
    target.mText2Id = null;
    target.mText3Id = null;

    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    teacherandparentIdView.setOnClickListener(null);
    teacherandparentIdView = null;
    onlyteacherIdView.setOnClickListener(null);
    onlyteacherIdView = null;
    onlyparentIdView.setOnClickListener(null);
    onlyparentIdView = null;

    this.target = null;
  }
}

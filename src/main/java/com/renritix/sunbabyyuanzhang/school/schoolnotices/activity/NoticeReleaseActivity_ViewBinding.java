/*
 * Connects NoticeReleaseActivity's annotated fields to the views found under a given root view and
 * routes clicks on five of them to the activity's onClick. The constructor finds each view by id,
 * stops with an error if a required one is missing, and casts it to the field's type. It keeps
 * each clickable view in its own field so unbind can later remove that view's listener. unbind
 * clears every bound field and listener and then target, so a second call throws
 * IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

public class NoticeReleaseActivity_ViewBinding<T extends NoticeReleaseActivity> implements Unbinder {
  /**
   * The activity being bound; it is cleared at the end of unbind.
   */
  protected T target;

  /**
   * Holds the clickable views, here addImg, so unbind can detach their listeners after clearing
   * target's fields.
   */
  private View view2131755434;

  private View view2131755430;

  private View view2131755282;

  private View view2131755283;

  private View view2131755381;

  @UiThread
  public NoticeReleaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", ImageView.class);
    view2131755434 = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Gets a listener even though the activity's switch has no case for this id, so a tap on it
    // has no effect.
    view = Utils.findRequiredView(source, R.id.tvObject, "field 'tvObject' and method 'onClick'");
    target.tvObject = Utils.castView(view, R.id.tvObject, "field 'tvObject'", TextView.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title text, logo layout and the three text fields are bound without listeners.
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'commenRight' and method 'onClick'");
    target.commenRight = Utils.castView(view, R.id.commen_right, "field 'commenRight'", ImageView.class);
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_classname, "field 'tvClassname' and method 'onClick'");
    target.tvClassname = Utils.castView(view, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.edUrl = Utils.findRequiredViewAsType(source, R.id.edUrl, "field 'edUrl'", EditText.class);
    target.edMain = Utils.findRequiredViewAsType(source, R.id.edMain, "field 'edMain'", EditText.class);
  }

  /**
   * Must run only once per binding; the target check enforces this.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.addImg = null;
    target.tvObject = null;
    target.commenBack = null;
    target.commenTitle = null;
    target.commenRight = null;
    target.commenTitleLayout = null;
    target.tvClassname = null;
    target.edTitle = null;
    target.edUrl = null;
    target.edMain = null;

    // Detaches each listener so the views no longer call into the activity.
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;

    this.target = null;
  }
}

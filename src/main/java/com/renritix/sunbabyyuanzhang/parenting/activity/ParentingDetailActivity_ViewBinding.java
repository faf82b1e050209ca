/*
 * Connects ParentingDetailActivity's layout views to its fields and routes clicks on the back,
 * share and collect views to its onClick. Each lookup is for a required view, so the layout must
 * contain every id used here. The three clickable views are kept in this object's own fields so
 * that unbind can take their listeners off again. unbind sets every target field to null, and the
 * activity's state query callback checks for that null.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ParentingDetailActivity_ViewBinding<T extends ParentingDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here marks the bindings as already
   * cleared.
   */
  protected T target;

  private View commenBackView;

  private View commenRightView;

  private View commenRightSecondView;

  /**
   * For each clickable view, one view variable is found, cast into the target field, kept here and
   * given a listener. The other views are only looked up and typed.
   */
  @UiThread
  public ParentingDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so quick double taps do not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'commenRight' and method 'onClick'");
    target.commenRight = Utils.castView(view, R.id.commen_right, "field 'commenRight'", ImageView.class);
    commenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
    target.wvParentingDetail = Utils.findRequiredViewAsType(source, R.id.wv_yuer_xiangqing, "field 'wvParentingDetail'", WebView.class);
    target.activityParentingDetail = Utils.findRequiredViewAsType(source, R.id.activity_parenting_detail, "field 'activityParentingDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commen_right_second, "field 'commenRightSecond' and method 'onClick'");
    target.commenRightSecond = Utils.castView(view, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
    commenRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once, because a second call finds target null and throws. It clears all seven
   * target fields, removes the three click listeners, and then drops the target.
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
    target.wvParentingDetail = null;
    target.activityParentingDetail = null;
    target.commenRightSecond = null;

    commenBackView.setOnClickListener(null);
    commenBackView = null;
    commenRightView.setOnClickListener(null);
    commenRightView = null;
    commenRightSecondView.setOnClickListener(null);
    commenRightSecondView = null;

    this.target = null;
  }
}

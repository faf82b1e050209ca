/*
 * Binds the activity's web view field to the view with id wv_baby_resource on construction, and
 * clears that field again on unbind.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class BabyResourceActivity_ViewBinding<T extends BabyResourceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BabyResourceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required: construction fails with a message naming the field if the view is
    // missing or of another type.
    target.wvBabyResource = Utils.findRequiredViewAsType(source, R.id.wv_baby_resource, "field 'wvBabyResource'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvBabyResource = null;

    this.target = null;
  }
}

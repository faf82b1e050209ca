/*
 * Binds the activity's pager and count text to the views vp_image_detail and tv_count on
 * construction, and clears both fields on unbind so the activity stops holding those views.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ImageDetailActivity_ViewBinding<T extends ImageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required; construction fails, naming the field, if either view is absent or
    // has another type.
    target.vpImageDetail = Utils.findRequiredViewAsType(source, R.id.vp_image_detail, "field 'vpImageDetail'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpImageDetail = null;
    target.tvCount = null;

    this.target = null;
  }
}

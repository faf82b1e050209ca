/*
 * Finds the group holder's title and arrow views by id on construction and nulls both fields on
 * unbind, which may run only once.
 */
package com.renritix.sunbabyyuanzhang.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class NotiGroupViewHolder_ViewBinding<T extends NotiGroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotiGroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout or the view has another type.
    target.notiGroupName = Utils.findRequiredViewAsType(source, R.id.noti_group_name, "field 'notiGroupName'", TextView.class);
    target.notiGroupArrow = Utils.findRequiredViewAsType(source, R.id.noti_group_arrow, "field 'notiGroupArrow'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notiGroupName = null;
    target.notiGroupArrow = null;

    // Clearing target makes a repeat unbind throw at the check above.
    this.target = null;
  }
}

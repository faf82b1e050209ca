/*
 * Looks up the holder's childItemName view by id on construction and nulls that field on unbind.
 */
package com.renritix.sunbabyyuanzhang.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class NotiChildViewHolder_ViewBinding<T extends NotiChildViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotiChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a CheckedTextView, and names the field
    // in the message.
    target.childItemName = Utils.findRequiredViewAsType(source, R.id.child_item_name, "field 'childItemName'", CheckedTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.childItemName = null;

    this.target = null;
  }
}

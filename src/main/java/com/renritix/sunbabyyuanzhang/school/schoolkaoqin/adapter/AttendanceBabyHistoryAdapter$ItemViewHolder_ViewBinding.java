/*
 * Finds the four views of one history-list row under the given root and stores them into the
 * holder's fields, failing at once if any id is missing or has another type. unbind() clears the
 * fields and releases the holder, and a second call throws IllegalStateException.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class AttendanceBabyHistoryAdapter$ItemViewHolder_ViewBinding<T extends AttendanceBabyHistoryAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttendanceBabyHistoryAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.attenceBabyClass = Utils.findRequiredViewAsType(source, R.id.attence_baby_class, "field 'attenceBabyClass'", TextView.class);
    target.attenceBabyReason = Utils.findRequiredViewAsType(source, R.id.attence_baby_reason, "field 'attenceBabyReason'", TextView.class);
    // The divider is bound as a TextView, so the view under devider_line in the layout must be
    // one.
    target.deviderLine = Utils.findRequiredViewAsType(source, R.id.devider_line, "field 'deviderLine'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attenceBabyClass = null;
    target.attenceBabyReason = null;
    target.deviderLine = null;
    target.llMain = null;

    this.target = null;
  }
}

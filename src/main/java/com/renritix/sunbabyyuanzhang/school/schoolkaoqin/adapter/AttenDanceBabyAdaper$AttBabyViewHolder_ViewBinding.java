/*
 * Fills the three views of one row holder in the class-attendance list from the row's root view,
 * failing at once if an id is missing or has another type. unbind() nulls the fields and throws if
 * called twice.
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

public class AttenDanceBabyAdaper$AttBabyViewHolder_ViewBinding<T extends AttenDanceBabyAdaper.AttBabyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttenDanceBabyAdaper$AttBabyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field called attenceBabyName is bound to the attence_baby_class view, which the adapter
    // fills with the class name.
    target.attenceBabyName = Utils.findRequiredViewAsType(source, R.id.attence_baby_class, "field 'attenceBabyName'", TextView.class);
    target.attenceBabyReason = Utils.findRequiredViewAsType(source, R.id.attence_baby_reason, "field 'attenceBabyReason'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attenceBabyName = null;
    target.attenceBabyReason = null;
    target.ll_main = null;

    this.target = null;
  }
}

/*
 * Fills the four TextView fields of an education notice row holder from its item view and clears
 * them again. Each id is looked up inside source with a required, typed lookup, so a missing or
 * mistyped view fails at bind time. unbind nulls the fields and the target, and a repeat call
 * throws IllegalStateException because target is already null.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class EducationNoticeFragment$MyAdapter$MyViewHolder_ViewBinding<T extends EducationNoticeFragment.MyAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EducationNoticeFragment$MyAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNoticeTitleId = Utils.findRequiredViewAsType(source, R.id.notice_title_id, "field 'mNoticeTitleId'", TextView.class);
    target.mNoticeContentId = Utils.findRequiredViewAsType(source, R.id.notice_content_id, "field 'mNoticeContentId'", TextView.class);
    target.mNoticeFromId = Utils.findRequiredViewAsType(source, R.id.notice_from_id, "field 'mNoticeFromId'", TextView.class);
    target.mDateId = Utils.findRequiredViewAsType(source, R.id.date_id, "field 'mDateId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticeTitleId = null;
    target.mNoticeContentId = null;
    target.mNoticeFromId = null;
    target.mDateId = null;

    this.target = null;
  }
}

/*
 * Generated view binding that copies the row views of a notice list item into the holder's
 * annotated fields and later clears them. The constructor looks up each view by id in the inflated
 * row, checks its type and assigns it; unbind nulls the same fields and drops the target, so the
 * holder no longer refers to the row views.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class SchoolNoticeFragment$MyRecyclerviewAdapter$MyViewHolder_ViewBinding<T extends SchoolNoticeFragment.MyRecyclerviewAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is a required one, so a missing id, or a view of another type, makes construction
   * fail with an exception that names the field.
   */
  @UiThread
  public SchoolNoticeFragment$MyRecyclerviewAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNoticetypeId = Utils.findRequiredViewAsType(source, R.id.noticetype_id, "field 'mNoticetypeId'", TextView.class);
    target.mNoticestate1Id = Utils.findRequiredViewAsType(source, R.id.noticestate1_id, "field 'mNoticestate1Id'", TextView.class);
    target.mNoticestate2Id = Utils.findRequiredViewAsType(source, R.id.noticestate2_id, "field 'mNoticestate2Id'", TextView.class);
    target.mDateId = Utils.findRequiredViewAsType(source, R.id.date_id, "field 'mDateId'", TextView.class);
    target.mNoticecontentId = Utils.findRequiredViewAsType(source, R.id.noticecontent_id, "field 'mNoticecontentId'", TextView.class);
    target.mNoticefromId = Utils.findRequiredViewAsType(source, R.id.noticefrom_id, "field 'mNoticefromId'", TextView.class);
    target.mNotreadcountId = Utils.findRequiredViewAsType(source, R.id.notreadcount_id, "field 'mNotreadcountId'", TextView.class);
    target.mNotreadlayoutId = Utils.findRequiredViewAsType(source, R.id.notreadlayout_id, "field 'mNotreadlayoutId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticetypeId = null;
    target.mNoticestate1Id = null;
    target.mNoticestate2Id = null;
    target.mDateId = null;
    target.mNoticecontentId = null;
    target.mNoticefromId = null;
    target.mNotreadcountId = null;
    target.mNotreadlayoutId = null;

    this.target = null;
  }
}

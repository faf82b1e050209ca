/*
 * Binds the twelve views of one notice row into a CurViewHolder's fields and clears them again.
 * The constructor looks up each id in the given source view and casts it to that field's type.
 * unbind nulls the same fields and then drops the target, so a second unbind call is rejected
 * instead of running again.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeSchoolAdapter$CurViewHolder_ViewBinding<T extends NoticeSchoolAdapter.CurViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public NoticeSchoolAdapter$CurViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name goes into the message. The row layout must therefore contain every id listed
    // below.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.imgnotknow = Utils.findRequiredViewAsType(source, R.id.imgnotknow, "field 'imgnotknow'", ImageView.class);
    target.tvnotknow = Utils.findRequiredViewAsType(source, R.id.tvnotknow, "field 'tvnotknow'", TextView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.imgDel, "field 'imgDel'", ImageView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    target.linNotknow = Utils.findRequiredViewAsType(source, R.id.linNotknow, "field 'linNotknow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local so that the null check and all the clearing below use the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.gridview = null;
    target.tvContent = null;
    target.linContent = null;
    target.imgnotknow = null;
    target.tvnotknow = null;
    target.imgDel = null;
    target.tvUrl = null;
    target.linNotknow = null;

    // Clearing the target last makes any later unbind call hit the exception above.
    this.target = null;
  }
}

/*
 * Looks up the fourteen child views of a homework list row by resource id and stores them on the
 * row holder, then clears them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, which fails with the quoted field name when a view is absent or
 * has the wrong type. unbind nulls the same fields and drops the holder reference. A second call
 * to unbind therefore throws instead of silently doing nothing.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

/**
 * T is bounded by ItemViewHolder, so the holder or any subclass of it can be bound through this
 * class.
 */
public class HomeworkAdapter$ItemViewHolder_ViewBinding<T extends HomeworkAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeworkAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so that unbind can reach the same fields later, and so that it can tell
    // whether unbind has already run.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", FrameLayout.class);
    target.ivPlayRecord = Utils.findRequiredViewAsType(source, R.id.iv_play_record, "field 'ivPlayRecord'", ImageView.class);
    target.sbarPlayingCourse = Utils.findRequiredViewAsType(source, R.id.sbar_playing_course, "field 'sbarPlayingCourse'", SeekBar.class);
    target.tvPlayingTime = Utils.findRequiredViewAsType(source, R.id.tv_playing_time, "field 'tvPlayingTime'", TextView.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", LinearLayout.class);
    target.gvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gvImages'", NoScrollGridView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", FrameLayout.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already finished, so calling it twice is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Views are released in the same set that the constructor assigned, so the holder keeps no
    // references to a detached layout.
    target.tvName = null;
    target.tvContent = null;
    target.ivVideo = null;
    target.layoutVideo = null;
    target.ivPlayRecord = null;
    target.sbarPlayingCourse = null;
    target.tvPlayingTime = null;
    target.layoutRecord = null;
    target.gvImages = null;
    target.tvImageCount = null;
    target.layoutImage = null;
    target.tvTeacherName = null;
    target.tvTime = null;
    target.tvClassname = null;

    // Clearing the reference last makes any later unbind call hit the guard above.
    this.target = null;
  }
}

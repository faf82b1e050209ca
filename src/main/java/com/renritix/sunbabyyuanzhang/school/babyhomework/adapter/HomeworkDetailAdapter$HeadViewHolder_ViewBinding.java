/*
 * Wires the head row's views of HomeworkDetailAdapter.HeadViewHolder to their layout ids and
 * releases them again. The constructor looks up each required view in the source view and stores
 * it on the matching field of the target holder. unbind nulls the same thirteen fields and drops
 * the target, so each binding can be unbound only once.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class HomeworkDetailAdapter$HeadViewHolder_ViewBinding<T extends HomeworkDetailAdapter.HeadViewHolder> implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and a null value is how a
   * second unbind is detected.
   */
  protected T target;

  @UiThread
  public HomeworkDetailAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its description string, if the id is missing from
    // the layout. So the inflated layout must carry all thirteen ids with these widget classes.
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPlayRecord = Utils.findRequiredViewAsType(source, R.id.iv_play_record, "field 'ivPlayRecord'", ImageView.class);
    target.sbarPlayingCourse = Utils.findRequiredViewAsType(source, R.id.sbar_playing_course, "field 'sbarPlayingCourse'", SeekBar.class);
    target.tvPlayingTime = Utils.findRequiredViewAsType(source, R.id.tv_playing_time, "field 'tvPlayingTime'", TextView.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", LinearLayout.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutHeadVp = Utils.findRequiredViewAsType(source, R.id.layout_head_vp, "field 'layoutHeadVp'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpImage = null;
    target.tvVideo = null;
    target.tvImage = null;
    target.tvTitle = null;
    target.tvClassname = null;
    target.tvContent = null;
    target.ivPlayRecord = null;
    target.sbarPlayingCourse = null;
    target.tvPlayingTime = null;
    target.layoutRecord = null;
    target.tvTeacherName = null;
    target.tvTime = null;
    target.layoutHeadVp = null;

    // Dropping the reference lets the holder be collected and makes the check above fire on any
    // later call.
    this.target = null;
  }
}

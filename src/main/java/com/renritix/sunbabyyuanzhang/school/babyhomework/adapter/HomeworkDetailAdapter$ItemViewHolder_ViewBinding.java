/*
 * Binds sixteen view fields of a homework detail row holder to views in its layout on
 * construction, and sets the same sixteen fields back to null on unbind. The fields cover the head
 * image and name, time, rating, correction text and block, content text, video image and block,
 * image grid with its count and block, and a voice record block with play image, time text and
 * seek bar. The fields set here and the ones cleared in unbind are the same sixteen, so the two
 * lists must always change together.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeworkDetailAdapter$ItemViewHolder_ViewBinding<T extends HomeworkDetailAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeworkDetailAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class makes
    // construction fail with a message naming the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvCorrectContent = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tvCorrectContent'", TextView.class);
    target.layoutCorrect = Utils.findRequiredViewAsType(source, R.id.layout_correct, "field 'layoutCorrect'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", FrameLayout.class);
    // The layout must hold a NoScrollGridView at this id, since a plain GridView fails the type
    // check.
    target.gvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gvImages'", NoScrollGridView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", FrameLayout.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.ivPlayRecord = Utils.findRequiredViewAsType(source, R.id.iv_play_record, "field 'ivPlayRecord'", ImageView.class);
    target.tvPlayingTime = Utils.findRequiredViewAsType(source, R.id.tv_playing_time, "field 'tvPlayingTime'", TextView.class);
    target.sbarPlayingCourse = Utils.findRequiredViewAsType(source, R.id.sbar_playing_course, "field 'sbarPlayingCourse'", SeekBar.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the holder drop its references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.ratingbar = null;
    target.tvCorrectContent = null;
    target.layoutCorrect = null;
    target.tvContent = null;
    target.ivVideo = null;
    target.layoutVideo = null;
    target.gvImages = null;
    target.layoutImage = null;
    target.tvImageCount = null;
    target.ivPlayRecord = null;
    target.tvPlayingTime = null;
    target.sbarPlayingCourse = null;
    target.layoutRecord = null;

    this.target = null;
  }
}

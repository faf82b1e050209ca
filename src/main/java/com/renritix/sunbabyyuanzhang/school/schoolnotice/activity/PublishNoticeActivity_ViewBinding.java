/*
 * Connects PublishNoticeActivity's annotated view fields and its onClick handler to views in a
 * given hierarchy, and undoes this in unbind. The constructor looks up each required view, fails
 * if it is missing or of the wrong type, stores it on the target, and for five ids installs a
 * debouncing listener that forwards to onClick. The clickable views are also kept in fields, so
 * unbind can detach their listeners after clearing the target's references.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.utils.ContainsEmojiEditText;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

public class PublishNoticeActivity_ViewBinding<T extends PublishNoticeActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  protected T target;

  /**
   * These fields keep only the views that get click listeners; two of them belong to ids that have
   * no field on the target.
   */
  private View view2131755282;

  private View view2131755394;

  private View view2131755396;

  private View view2131755384;

  private View view2131755387;

  @UiThread
  public PublishNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised when the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'mCommenBack' and method 'onClick'");
    target.mCommenBack = Utils.castView(view, R.id.commen_back, "field 'mCommenBack'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which switches on the id of the view.
        target.onClick(p0);
      }
    });
    target.mCommenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'mCommenTitle'", TextView.class);
    target.mNoticetoId = Utils.findRequiredViewAsType(source, R.id.noticeto_id, "field 'mNoticetoId'", TextView.class);
    target.mNoticescale1Id = Utils.findRequiredViewAsType(source, R.id.noticescale1_id, "field 'mNoticescale1Id'", TextView.class);
    target.mNoticescale2Id = Utils.findRequiredViewAsType(source, R.id.noticescale2_id, "field 'mNoticescale2Id'", TextView.class);
    target.mPublishurlId = Utils.findRequiredViewAsType(source, R.id.publishurl_id, "field 'mPublishurlId'", EditText.class);
    target.mPicturegridviewId = Utils.findRequiredViewAsType(source, R.id.picturegridview_id, "field 'mPicturegridviewId'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.addpicture_id, "field 'mAddpictureId' and method 'onClick'");
    target.mAddpictureId = Utils.castView(view, R.id.addpicture_id, "field 'mAddpictureId'", ImageView.class);
    view2131755394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRight2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'mRight2'", ImageView.class);
    target.mPublishcontentId = Utils.findRequiredViewAsType(source, R.id.publishcontent_id, "field 'mPublishcontentId'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.publishbutton_id, "field 'mPublishbuttonId' and method 'onClick'");
    target.mPublishbuttonId = Utils.castView(view, R.id.publishbutton_id, "field 'mPublishbuttonId'", Button.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id and choosescale_id have only a click binding and no field on the target.
    view = Utils.findRequiredView(source, R.id.chooseperson_id, "method 'onClick'");
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosescale_id, "method 'onClick'");
    view2131755387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is read and then set to null first, so a repeated unbind fails fast instead of
    // clearing the views twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommenBack = null;
    target.mCommenTitle = null;
    target.mNoticetoId = null;
    target.mNoticescale1Id = null;
    target.mNoticescale2Id = null;
    target.mPublishurlId = null;
    target.mPicturegridviewId = null;
    target.mAddpictureId = null;
    target.mRight2 = null;
    target.mPublishcontentId = null;
    target.mPublishbuttonId = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;
    view2131755387.setOnClickListener(null);
    view2131755387 = null;
  }
}

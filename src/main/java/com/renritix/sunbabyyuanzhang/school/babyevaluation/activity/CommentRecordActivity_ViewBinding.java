/*
 * Binds CommentRecordActivity's seven annotated view fields, including the title layout and the
 * count label, to views under a source view, and releases them again. The constructor fills every
 * field before the activity uses them. unbind() sets all seven fields to null and forgets the
 * target, so any code still holding the activity sees null views afterwards.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class CommentRecordActivity_ViewBinding<T extends CommentRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CommentRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
        target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
        target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
        target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
        // The count label is required here, so a layout without it fails at bind time rather than
        // when the first count is written.
        target.tvCommentrecordCommented = Utils.findRequiredViewAsType(source, R.id.tv_commentrecord_commented, "field 'tvCommentrecordCommented'", TextView.class);
        target.rvCommentRecord = Utils.findRequiredViewAsType(source, R.id.rv_comment_record, "field 'rvCommentRecord'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind(); the first call cleared target, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commenBack = null;
        target.commenTitle = null;
        target.commenRight = null;
        target.commenTitleLayout = null;
        target.tvCommentrecordCommented = null;
        target.rvCommentRecord = null;
        target.swipeRefresh = null;

        // Clearing target is what makes a later call fail the check above.
        this.target = null;
    }
}

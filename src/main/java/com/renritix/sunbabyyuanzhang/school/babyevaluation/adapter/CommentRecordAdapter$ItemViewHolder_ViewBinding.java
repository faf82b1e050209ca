/*
 * Binds the five views of a comment-record row to an ItemViewHolder and later clears them. The
 * constructor looks up each view by resource id inside the row's root view and stores it in the
 * matching holder field. unbind sets those fields back to null and drops the target, so each
 * binding can be unbound only once.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class CommentRecordAdapter$ItemViewHolder_ViewBinding<T extends CommentRecordAdapter.ItemViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CommentRecordAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws an exception naming the field if the id is
        // absent from the row layout or the view has a different type.
        target.ivCommentitemTitle = Utils.findRequiredViewAsType(source, R.id.iv_commentitem_title, "field 'ivCommentitemTitle'", ImageView.class);
        target.tvCommentitemTitle = Utils.findRequiredViewAsType(source, R.id.tv_commentitem_title, "field 'tvCommentitemTitle'", TextView.class);
        target.layoutCommentitemContent = Utils.findRequiredViewAsType(source, R.id.layout_commentitem_content, "field 'layoutCommentitemContent'", LinearLayout.class);
        target.ivCommentItemLoadmore = Utils.findRequiredViewAsType(source, R.id.iv_commentitem_loadmore, "field 'ivCommentItemLoadmore'", ImageView.class);
        target.layoutLoadmore = Utils.findRequiredViewAsType(source, R.id.layout_loadmore, "field 'layoutLoadmore'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of the first unbind, so a second call reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivCommentitemTitle = null;
        target.tvCommentitemTitle = null;
        target.layoutCommentitemContent = null;
        target.ivCommentItemLoadmore = null;
        target.layoutLoadmore = null;

        this.target = null;
    }
}

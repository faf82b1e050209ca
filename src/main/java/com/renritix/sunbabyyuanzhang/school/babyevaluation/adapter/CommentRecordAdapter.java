/*
 * Shows a list of children in a RecyclerView, each with a list of dated comments, and shows a
 * single empty-state row when there is no data. setDatas swaps in a new list and redraws
 * everything. getItemCount and getItemViewType both treat null or empty data as one TYPE_EMPTY
 * row. An item row shows at most two comments until its opened flag is set. Tapping the row's
 * load-more area flips that flag in onClick, which finds the row through the position that
 * onBindViewHolder stored as the view's tag, and then rebinds that row.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.CommentRecordBean;

import java.util.List;

public class CommentRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final int TYPE_EMPTY = 1;
    private final int TYPE_ITEM = 2;
    private Context context;
    private List<CommentRecordBean.CommentListBean> datas;
    private View emptyView;
    /**
     * Refers only to the most recently created item holder; each new item holder overwrites it.
     */
    private ItemViewHolder itemViewHolder;

    public void setDatas(List<CommentRecordBean.CommentListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent and reused later for inflating views and for
        // Glide.
        if (context == null)
            context = parent.getContext();
        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_EMPTY) {//空布局
            View view = LayoutInflater.from(context).inflate(R.layout.view_empty_evaluation, parent, false);
            holder = new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment_record, parent, false);
            itemViewHolder = new ItemViewHolder(view);
            holder = itemViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.tvCommentitemTitle.setText(datas.get(position).getChildname());
            // Glide shows default_avator while the avatar loads and also if the load fails.
            Glide.with(context).load(datas.get(position).getBabyheadimg())
                    .placeholder(R.drawable.default_avator)
                    .error(R.drawable.default_avator).into(viewHolder.ivCommentitemTitle);
            List<CommentRecordBean.CommentListBean.BabyCommentsBean> babyBean = datas.get(position).getBabyComments();
            // Holders are recycled, so the previous row's comment views must be removed here;
            // otherwise the new views would be appended after them.
            viewHolder.layoutCommentitemContent.removeAllViews();
            viewHolder.ivCommentItemLoadmore.setVisibility(View.GONE);
            if (babyBean != null) {

                int length = babyBean.size();
                // Example: with 5 comments the arrow is shown; if the row is closed, length
                // becomes 2 and the arrow is unselected; if it is open, all 5 are shown and the
                // arrow is selected. With 2 or fewer comments the arrow stays hidden and every
                // comment is shown.
                if (length > 2) {
                    viewHolder.ivCommentItemLoadmore.setVisibility(View.VISIBLE);
                    if (datas.get(position).isOpened()) {
                        viewHolder.ivCommentItemLoadmore.setSelected(true);
                        length = babyBean.size();
                    } else {
                        length = 2;
                        viewHolder.ivCommentItemLoadmore.setSelected(false);
                    }
                } else {
                    viewHolder.ivCommentItemLoadmore.setVisibility(View.GONE);
                }

                for (int i = 0; i < length; i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.view_comment_record_item, null);
                    TextView timeTextView = (TextView) view.findViewById(R.id.tv_viewcomment_time);
                    TextView content = (TextView) view.findViewById(R.id.tv_viewcomment_content);
                    FrameLayout lineFrameLayout = (FrameLayout) view.findViewById(R.id.layout_viewcomment_line);
                    // The last entry shown hides its divider; with length 2, entry i = 1 has no
                    // line.
                    if (i == length - 1) {
                        lineFrameLayout.setVisibility(View.GONE);
                    }
                    content.setText(babyBean.get(i).getContent());
                    // Keeps the first ten characters of the added time; a shorter string throws
                    // StringIndexOutOfBoundsException.
                    timeTextView.setText(babyBean.get(i).getAddedtime().substring(0, 10));
                    viewHolder.layoutCommentitemContent.addView(view);
                }
            }
            // onClick reads this tag back to know which row was tapped.
            viewHolder.layoutLoadmore.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null || datas.size() == 0 ? 1 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datas == null || datas.size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    /**
     * Opening turns the view from 360 to 180 degrees around its centre, and closing turns it from
     * 180 back to 360. Both take 300 ms, and fillAfter keeps the final angle after the animation
     * ends.
     */
    private RotateAnimation animateExpand(boolean isOpen) {
        RotateAnimation rotate;
        if (isOpen) {
            rotate = new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotate = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        return rotate;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            // The tag is the Integer position set during binding; it is unboxed here.
            int position = (int) v.getTag();
            datas.get(position).setOpened(!datas.get(position).isOpened());
            // Rebinding the row recomputes how many comments are shown from the flipped opened
            // flag.
            notifyItemChanged(position);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View view) {
            super(view);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commentitem_title)
        ImageView ivCommentitemTitle;
        @BindView(R.id.tv_commentitem_title)
        TextView tvCommentitemTitle;
        @BindView(R.id.layout_commentitem_content)
        LinearLayout layoutCommentitemContent;
        @BindView(R.id.iv_commentitem_loadmore)
        ImageView ivCommentItemLoadmore;
        @BindView(R.id.layout_loadmore)
        LinearLayout layoutLoadmore;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The adapter itself is the click listener for every row's load-more area, so all of
            // these taps go through onClick.
            layoutLoadmore.setOnClickListener(CommentRecordAdapter.this);
        }
    }
}

/*
 * Shows a list of parenting articles in a RecyclerView, optionally followed by one load-more
 * footer row, and opens the detail screen for a tapped article. The onLoadMore flag, set through
 * setDatas or isShowFoot, drives both getItemCount, which adds one for the footer, and
 * getItemViewType, which marks the last position as the footer. onCreateViewHolder inflates a row
 * or footer layout for that type, and onBindViewHolder fills only article rows from mDatas, wiring
 * a click that passes the article's fields as extras and bumps its in-memory click count.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingDetailActivity;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingBean;

import java.util.List;

public class ParentingRecyclerActAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    private Context mContext;
    private List<ParentingBean.ResultBean.CmsResourceArticleListBean> mDatas;
    /**
     * These two fields hold only the most recently created holder of each type; they are
     * overwritten on every creation.
     */
    private ItemViewHolder itemViewHolder;
    private FootViewHolder footViewHolder;
    /**
     * True by default, so a footer follows the data until setDatas or isShowFoot turns it off.
     */
    private boolean onLoadMore = true;

    @Override
    public int getItemViewType(int position) {
        // With the footer on and three articles the count is 4, so position 3 is the footer and
        // positions 0 to 2 are articles.
        return onLoadMore && (position + 1 == getItemCount()) ? TYPE_FOOT : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The context is taken from the first parent seen and then reused for inflation, image
        // loading and starting activities.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_parentingact_recycler, parent, false);
            itemViewHolder = new ItemViewHolder(view);
            holder = itemViewHolder;
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_loadmore_foot, parent, false);
            footViewHolder = new FootViewHolder(view);
            holder = footViewHolder;
        }
        // Any other view type leaves holder null; getItemViewType yields only the two handled
        // types.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer rows are skipped, so mDatas is never indexed at the footer position, which lies
        // past its end.
        if (holder instanceof ItemViewHolder){
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            if (mDatas != null && mDatas.get(position) != null) {
                itemHolder.tvParentingactitemTitle.setText(mDatas.get(position).getTitle()+"");
                itemHolder.tvParentingactitemCount.setText(mDatas.get(position).getOnclick()+"");
                itemHolder.tvParentingactitemTime.setText(mDatas.get(position).getNewspath()+"");
                Glide.with(mContext).load(mDatas.get(position).getTitlepic()).placeholder(R.drawable.parenting_loading_item).error(R.drawable.parenting_loading_item).into(itemHolder.ivParentingactitemImage);
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ParentingDetailActivity.class);
                        Bundle bundle = new Bundle();

                        bundle.putString("title",mDatas.get(position).getTitle());
                        bundle.putString("ftitle",mDatas.get(position).getFtitle());
                        bundle.putString("imgurl",mDatas.get(position).getTitlepic());
                        bundle.putString("url",mDatas.get(position).getTitleurl()+"");
                        bundle.putString("classname",mDatas.get(position).getClassname());
                        bundle.putString("id",mDatas.get(position).getId()+"");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        // The count is raised only in the in-memory entry and shown again on this
                        // holder; the position captured at bind time selects the entry.
                        mDatas.get(position).setOnclick(mDatas.get(position).getOnclick()+1);
                        itemHolder.tvParentingactitemCount.setText(mDatas.get(position).getOnclick()+"");
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 even with the footer on, so no footer row appears before data
        // arrives.
        int sum = 0;
        if (onLoadMore){
            if (mDatas != null){
                sum = mDatas.size() + 1;
            }
        }else{
            if (mDatas != null){
                sum = mDatas.size();
            }
        }
        return sum;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_parentingactitem_image)
        ImageView ivParentingactitemImage;
        @BindView(R.id.tv_parentingactitem_title)
        TextView tvParentingactitemTitle;
        @BindView(R.id.tv_parentingactitem_time)
        TextView tvParentingactitemTime;
        @BindView(R.id.tv_parentingactitem_count)
        TextView tvParentingactitemCount;
        @BindView(R.id.iv_parentingactitem_hot)
        ImageView ivParentingactitemHot;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_onloadmore_foot)
        TextView tvOnloadmoreFoot;
        @BindView(R.id.tv_whillloadmore_foot)
        TextView tvWhillloadmoreFoot;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void setDatas(List<ParentingBean.ResultBean.CmsResourceArticleListBean> datas, boolean isshowafoot){
        mDatas = datas;
        isShowFoot(isshowafoot);
        notifyDataSetChanged();
    }

    /**
     * Only the flag changes here; setDatas notifies the RecyclerView afterwards, so the count and
     * view types refresh together.
     */
    public void isShowFoot(boolean isshowafoot) {
        onLoadMore = isshowafoot;
    }
}

/*
 * Shows a list of babies in a RecyclerView, one row per entry with avatar, name and class.
 * onCreateViewHolder inflates a row and wraps it in CurViewHolder, whose fields ButterKnife fills.
 * onBindViewHolder then copies the entry at the row's position into those views. The list given to
 * the constructor is kept as the same reference, so its current size is what getItemCount reports.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.bean.ParentsBabyListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchAddFriendBabyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ParentsBabyListBean.DataBean> babyBeanList;
    /**
     * Taken from the first parent seen in onCreateViewHolder. onBindViewHolder passes it to Glide,
     * so at least one holder must be created before any bind.
     */
    private Context context;

    public SearchAddFriendBabyListAdapter(List<ParentsBabyListBean.DataBean> babyBeanList) {
        this.babyBeanList = babyBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.add_friend_preson_baby_item, parent, false);
        CurViewHolder curViewHolder = new CurViewHolder(view);

        return curViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CurViewHolder curViewHolder = (CurViewHolder) holder;

        // If the image cannot be loaded, Glide shows the default baby avatar in its place.
        Glide.with(context).load(babyBeanList.get(position).getChildImg()).error(R.drawable.default_baby_avator).into(curViewHolder.babyAvatar);
        curViewHolder.babyName.setText(babyBeanList.get(position).getChildName());
        curViewHolder.babyClass.setText(babyBeanList.get(position).getClassName());
    }

    @Override
    public int getItemCount() {
        return babyBeanList.size();
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.baby_avatar)
        CircleImageView babyAvatar;
        @BindView(R.id.baby_name)
        TextView babyName;
        @BindView(R.id.baby_class)
        TextView babyClass;

        CurViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

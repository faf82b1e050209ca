/*
 * Shows a list of children from BabysListNotAttendanceBean items, one row each with the child's
 * name and head image. addData hands in the list and getItemCount sizes the view from it.
 * onCreateViewHolder inflates qiandao_detail_baobao2 rows, and onBindViewHolder fills each row's
 * text and image by position. The context is taken from the first parent seen and then reused for
 * inflation and image loading.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BaoBaoYiQianDaoBeanNew;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BabyWeiQianDaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private BabyYiQianDaoAdapter.ViewHolder viewHolder;
    private List<BaoBaoYiQianDaoBeanNew.BabysListNotAttendanceBean> workList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The context is cached on the first call. RecyclerView creates a holder before it binds
        // one, so onBindViewHolder finds the context already set when it passes it to Glide.
        if (context == null)
        {
            context = parent.getContext();
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.qiandao_detail_baobao2, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvNoattenceName.setText(workList.get(position).getChildname());

        // Glide loads the head image into the circular view and shows default_baby_avator when
        // loading fails.
        Glide.with(context)
                .load(workList.get(position).getBabyheadimg())
                .error(R.drawable.default_baby_avator)
                .into(viewHolder.ivNoattence);

    }

    @Override
    public int getItemCount()
    {
        return workList.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify, so the caller must refresh
     * the view after calling this.
     */
    public void addData(List<BaoBaoYiQianDaoBeanNew.BabysListNotAttendanceBean> workList)
    {
        this.workList = workList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_noattence)
        CircleImageView ivNoattence;
        @BindView(R.id.kaoqin_onclick)
        ImageView kaoqinOnclick;
        @BindView(R.id.tv_noattence_name)
        TextView tvNoattenceName;
        @BindView(R.id.ll_buqian_item)
        LinearLayout llBuqianItem;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}

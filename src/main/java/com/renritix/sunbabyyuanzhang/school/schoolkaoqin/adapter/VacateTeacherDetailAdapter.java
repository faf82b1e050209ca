/*
 * Shows names from an in-memory string list in a RecyclerView, one row with a head image and a
 * name each. onCreateViewHolder inflates adapter_vacate_teacherdetail and wraps it in a
 * VacateTeacherViewHolder whose views ButterKnife binds. onBindViewHolder writes the name for the
 * position, and addMoreData appends names and forces a full rebind.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;

import java.util.ArrayList;
import java.util.List;

public class VacateTeacherDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Filled with 13 names by the anonymous subclass's initializer block, and getItemCount returns
     * its size.
     */
    private List<String> stringList = new ArrayList<String>() {{
        add("啦啦啦啦啦军军军军军");
        add("asljfdlajdfl");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
        add("拉科技上的浪费金赛纶");
    }};

    /**
     * Adds seven names, taking the list from 13 to 20 on a first call; without
     * notifyDataSetChanged the RecyclerView would not learn of the new count.
     */
    public void addMoreData() {
        stringList.add("11111");
        stringList.add("22222222");
        stringList.add("333333333333");
        stringList.add("444444444444");
        stringList.add("55555555555555");
        stringList.add("666666666");
        stringList.add("777777777777");
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the first parent and kept for every later inflation.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_vacate_teacherdetail, parent, false);
        teacherViewHolder = new VacateTeacherViewHolder(view);
        return teacherViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the name text is set per position, and nothing here changes the head image.
        VacateTeacherViewHolder teacherViewHolder = (VacateTeacherViewHolder) holder;
        teacherViewHolder.tvVacateDetailName.setText(stringList.get(position));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private VacateTeacherViewHolder teacherViewHolder;

    /**
     * Its two fields are set by ButterKnife.bind in the constructor, before onBindViewHolder uses
     * them.
     */
    static class VacateTeacherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vacate_head)
        ImageView ivVacateHead;
        @BindView(R.id.tv_vacate_detail_name)
        TextView tvVacateDetailName;

        public VacateTeacherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

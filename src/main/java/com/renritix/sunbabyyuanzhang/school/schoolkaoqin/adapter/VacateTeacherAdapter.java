/*
 * Lists strings from an in-memory list in a RecyclerView, one row with an icon and a name each,
 * and opens VacateTeacherDetailActivity when a row is tapped. onCreateViewHolder inflates a row
 * and captures the context. onBindViewHolder sets the text and makes the adapter the row's click
 * listener, and onClick uses the captured context to start the activity. addMoreData grows the
 * list and forces a full rebind.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.VacateTeacherDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class VacateTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements View.OnClickListener {
    /**
     * An anonymous ArrayList subclass whose initializer block adds 13 rows, so getItemCount starts
     * at 13.
     */
    private List<String> stringList = new ArrayList<String>() {{
        add("11111111111");
        add("222222222222222");
        add("3333333333333333333333");
        add("44444444444444444444444");
        add("555555555555555555555");
        add("5555555555555555555");
        add("555555555555555");
        add("5555555555555555");
        add("55555555555555555");
        add("5555555555555555555");
        add("55555555555555555");
        add("555555555555555");
        add("55555555555555");
    }};
    private Context context;
    private VacateTeacherAdapter.ViewHolder viewHolder;
    /**
     * Adds seven rows, taking the list from 13 to 20 on a first call; notifyDataSetChanged makes
     * the RecyclerView reread the count and rebind the visible rows.
     */
    public void addMoreData(){
        stringList.add("13111312113123");
        stringList.add("sdfsdf");
        stringList.add("阿斯利康大家法拉盛");
        stringList.add("就拉上看见的分类考试");
        stringList.add("啊家里的咖啡机拉斯");
        stringList.add("按实际的法律");
        stringList.add("sdfasdf阿斯顿发送到asdfasdf");
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the first parent only, and onClick needs it to start the activity.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recy_vacate_teacher_item, parent, false);
        viewHolder = new VacateTeacherAdapter.ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvVacateTeacher.setText(stringList.get(position));
        // The tag holds the position the row was last bound to, so a recycled view carries its new
        // position rather than its old one.
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        Intent intent = new Intent(context, VacateTeacherDetailActivity.class);
        if (context!=null){
            context.startActivity(intent);
        }
    }


    /**
     * ButterKnife.bind fills both fields in the constructor, before onBindViewHolder reads
     * tvVacateTeacher.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vacate_icon)
        ImageView ivVacateIcon;
        @BindView(R.id.tv_vacate_teacher)
        TextView tvVacateTeacher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

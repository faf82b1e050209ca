/*
 * Shows a list of course entries in a RecyclerView, one row per element, with each entry's role
 * nickname and course content in two text views. Rows are inflated from one item layout, and their
 * text views are bound through ButterKnife when the holder is created; binding a row reads the
 * entry at that row's position.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.bean.ScheKechengDataBean;

import java.util.List;

public class ScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ScheViewHolder scheViewHolder;

    private final List<ScheKechengDataBean.CourseListBean> mList;
    public ScheduleListAdapter(List<ScheKechengDataBean.CourseListBean> scheduleDataBeenList) {
        // The caller's list itself is kept, so the caller's later changes appear once the adapter
        // is notified; getItemCount reads its size, so it must not be null.
        mList = scheduleDataBeenList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null){
            // Taken from the first parent and reused for every later inflation.
            context = parent.getContext();
        }
        // With attachToRoot set to false the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        View scheduleItemView =  LayoutInflater.from(context).inflate(
                R.layout.schedule_recycle_item,parent,false);
        scheViewHolder = new ScheViewHolder(scheduleItemView);
        return scheViewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The field only ever holds the holder most recently created or bound, because each call
        // overwrites it.
        scheViewHolder = (ScheViewHolder) holder;
        String coursename = mList.get(position).getRoleNickName();
        String coursecontent = mList.get(position).getCourseContent();
        scheViewHolder.tvScheduleText.setText(coursename);
        scheViewHolder.tvScheduleContent.setText(coursecontent);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    static class ScheViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_schedule_text)
        TextView tvScheduleText;
        @BindView(R.id.tv_schedule_coursecontent)
        TextView tvScheduleContent;
        public ScheViewHolder(View scheduleItemView) {
            super(scheduleItemView);
            ButterKnife.bind(this ,scheduleItemView);
        }
    }
}

/*
 * Shows a fixed four-row list of a teacher's attendance for one day, pairing each slot label with
 * a time cut to five characters. setData replaces the day and redraws. The row count never depends
 * on the day, so position indexes both the labels and the day's four times in the same order.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherDayAttendanceBean;

/**
 * 老师一天的四次打卡：上午签到、上午签退、下午签到、下午签退
 */
public class AttendanceTeacherDetailAdapter extends RecyclerView.Adapter<AttendanceTeacherDetailAdapter.ViewHolder> {
    /**
     * The row count comes from this array, and its order must match the times array built in
     * onBindViewHolder.
     */
    private static final String[] SLOTS = {"上午签到", "上午签退", "下午签到", "下午签退"};
    private Context context;
    private TeacherDayAttendanceBean.ResultBean.DayListBean day;

    public AttendanceTeacherDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * day 为 null 时四次都显示 --:--
     */
    public void setData(TeacherDayAttendanceBean.ResultBean.DayListBean day) {
        this.day = day;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the constructor's context rather than from the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kaoqin_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Shown in every row while no day is set.
        String time = "--:--";
        if (day != null) {
            // Built in the same order as SLOTS, so position 0 to 3 picks the time for the label
            // shown in that row.
            Object[] times = {day.getAmCheckInTime(), day.getAmSignBackTime(), day.getPmCheckInTime(), day.getPmSignBackTime()};
            // Concatenating with "" turns a null time into the text "null", which has four
            // characters and is shown unchanged.
            time = times[position] + "";
            // Keeps only the first five characters: "08:30:15" becomes "08:30"; values of five
            // characters or fewer pass unchanged.
            if (time.length() > 5) {
                time = time.substring(0, 5);
            }
        }
        holder.tvSlot.setText(SLOTS[position]);
        holder.tvTime.setText(time);
    }

    @Override
    public int getItemCount() {
        // Always four rows, even before setData is called.
        return SLOTS.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSlot, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvSlot = (TextView) itemView.findViewById(R.id.tv_kaoqin_slot);
            tvTime = (TextView) itemView.findViewById(R.id.tv_kaoqin_time);
        }
    }
}

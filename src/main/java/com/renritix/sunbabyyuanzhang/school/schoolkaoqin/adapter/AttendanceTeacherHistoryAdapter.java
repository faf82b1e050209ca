/*
 * Shows one row per teacher with a morning and afternoon check-in and sign-back time. Each time
 * gets a normal, late, early or missing marker. setDatas supplies the list and four threshold
 * timestamps, then refreshes the view. onBindViewHolder parses each time string onto a fixed date
 * and compares it with the matching threshold. The thresholds must be built the same way (same
 * date, same format) for the comparisons to mean anything. Every row shares the click listener
 * passed to the constructor and carries its position as a tag.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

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
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.AttendanceTeacherHistoryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Describe:老师类—历史考勤记录页面的适配器
 */

public class AttendanceTeacherHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the first parent in onCreateViewHolder and reused by Glide in onBindViewHolder.
     */
    private Context context;
    /**
     * Null until setDatas runs. getItemCount then reports zero, so no row is bound without data.
     */
    private List<AttendanceTeacherHistoryBean.ResultBean> datas;
    /**
     * Attached to every row's itemView. The row's position is stored as the view tag for the
     * listener to read.
     */
    private View.OnClickListener clickListener;

    public AttendanceTeacherHistoryAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // 本地上下、午考勤时间
    private long configurationAm;
    private long configurationAmBack;
    private long configurationPm;
    private long configurationPmBack;

    /**
     * Replaces the rows and all four thresholds together before redrawing. Rows bound afterwards
     * use these values.
     */
    public void setDatas(List<AttendanceTeacherHistoryBean.ResultBean> datas, long configurationAm,long configurationAmBack,long configurationPm,long configurationPmBack) {

        this.datas = datas;

        this.configurationAm = configurationAm;
        this.configurationAmBack = configurationAmBack;
        this.configurationPm = configurationPm;
        this.configurationPmBack = configurationPmBack;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept. Later calls reuse it.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendance_teacher_worked, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Joined with a record's time so that times from any row parse to instants on the same day.
     * For example, "08:05:00" becomes "2017-01-01 08:05:00". The trailing space separates date
     * from time for the pattern below.
     */
    private final String defaultDate = "2017-01-01 ";

    // 将时间字符串转换为时间戳的工具
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // Assumes setDatas has supplied a list, since getItemCount only reports rows when it has.
        AttendanceTeacherHistoryBean.ResultBean resultBean = datas.get(position);

        viewHolder.tvTeacherName.setText(resultBean.getTeachername());

        Glide.with(context)
                .load(resultBean.getHeadimg())
                .error(R.drawable.default_teacher_parent_avator)
                .into(viewHolder.ivHead);
        // 如果上午的签到没数据
        if (resultBean.getAmCheckInTime().equals("--:--") || resultBean.getAmCheckInTime().isEmpty()) {
            // A time of "--:--" or an empty string counts as no check-in. The time stays blank and
            // the marker shows 未.
            viewHolder.tvWorkAmtime.setText("--:--");
            viewHolder.tvWorkAmstate.setText("未");
            viewHolder.tvWorkAmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        } else {
            // Only the first five characters (HH:mm) are displayed, so the string must be at least
            // that long.
            viewHolder.tvWorkAmtime.setText(resultBean.getAmCheckInTime().substring(0, 5));
            long attendanceTimeAm;
            try {
                attendanceTimeAm = dateFormat.parse(defaultDate + resultBean.getAmCheckInTime()).getTime();
            } catch (ParseException e1) {
                e1.printStackTrace();
                // If parsing fails, the time becomes 0. For any non-negative threshold the check
                // below then shows 正.
                attendanceTimeAm = 0;
            }
            // A check-in at or before the threshold is normal. With a threshold of 08:00:00,
            // 08:00:00 gives 正 and 08:01:00 gives 迟.
            if (configurationAm >= attendanceTimeAm) {
                viewHolder.tvWorkAmstate.setText("正");
                viewHolder.tvWorkAmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkAmstate.setText("迟");
                viewHolder.tvWorkAmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_lateworked);
            }
        }

        // 如果上午的放学没数据
        if (resultBean.getAmSignBackTime().equals("--:--") || resultBean.getAmSignBackTime().isEmpty()) {
            viewHolder.tvWorkAmbacktime.setText("--:--");
            viewHolder.tvWorkAmbackstate.setText("未");
            viewHolder.tvWorkAmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        } else {
            viewHolder.tvWorkAmbacktime.setText(resultBean.getAmSignBackTime().substring(0, 5));
            long attendanceTimeAmBack;
            try {
                attendanceTimeAmBack = dateFormat.parse(defaultDate + resultBean.getAmSignBackTime()).getTime();
            } catch (ParseException e1) {
                e1.printStackTrace();
                // If parsing fails, the time becomes 0. With any positive threshold the check
                // below then shows 退.
                attendanceTimeAmBack = 0;
            }

            // Sign-back is the reverse case: at or after the threshold is normal. With a threshold
            // of 12:00:00, 11:59:00 gives 退.
            if (configurationAmBack <= attendanceTimeAmBack) {
                viewHolder.tvWorkAmbackstate.setText("正");
                viewHolder.tvWorkAmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkAmbackstate.setText("退");
                viewHolder.tvWorkAmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_earlyworked);
            }
        }

        // 下午的签到判断
        if (resultBean.getPmCheckInTime().equals("--:--") || resultBean.getPmCheckInTime().isEmpty()) {
            viewHolder.tvWorkPmtime.setText("--:--");
            viewHolder.tvWorkPmstate.setText("未");
            viewHolder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        } else {
            viewHolder.tvWorkPmtime.setText(resultBean.getPmCheckInTime().substring(0, 5));

            long attendanceTimePm;
            try {
                attendanceTimePm = dateFormat.parse(defaultDate + resultBean.getPmCheckInTime()).getTime();
            } catch (ParseException e1) {
                e1.printStackTrace();
                attendanceTimePm = 0;
            }
            // Same rule as the morning check-in, using the afternoon threshold.
            if (configurationPm >= attendanceTimePm) {
                viewHolder.tvWorkPmstate.setText("正");
                viewHolder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkPmstate.setText("迟");
                viewHolder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_lateworked);
            }
        }

       // 下午的放学判断
        if (resultBean.getPmSignBackTime().equals("--:--") || resultBean.getPmSignBackTime().isEmpty()) {
            viewHolder.tvWorkPmbacktime.setText("--:--");
            viewHolder.tvWorkPmbackstate.setText("未");
            viewHolder.tvWorkPmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        } else {
            viewHolder.tvWorkPmbacktime.setText(resultBean.getPmSignBackTime().substring(0, 5));

            long attendanceTimePmBack;
            try {
                attendanceTimePmBack = dateFormat.parse(defaultDate + resultBean.getPmSignBackTime()).getTime();
            } catch (ParseException e1) {
                e1.printStackTrace();
                attendanceTimePmBack = 0;
            }
            // Same rule as the morning sign-back, using the afternoon threshold.
            if (configurationPmBack <= attendanceTimePmBack) {
                viewHolder.tvWorkPmbackstate.setText("正");
                viewHolder.tvWorkPmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkPmbackstate.setText("退");
                viewHolder.tvWorkPmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_earlyworked);
            }
        }

        // Reset on every bind, so a recycled row's tag always matches its current position.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Its fields are filled by the binding class during ButterKnife.bind. The constructor also
     * attaches the adapter's shared click listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_work_amtime)
        TextView tvWorkAmtime;
        @BindView(R.id.tv_work_amstate)
        TextView tvWorkAmstate;
        @BindView(R.id.tv_work_ambacktime)
        TextView tvWorkAmbacktime;
        @BindView(R.id.tv_work_ambackstate)
        TextView tvWorkAmbackstate;
        @BindView(R.id.tv_work_pmtime)
        TextView tvWorkPmtime;
        @BindView(R.id.tv_work_pmstate)
        TextView tvWorkPmstate;
        @BindView(R.id.tv_work_pmbacktime)
        TextView tvWorkPmbacktime;
        @BindView(R.id.tv_work_pmbackstate)
        TextView tvWorkPmbackstate;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(clickListener);
        }
    }
}

/*
 * Lists teachers' attendance in a RecyclerView, one row per TeachersWorkBean with four times:
 * morning check-in, morning sign-back, afternoon check-in and afternoon sign-back.
 * onBindViewHolder compares each time with the matching threshold in strings, sets a status label
 * and background, and trims the time to HH:mm for display; compareTime does the parsing and
 * ordering. setData replaces rows and thresholds together and rebinds everything. A tap on a row
 * passes that row's userId to the listener set through setOnItemClickListener.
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
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherAttendanceDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeacherAttendAdapter extends RecyclerView.Adapter<TeacherAttendAdapter.ItemViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount returns 0 before setData. setData may replace it with null,
     * which getItemCount also treats as zero.
     */
    private List<TeacherAttendanceDataBean.ResultBean.TeachersWorkBean> data = new ArrayList<>();
    /**
     * Thresholds in HH:mm:ss, indexed 0 to 3 as am check-in, am sign-back, pm check-in and pm
     * sign-back. onBindViewHolder reads all four, so any array passed to setData needs at least
     * four entries.
     */
    private String[] strings={"07:50:00","11:00:00","14:30:00","17:00:00"};
    /**
     * Optional; onClick does nothing while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    private Context context;
    /**
     * This context is used for inflation and for Glide loads.
     */
    public TeacherAttendAdapter(Context context){
        this.context=context;
    }

    /**
     * Both arguments are stored as given, not copied, and the whole list is rebound.
     */
    public void setData(List<TeacherAttendanceDataBean.ResultBean.TeachersWorkBean>  data,String[] strings) {
        this.data = data;
        this.strings = strings;
        notifyDataSetChanged();
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_attendance_teacher_worked,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tvTeacherName.setText(data.get(position).getBabyName());
        // A failed load falls back to default_teacher_avator.
        Glide.with(context).load(data.get(position).getShuttleImg()).error(R.drawable.default_teacher_avator).into(holder.ivHead);
        // Appending an empty string makes each time a String. The text --:-- marks a missing check
        // and shows 未 with the noworked background; any other text is compared against its
        // threshold.
        String time1=data.get(position).getAmCheckInTime()+"";
        String time2=data.get(position).getAmSignBackTime()+"";
        String time3=data.get(position).getPmCheckInTime()+"";
        String time4=data.get(position).getPmSignBackTime()+"";
        //根据时间显示状态
        if (time1.equals("--:--")){
            holder.tvWorkAmstate.setText("未");
            holder.tvWorkAmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        }else {
            // Check-in counts as late only when strictly after the threshold. With 07:50:00, a
            // check-in at 07:51:00 shows 迟 with the lateworked background, while 07:50:00 exactly
            // shows 正.
            if (compareTime(time1,strings[0])){
                holder.tvWorkAmstate.setText("迟");
                holder.tvWorkAmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_lateworked);
            }else {
                holder.tvWorkAmstate.setText("正");
                holder.tvWorkAmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            }
            // Cuts the seconds for display, e.g. 07:51:23 becomes 07:51. This comes after the
            // comparison, which needs the full HH:mm:ss.
            if (time1.length()>5){
                time1=time1.substring(0,5);
            }
        }
        if (time2.equals("--:--")){
            holder.tvWorkAmbackstate.setText("未");
            holder.tvWorkAmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        }else {
            // The arguments are reversed for sign-back: it is early when the threshold is later
            // than the time. Against 11:00:00, a time of 10:45:00 shows 退, while 11:00:00 or later
            // shows 正.
            if (compareTime(strings[1],time2)){
                holder.tvWorkAmbackstate.setText("退");
                holder.tvWorkAmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_earlyworked);
            }else {
                holder.tvWorkAmbackstate.setText("正");
                holder.tvWorkAmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            }
            if (time2.length()>5) {
                time2=time2.substring(0, 5);
            }
        }
        if (time3.equals("--:--")){
            holder.tvWorkPmstate.setText("未");
            holder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        }else {
            // Same late rule as the morning check-in, against strings[2].
            if (compareTime(time3,strings[2])){
                holder.tvWorkPmstate.setText("迟");
                holder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_lateworked);
            }else {
                holder.tvWorkPmstate.setText("正");
                holder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            }
            if (time3.length()>5){
                time3=time3.substring(0,5);
            }
        }
        if (time4.equals("--:--")){
            holder.tvWorkPmbackstate.setText("未");
            holder.tvWorkPmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_noworked);
        }else {
            // Same early rule as the morning sign-back, against strings[3].
            if (compareTime(strings[3],time4)){
                holder.tvWorkPmbackstate.setText("退");
                holder.tvWorkPmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_earlyworked);
            }else {
                holder.tvWorkPmbackstate.setText("正");
                holder.tvWorkPmbackstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            }
            if (time4.length()>5) {
                time4=time4.substring(0, 5);
            }
        }
        // Set after the four branches, so each view shows the trimmed time, or --:-- when missing.
        holder.tvWorkAmtime.setText(time1);
        holder.tvWorkAmbacktime.setText(time2);
        holder.tvWorkPmtime.setText(time3);
        holder.tvWorkPmbacktime.setText(time4);
        // The position is stored on the row for onClick and reset on every bind, since rows are
        // recycled.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    /**
     * Inner class holding one row's views. ButterKnife.bind fills the fields by id through
     * TeacherAttendAdapter$ItemViewHolder_ViewBinding.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);

        }
    }

    @Override
    public void onClick(View v) {
        // The tag was set in onBindViewHolder to the row's position at its last bind.
        int position= (int) v.getTag();
        if (mOnItemClickListener !=null){
            mOnItemClickListener.onItemClick(data.get(position).getUserId());
        }
    }

    /**
     * Receives the userId of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(String userId);
    }
    /**
     * Returns true only when string1 is strictly later than string2, both parsed with the HH:mm:ss
     * pattern so they fall on the same day. Equal times give false. On a ParseException the stack
     * trace is printed and false is returned, so the caller shows 正.
     */
    private boolean compareTime(String string1, String string2){
        boolean flag=false;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date1= sdf.parse(string1.toString());
            Date date2 = sdf.parse(string2.toString());
            if(date1.getTime()>date2.getTime()){
               flag=true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }
}

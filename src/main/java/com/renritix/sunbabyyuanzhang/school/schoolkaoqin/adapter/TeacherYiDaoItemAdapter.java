/*
 * Lists teacher attendance, one row per TeachersListAttendanceBean, showing name, avatar, the
 * getAmCheckIn and getPmSignBack times, and a status label for each of the two. Each status text
 * is shown as it is and also picks the label's background: "未", "迟" and "正" each have their own
 * drawable, and any other text falls back to kaoqin_tui. The list can be replaced through setData,
 * which only swaps the reference, so the caller must notify the adapter afterwards.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.AttendanceTeacherBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherYiDaoItemAdapter extends RecyclerView.Adapter<TeacherYiDaoItemAdapter.MyViewHolder> {

    /**
     * The empty starting list is overwritten by the constructor, so the adapter works on the
     * caller's own list, not a copy.
     */
    private List<AttendanceTeacherBean.TeachersListAttendanceBean> beanList = new ArrayList<>();
    private Context context;

    public TeacherYiDaoItemAdapter(List<AttendanceTeacherBean.TeachersListAttendanceBean> beanList, Context context) {
        this.beanList = beanList;
        // Supplied by the caller rather than taken from a parent view; it serves inflation, Glide
        // and resource lookups alike.
        this.context = context;

    }


    @Override
    public TeacherYiDaoItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiaoshi_yidao, parent, false);
        TeacherYiDaoItemAdapter.MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TeacherYiDaoItemAdapter.MyViewHolder holder, int position) {
        // Every value goes through toString(), so a null nickname, avatar, time or status from the
        // bean makes binding throw a NullPointerException.
        holder.tvNoattenceName.setText(beanList.get(position).getNickname().toString());
        // If the avatar fails to load, default_avator is shown instead.
        Glide.with(context).load(beanList.get(position).getHeadimg().toString()).error(R.drawable.default_avator).into(holder.ivNoattence);
        holder.time1.setText(beanList.get(position).getAmCheckIn().toString());
        holder.time2.setText(beanList.get(position).getPmSignBack().toString());
        holder.type1.setText(beanList.get(position).getAmCheckInType().toString());
        // The match is on exact text: "迟" gives kaoqin_chi, while an empty string or any unlisted
        // text reaches the final else and gets kaoqin_tui.
        if (beanList.get(position).getAmCheckInType().toString().equals("未")) {
            holder.type1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (beanList.get(position).getAmCheckInType().toString().equals("迟")) {
            holder.type1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_chi));
        } else if (beanList.get(position).getAmCheckInType().toString().equals("正")) {
            holder.type1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            holder.type1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }
        // The second status uses the same text-to-background mapping as the first, applied to
        // getPmSignBackType.
        holder.type2.setText(beanList.get(position).getPmSignBackType().toString());
        if (beanList.get(position).getPmSignBackType().toString().equals("未")) {
            holder.type2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (beanList.get(position).getPmSignBackType().toString().equals("迟")) {
            holder.type2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_chi));
        } else if (beanList.get(position).getPmSignBackType().toString().equals("正")) {
            holder.type2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            holder.type2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Only the reference changes; getItemCount sees the new size at once, but rows are not redrawn
     * until the caller calls a notify method.
     */
    public void setData(List<AttendanceTeacherBean.TeachersListAttendanceBean> msg) {
        this.beanList = msg;
    }

    /**
     * Looks up its views once by id in the constructor, so binding a row does no view searches.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNoattenceName, time1, time2, type1, type2;
        CircleImageView ivNoattence;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivNoattence = (CircleImageView) itemView.findViewById(R.id.img_head);
            tvNoattenceName = (TextView) itemView.findViewById(R.id.tvName);
            time1 = (TextView) itemView.findViewById(R.id.tv_timeOne);
            time2 = (TextView) itemView.findViewById(R.id.tv_timeTwo);
            // Both status views are cast to TextView, so the layout must declare TextViews (or
            // subclasses) under iv_statusOne and iv_status2.
            type1 = (TextView) itemView.findViewById(R.id.iv_statusOne);
            type2 = (TextView) itemView.findViewById(R.id.iv_status2);
        }
    }
}

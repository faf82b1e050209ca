/*
 * Lists classes with their absent and present counts for one date, and opens the attendance detail
 * screen when a class row is tapped. The caller supplies a list through setData and a date through
 * setCurrentDate. Each bind reads that row's bean and writes the name and an HTML line with both
 * counts. It then sets a click listener that puts the class id, the class name and the stored date
 * into the intent.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceBabyDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.ClassAttendanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 校长线-考勤-宝宝信息
 */

public class AttenDanceBabyAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the first parent seen at holder creation and reused to inflate rows and to start
     * the detail screen.
     */
    private Context context;
    private String attendanceDate;
    private List<ClassAttendanceBean.ResultBean.ClassListBean> datas = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; a null list would
     * break getItemCount.
     */
    public void setData( List<ClassAttendanceBean.ResultBean.ClassListBean> workList ) {
        datas = workList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_baby_recyitem, parent, false);
        return new AttBabyViewHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position ) {
        AttBabyViewHolder babyViewHolder = (AttBabyViewHolder) holder;

        babyViewHolder.attenceBabyName.setText(datas.get(position).getClassName() + "");
        // For 3 absent and 20 present this renders 未到3人已到20人, with the 3 and the 20 in red.
        String htmlSpanText = "<html><head></head><body><span>未到</span><span><font color=\"#ff0000\">" +
                datas.get(position).getNotWorkCounts() + "</span><span>人</span><span>已到</span><span><font color=\"#ff0000\">" +
                datas.get(position).getWorkCounts() + "</span>" + "<span>人" + "</span></span></body></html>";
        babyViewHolder.attenceBabyReason.setText(Html.fromHtml(htmlSpanText));
        // A fresh listener replaces the old one each time a recycled holder is bound, so it reads
        // the entry at the bound position.
        babyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {


                Intent intent = new Intent(context, AttendanceBabyDetailActivity.class);
                // The id and the name are both turned into strings with + "" before they go into
                // the intent.
                intent.putExtra("classid", datas.get(position).getClassId() + "");
                intent.putExtra("attendanceDate", attendanceDate);
                intent.putExtra("classname", datas.get(position).getClassName() + "");
                context.startActivity(intent);
            }
        });


        babyViewHolder.itemView.setTag(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Should be set before rows are tapped; otherwise the attendanceDate extra is null.
     */
    public void setCurrentDate( String currentDate ) {
        attendanceDate = currentDate;
    }

    static class AttBabyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.attence_baby_class)
        TextView attenceBabyName;

        @BindView(R.id.attence_baby_reason)
        TextView attenceBabyReason;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;

        AttBabyViewHolder( View view ) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

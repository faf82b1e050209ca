/*
 * Lists classes with their absent and present counts for a past date and opens the attendance
 * detail screen when a row is tapped. setDatas supplies the list and the date together. The
 * adapter itself is the one click listener: each holder registers it once at creation, and every
 * bind stores the row's position as the item view's tag. onClick reads that tag back to pick the
 * entry and build the intent.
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
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BabyListOfSchoolHistoryBean;

import java.util.List;

/**
 * 校长线 -考勤  往日考勤记录
 */

public class AttendanceBabyHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Null until setDatas is called; getItemCount reports zero in that case, so no row binds
     * before data arrives.
     */
    private List<BabyListOfSchoolHistoryBean.ResultBean> datas;
    private String attendanceDate;

    /**
     * Taking the date together with the list keeps the extra passed on click in step with the rows
     * shown.
     */
    public void setDatas( List<BabyListOfSchoolHistoryBean.ResultBean> datas, String attendanceDate ) {
        this.datas = datas;
        this.attendanceDate = attendanceDate;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_baby_recyitem, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.attenceBabyClass.setText(datas.get(position).getClassname());
        // Same markup as the class list: with 0 absent and 25 present the line reads 未到0人已到25人,
        // with both numbers in red.
        String htmlSpanText = "<html><head></head><body><span>未到</span><span><font color=\"#ff0000\">" +
                datas.get(position).getNotWorkCounts() + "</span><span>人</span><span>已到</span><span><font color=\"#ff0000\">" +
                datas.get(position).getWorkCounts() + "</span>" + "<span>人" + "</span></span></body></html>";
        viewHolder.attenceBabyReason.setText(Html.fromHtml(htmlSpanText));
        // Rewritten on each bind, so a recycled row's tag holds its current position for onClick.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick( View v ) {
        // The tag is the Integer boxed from the position set in onBindViewHolder, and the cast
        // unboxes it.
        int position = (int) v.getTag();
        Intent intent = new Intent(context, AttendanceBabyDetailActivity.class);
        intent.putExtra("classid", datas.get(position).getId());
        intent.putExtra("attendanceDate", attendanceDate);
        intent.putExtra("classname", datas.get(position).getClassname());
        context.startActivity(intent);
    }

    /**
     * Non-static so it can register the outer adapter as its click listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.attence_baby_class)
        TextView attenceBabyClass;
        @BindView(R.id.devider_line)
        TextView deviderLine;
        @BindView(R.id.attence_baby_reason)
        TextView attenceBabyReason;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        ItemViewHolder( View view ) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(AttendanceBabyHistoryAdapter.this);
        }
    }
}

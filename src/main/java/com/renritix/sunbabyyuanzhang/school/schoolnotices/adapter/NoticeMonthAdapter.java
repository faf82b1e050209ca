/*
 * Lists month labels in a RecyclerView, with one row per string in monthList inflated from
 * item_notice_month. A tapped row's index goes to an optional OnItemClickListener. The caller owns
 * the list; this adapter keeps the reference and never changes it.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;

import java.util.List;

/**
 * 月份选择
 */
public class NoticeMonthAdapter extends RecyclerView.Adapter<NoticeMonthAdapter.MonthViewHolder> {
    private List<String> monthList;
    private OnItemClickListener onItemClickListener;

    public NoticeMonthAdapter(List<String> monthList) {
        // The list is kept by reference and must be non-null before the first getItemCount.
        this.monthList = monthList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_month, parent, false));
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, final int position) {
        // A fresh click listener is attached on every bind, replacing the one left from the row's
        // previous position on a recycled view.
        holder.tvMonth.setText(monthList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return monthList.size();
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;

        MonthViewHolder(View itemView) {
            super(itemView);
            // The month text view is looked up once per holder and reused on each bind.
            tvMonth = (TextView) itemView.findViewById(R.id.tv_month);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

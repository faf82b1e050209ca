/*
 * Shows the class list from setDatas as rows whose root is a TextView holding the class name and
 * selected state. One click listener, given at construction, is shared by every row and tells rows
 * apart by the position stored as each view's tag on bind.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.ClassListBean;

import java.util.List;

/**
 * Class chips of the homework filter; a chip's tag is its position and its click goes to the
 * given listener.
 */
public class HomeworkPopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ClassListBean.DataBean> datas;
    private View.OnClickListener clickListener;

    public HomeworkPopupAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDatas(List<ClassListBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_popup_class, parent, false);
        // Set once per created view, not on each bind, because the listener finds the row through
        // the tag rather than a captured position.
        view.setOnClickListener(clickListener);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tvClassname = (TextView) holder.itemView;
        tvClassname.setText(datas.get(position).getClassName());
        // The selected state follows each item's hasSelected flag, so a changed flag shows once
        // the row is bound again.
        tvClassname.setSelected(datas.get(position).isHasSelected());
        // Refreshed on every bind so a recycled view carries its current position, for example tag
        // 4 for the fifth class.
        tvClassname.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}

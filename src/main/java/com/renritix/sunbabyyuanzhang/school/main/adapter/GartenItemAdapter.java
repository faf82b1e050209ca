/*
 * Shows each school of a list as one text row and reports a tap as that row's position to one
 * listener. onBindViewHolder stores the position in the row's tag and makes the adapter the row's
 * click handler, and onClick reads the tag back and passes it on.
 */
package com.renritix.sunbabyyuanzhang.school.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;

import java.util.List;

/**
 * 切换幼儿园弹窗的学校列表
 */
public class GartenItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<UserLoginInfoBean.DataBean.SchoolListBean> schoolList;
    private OnItemClickListener onItemClickListener;

    public GartenItemAdapter(List<UserLoginInfoBean.DataBean.SchoolListBean> schoolList) {
        this.schoolList = schoolList;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_garten_choose, parent, false);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract and the row needs
        // no cached child views.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The layout's root must be a TextView, or this cast throws.
        TextView gartenName = (TextView) holder.itemView;
        gartenName.setText(schoolList.get(position).getSchoolName());
        // The tag is rewritten on every bind, so a recycled row reports its current position.
        gartenName.setTag(position);
        gartenName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Taps before a listener is set are ignored.
            onItemClickListener.onItemClick((int) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return schoolList == null ? 0 : schoolList.size();
    }
}

/*
 * Lists schools as name and address rows; the list is supplied through setData and redrawn in full
 * each time.
 */
package com.renritix.sunbabyyuanzhang.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;

import java.util.List;

/**
 * 任职信息：所任职的幼儿园(名称、地址)
 */
public class ManagerGartenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserLoginInfoBean.DataBean.SchoolListBean> schoolList;

    public void setData(List<UserLoginInfoBean.DataBean.SchoolListBean> schoolList) {
        this.schoolList = schoolList;
        // Redraws every row, as no finer change notification is given.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_garten, parent, false);
        // A bare anonymous holder: views are found on each bind instead of being cached here.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserLoginInfoBean.DataBean.SchoolListBean school = schoolList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.garten_name)).setText(school.getSchoolName());
        ((TextView) holder.itemView.findViewById(R.id.garten_address)).setText(school.getAddress());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before setData has supplied data.
        return schoolList == null ? 0 : schoolList.size();
    }
}

/*
 * Lists teachers from TeacherAttendanceDataBean.ResultBean.TeachersNotWorkBean as rows of a round
 * avatar and a name. The caller supplies the Context at construction and the list through setData,
 * which redraws all rows. Views are looked up by id in the holder rather than through ButterKnife.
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
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherAttendanceDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherNotAttendAdapter extends RecyclerView.Adapter<TeacherNotAttendAdapter.ViewHolder> {

    private Context context;
    private List<TeacherAttendanceDataBean.ResultBean.TeachersNotWorkBean> data = new ArrayList<>();

    public TeacherNotAttendAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TeacherAttendanceDataBean.ResultBean.TeachersNotWorkBean> data) {
        this.data = data;
        // Redraws every row, since the whole list may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaoqin_jiaoshi_weidao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Concatenating with an empty string makes any returned name a String, so a null name
        // appears as the text null.
        holder.tvNoattenceName.setText("" + data.get(position).getNickName());
        // No placeholder is set; only a failed load shows default_teacher_parent_avator.
        Glide.with(context).load(data.get(position).getTeacherIco()).error(R.drawable.default_teacher_parent_avator).into(holder.ivNoattence);
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNoattenceName;

        CircleImageView ivNoattence;

        public ViewHolder(View itemView) {
            super(itemView);
            ivNoattence = (CircleImageView) itemView.findViewById(R.id.iv_noattence);
            tvNoattenceName = (TextView) itemView.findViewById(R.id.tv_noattence_name);
        }
    }
}

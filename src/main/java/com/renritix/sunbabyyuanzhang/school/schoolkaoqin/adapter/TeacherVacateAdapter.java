/*
 * Shows TeacherQingJiaItem.MsgBean entries as rows with avatar, nickname and a status badge whose
 * background depends on the status string. setData swaps in the list and redraws.
 * onCreateViewHolder takes the Context from the first parent and keeps it for Glide and drawable
 * lookups. The holder's fields are filled by ButterKnife through the generated
 * TeacherVacateAdapter$ViewHolder_ViewBinding.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherQingJiaItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherVacateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Empty until setData, so the list shows no rows before data arrives.
     */
    private List<TeacherQingJiaItem.MsgBean> beanList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept. It must be set before onBindViewHolder, which
        // the RecyclerView ensures by creating a holder first.
        if (context == null) {
            context = parent.getContext();
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.kaoqing_qingjia_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        TeacherQingJiaItem.MsgBean msgBean = beanList.get(position);
        viewHolder.tvNameTeacher.setText(msgBean.getNickname());
        // Glide shows default_avator only when loading fails; no placeholder is set.
        Glide.with(context).load(msgBean.getHeadimg()).error(R.drawable.default_avator).into(viewHolder.imgHead);
        String status = msgBean.getStatus();
        // Status 0 selects kaoqin_daishenpi, 1 selects leave_agree_state, and any other value,
        // including null, selects leave_refuse_state.
        if ("0".equals(status)) {
            viewHolder.qingjiaTeacherStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_daishenpi));
        } else if ("1".equals(status)) {
            viewHolder.qingjiaTeacherStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.leave_agree_state));
        } else {
            viewHolder.qingjiaTeacherStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.leave_refuse_state));
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public void setData(List<TeacherQingJiaItem.MsgBean> msg) {
        // The caller's list object is kept, not copied.
        beanList = msg;
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHead)
        CircleImageView imgHead;
        @BindView(R.id.tvName_teacher)
        TextView tvNameTeacher;
        @BindView(R.id.qingjia_teacher_status)
        TextView qingjiaTeacherStatus;
        @BindView(R.id.linteacher_teacher)
        LinearLayout linteacherTeacher;
        @BindView(R.id.devider_line)
        TextView deviderLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

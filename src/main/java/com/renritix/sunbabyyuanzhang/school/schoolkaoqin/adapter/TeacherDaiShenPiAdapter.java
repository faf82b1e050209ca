/*
 * Shows a list of DaiShenPiTeacherItem.MsgBean entries as rows with avatar, nickname, day count,
 * start and end time, reason, a category badge and two buttons. The list is handed in through
 * addDataBean and read by position in onBindViewHolder. The Context is taken from the first parent
 * seen in onCreateViewHolder and reused for inflation, Glide and drawable lookups. The adapter
 * itself is the click listener of each row's two buttons, and each button carries its row's bean
 * as a tag.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.DaiShenPiTeacherItem;

import java.util.ArrayList;
import java.util.List;

public class TeacherDaiShenPiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Starts empty, so getItemCount returns 0 before addDataBean is called.
     */
    private List<DaiShenPiTeacherItem.MsgBean> beanList = new ArrayList<>();
    private Context context;
    /**
     * Holds only the most recently created holder; binding uses the holder passed in, not this
     * field.
     */
    private ViewHolder viewHolder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured once, so every later row uses the context of the first parent.
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_daishenpi_teacher_item, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        DaiShenPiTeacherItem.MsgBean msgBean = beanList.get(position);
        viewHolder.tvTeacherNickname.setText(msgBean.getNickname());
        // For example, a days value of 3 is shown as 共3天.
        viewHolder.tvTeacherSpDays.setText("共" + msgBean.getDays() + "天");
        viewHolder.tvTeacherSpStarttime.setText("开始时间:" + msgBean.getStart_time());
        viewHolder.tvTeacherSpEndtime.setText("结束时间:" + msgBean.getEnd_time());
        viewHolder.tvTeacherSpReason.setText("请假理由:" + msgBean.getReason());

        // Both the placeholder while loading and the image on failure are default_avator.
        Glide.with(context)
                .load(msgBean.getHeadimg())
                .placeholder(R.drawable.default_avator)
                .error(R.drawable.default_avator)
                .into(viewHolder.ivTeacherSpHeadimg);

        String category = msgBean.getCategory();
        // Comparing from the literal keeps a null category from throwing: it falls through to the
        // qita background, like any value other than 0 or 1.
        if ("0".equals(category)) {
            viewHolder.ivTeacherSpCategory.setBackground(context.getResources().getDrawable(R.drawable.qingjia_bingjia));
        } else if ("1".equals(category)) {
            viewHolder.ivTeacherSpCategory.setBackground(context.getResources().getDrawable(R.drawable.qingjia_shijia_bg));
        } else {
            viewHolder.ivTeacherSpCategory.setBackground(context.getResources().getDrawable(R.drawable.qingjia_qita_bg));
        }

        viewHolder.tvBtnRefuse.setOnClickListener(this);
        // Set again on every bind, so a recycled holder's buttons always point to the bean at the
        // current position.
        viewHolder.tvBtnRefuse.setTag(beanList.get(position));
        viewHolder.tvBtnAgree.setOnClickListener(this);
        viewHolder.tvBtnAgree.setTag(beanList.get(position));
        msgBean.getLeave_id();
        msgBean.getConsent_userid();
        msgBean.getReasons_for_refusal();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id; the refuse button passes 2 to UPToSerVer.
        switch (v.getId()) {
            case R.id.tv_btn_refuse:
                UPToSerVer(2);
                break;
        }
    }

    private void UPToSerVer(int type) {
    }

    public void addDataBean(List<DaiShenPiTeacherItem.MsgBean> beanList) {
        // Keeps the caller's list object itself, so the caller's later edits to it show up when
        // rows are next bound.
        this.beanList = beanList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_teacher_sp_headimg)
        ImageView ivTeacherSpHeadimg;
        @BindView(R.id.tv_teacher_nickname)
        TextView tvTeacherNickname;
        @BindView(R.id.iv_teacher_sp_category)
        TextView ivTeacherSpCategory;
        @BindView(R.id.tv_teacher_sp_days)
        TextView tvTeacherSpDays;
        @BindView(R.id.tv_teacher_sp_starttime)
        TextView tvTeacherSpStarttime;
        @BindView(R.id.tv_teacher_sp_endtime)
        TextView tvTeacherSpEndtime;
        @BindView(R.id.tv_teacher_sp_reason)
        TextView tvTeacherSpReason;
        @BindView(R.id.tv_btn_refuse)
        TextView tvBtnRefuse;
        @BindView(R.id.tv_btn_agree)
        TextView tvBtnAgree;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

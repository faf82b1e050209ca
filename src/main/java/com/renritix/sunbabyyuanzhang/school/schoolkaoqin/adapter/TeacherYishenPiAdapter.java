/*
 * Shows teacher leave entries from DaiShenPiTeacherItem.MsgBean, each row with name, day count,
 * start and end time, avatar and a category badge. The rows are display-only: this adapter sets no
 * click listeners. Data arrives through addDataBean, which swaps in the given list rather than
 * appending to it.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.DaiShenPiTeacherItem;

import java.util.ArrayList;
import java.util.List;

public class TeacherYishenPiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Taken from the first parent in onCreateViewHolder and used later for Glide and drawable
     * lookups.
     */
    private Context context;
    /**
     * Starts empty so that getItemCount returns 0 until addDataBean supplies a list.
     */
    private List<DaiShenPiTeacherItem.MsgBean> msgDataBean = new ArrayList<>();
    /**
     * Holds whichever holder was created or bound most recently; each call to onCreateViewHolder
     * or onBindViewHolder overwrites it.
     */
    private ViewHolder viewHolder;
    boolean isExtend = false;//是否展开
    private int min, max;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_yishenpi_teacher_item, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;
        DaiShenPiTeacherItem.MsgBean msgBean = msgDataBean.get(position);
        viewHolder.teachrName.setText(msgBean.getNickname());
        // For example, getDays() returning 2 gives "共2天"; the start and end times below get fixed
        // text prefixes.
        viewHolder.tvTimeDays.setText("共" + msgBean.getDays() + "天");
        viewHolder.tvStartTime.setText("开始时间:" + msgBean.getStart_time());
        viewHolder.tvEndtime.setText("结束时间:" + msgBean.getEnd_time());
        // default_avator is shown while the image loads and again if loading fails.
        Glide.with(context).load(msgBean.getHeadimg()).placeholder(R.drawable.default_avator).error(R.drawable.default_avator).into(viewHolder.ivTeacherYpHead);
        String category = msgBean.getCategory();
        // Calling equals on the literal lets a null category fall through to the final else;
        // anything other than "0" or "1", null included, gets qingjia_qita_bg.
        if ("0".equals(category)) {
            viewHolder.ivTeacherYpStatus.setBackground(context.getResources().getDrawable(R.drawable.qingjia_bingjia));
        } else if ("1".equals(category)) {
            viewHolder.ivTeacherYpStatus.setBackground(context.getResources().getDrawable(R.drawable.qingjia_shijia_bg));
        } else {
            viewHolder.ivTeacherYpStatus.setBackground(context.getResources().getDrawable(R.drawable.qingjia_qita_bg));
        }

    }

    @Override
    public int getItemCount() {
        return msgDataBean.size();
    }

    /**
     * Replaces the reference and does not notify, so the caller must call notifyDataSetChanged for
     * the rows to update.
     */
    public void addDataBean(List<DaiShenPiTeacherItem.MsgBean> daiShenPiTeacherItemList) {
        this.msgDataBean = daiShenPiTeacherItemList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_teacher_yp_head)
        ImageView ivTeacherYpHead;
        @BindView(R.id.teachr_name)
        TextView teachrName;
        @BindView(R.id.iv_teacher_yp_status)
        ImageView ivTeacherYpStatus;
        @BindView(R.id.tv_time_days)
        TextView tvTimeDays;
        @BindView(R.id.iv_status)
        ImageButton ivStatus;
        @BindView(R.id.ll_desc_contain)
        LinearLayout llDescContain;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_endtime)
        TextView tvEndtime;

        /**
         * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class;
         * without it onBindViewHolder would find them null.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows children with attendance records, one row each holding a name, a head image and four
 * time-and-status pairs taken from a BabysListAttendanceBean. onCreateViewHolder inflates
 * qiandao_detail_baobao rows and caches the context. onBindViewHolder formats the four times and
 * maps each status text to one of four backgrounds. addData swaps in the list that getItemCount
 * and binding read by position; until it is called, the list is empty and no rows appear.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BaoBaoYiQianDaoBeanNew;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BabyYiQianDaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ViewHolder viewHolder;
    private List<BaoBaoYiQianDaoBeanNew.BabysListAttendanceBean> workList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured once from the first parent. Binding reads it for Glide and for
        // the drawables, which works because RecyclerView creates a holder before binding it.
        if (context == null) {
            context = parent.getContext();
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.qiandao_detail_baobao, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(workList.get(position).getChildname());

        // When the image fails to load, default_baby_avator is shown instead.
        Glide.with(context)
                .load(workList.get(position).getBabyheadimg())
                .error(R.drawable.default_baby_avator)
                .into(viewHolder.imgHead);

        // The variables are numbered afternoon first, but the screen order is morning check-in,
        // morning sign-back, afternoon check-in, then afternoon sign-back, as the setText calls
        // below show.
        String st_1 = workList.get(position).getPmCheckIn();
        String st_2 = workList.get(position).getPmSignBack();
        String st_3 = workList.get(position).getAmCheckIn();
        String st_4 = workList.get(position).getAmSignBack();


        // An empty time shows the placeholder, and any other time is cut to its first five
        // characters, so "08:30:00" shows as "08:30". A non-empty value shorter than five
        // characters makes substring throw.
        if (st_3.length() == 0) {
            st_3 = " -- : -- ";
        } else {
            st_3 = st_3.substring(0, 5);
        }
        if (st_4.length() == 0) {
            st_4 = " -- : -- ";
        } else {
            st_4 = st_4.substring(0, 5);
        }
        if (st_1.length() == 0) {
            st_1 = " -- : -- ";
        } else {
            st_1 = st_1.substring(0, 5);
        }
        if (st_2.length() == 0) {
            st_2 = " -- : -- ";
        } else {
            st_2 = st_2.substring(0, 5);
        }

        // tvTimeOne and tvTimeTwo take the morning pair, and tvTimeThree and tvTimeFor take the
        // afternoon pair.
        viewHolder.tvTimeOne.setText(st_3);
        viewHolder.tvTimeTwo.setText(st_4);

        viewHolder.tvTimeThree.setText(st_1);
        viewHolder.tvTimeFor.setText(st_2);

        // The status text is shown as it is. Its background is chosen by exact match on three
        // single-character values, giving kaoqin_wei, kaoqin_chi or kaoqin_zhen. Every other
        // value, including an empty one, falls to kaoqin_tui.
        viewHolder.ivStatusOne.setText(workList.get(position).getAmCheckInType());
        if (workList.get(position).getAmCheckInType().equals("未")) {
            viewHolder.ivStatusOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (workList.get(position).getAmCheckInType().equals("迟")) {
            viewHolder.ivStatusOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_chi));
        } else if (workList.get(position).getAmCheckInType().equals("正")) {
            viewHolder.ivStatusOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            viewHolder.ivStatusOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }

        // Same mapping as the first status, applied to the morning sign-back type.
        viewHolder.ivStatus2.setText(workList.get(position).getAmSignBackType());
        if (workList.get(position).getAmSignBackType().equals("未")) {
            viewHolder.ivStatus2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (workList.get(position).getAmSignBackType().equals("迟")) {
            viewHolder.ivStatus2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_chi));
        } else if (workList.get(position).getAmSignBackType().equals("正")) {
            viewHolder.ivStatus2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            viewHolder.ivStatus2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }

        // Same mapping, applied to the afternoon check-in type.
        viewHolder.ivStatus3.setText(workList.get(position).getPmCheckInType());
        if (workList.get(position).getPmCheckInType().equals("未")) {
            viewHolder.ivStatus3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (workList.get(position).getPmCheckInType().equals("迟")) {
            viewHolder.ivStatus3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_chi));
        } else if (workList.get(position).getPmCheckInType().equals("正")) {
            viewHolder.ivStatus3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            viewHolder.ivStatus3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }

        // Same mapping, applied to the afternoon sign-back type.
        viewHolder.ivStatus4.setText(workList.get(position).getPmSignBackType());
        if (workList.get(position).getPmSignBackType().equals("未")) {
            viewHolder.ivStatus4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_wei));
        } else if (workList.get(position).getPmSignBackType().equals("迟")) {
            viewHolder.ivStatus4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_chi));
        } else if (workList.get(position).getPmSignBackType().equals("正")) {
            viewHolder.ivStatus4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_zhen));
        } else {
            viewHolder.ivStatus4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kaoqin_tui));
        }

    }

    /**
     * The row count follows whichever list addData last stored. Before any call it is the empty
     * initial list, giving zero rows.
     */
    @Override
    public int getItemCount() {
        return workList.size();
    }

    /**
     * Replaces the list reference without copying it or notifying, so callers must refresh the
     * adapter themselves after this.
     */
    public void addData(List<BaoBaoYiQianDaoBeanNew.BabysListAttendanceBean> workList) {
        this.workList = workList;
    }

    /**
     * Holds the row's views, bound by ButterKnife in the constructor. The four ivStatus fields are
     * TextViews whose text and background together show a status.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_timeOne)
        TextView tvTimeOne;
        @BindView(R.id.iv_statusOne)
        TextView ivStatusOne;
        @BindView(R.id.tv_timeTwo)
        TextView tvTimeTwo;
        @BindView(R.id.iv_status2)
        TextView ivStatus2;
        @BindView(R.id.tv_timeThree)
        TextView tvTimeThree;
        @BindView(R.id.iv_status3)
        TextView ivStatus3;
        @BindView(R.id.tv_timeFor)
        TextView tvTimeFor;
        @BindView(R.id.iv_status4)
        TextView ivStatus4;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}

/*
 * Lists the children of a class for a past record, one row each with avatar, name and four
 * attendance slots: morning arrival and sign-back, and afternoon arrival and sign-back. setDatas
 * keeps the result list and four threshold times in milliseconds, then asks for a full rebind. For
 * each slot, onBindViewHolder parses the time string on a fixed day and compares it with its
 * threshold to choose one of four labels and backgrounds. The Context used by Glide is captured in
 * onCreateViewHolder, which RecyclerView runs before binding. No rows appear until setDatas is
 * called.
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
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BabyListOfClassHistoryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class BabyHasWorkHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BabyListOfClassHistoryBean.ResultBean> datas;
    /**
     * Shared by all four slots in every row; parsing uses the default time zone, so the thresholds
     * must be epoch milliseconds for defaultDate in that zone, or the comparisons are off by the
     * difference.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Prefixed to every HH:mm:ss time so that all parsed values fall on one day and only the time
     * of day differs.
     */
    private final String defaultDate = "2017-01-01 ";
    /**
     * Arrival thresholds are upper bounds for "正" and sign-back thresholds are lower bounds; the
     * defaults stay 0 until setDatas assigns them.
     */
    private long configurationAm, configurationAmBack, configurationPm, configurationPmBack;

    public void setDatas(List<BabyListOfClassHistoryBean.ResultBean> datas,
                         long configurationAm, long configurationAmBack,
                         long configurationPm, long configurationPmBack) {
        // Kept by reference; the call to notifyDataSetChanged below redraws every visible row with
        // the new list and thresholds.
        this.datas = datas;
        this.configurationAm = configurationAm;
        this.configurationPm = configurationPm;
        this.configurationAmBack = configurationAmBack;
        this.configurationPmBack = configurationPmBack;
        notifyDataSetChanged();
    }

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the first parent only, then used by onBindViewHolder to start Glide loads.
        if (context == null) {
            context = parent.getContext();
        }
        // Not attached to the parent, because RecyclerView adds the row itself; passing the parent
        // still gives correct layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendance_baby_worked,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Safe to index, because getItemCount reports zero while datas is null, so RecyclerView
        // never binds before setDatas.
        BabyListOfClassHistoryBean.ResultBean bean = datas.get(position);

        // Each of the four time getters must return a non-null string, since equals is called on
        // it without a check.
        viewHolder.tvBabyName.setText(bean.getChildname());
        // The avatar loads asynchronously into the reused view; the default avatar is shown when
        // the load fails.
        Glide.with(context)
                .load(bean.getHeadimg())
                .error(R.drawable.default_baby_avator)
                .into(viewHolder.ivHead);

        /**上午*/
        if (bean.getAmCheckInTime().equals("--:--")) {
            // The "--:--" placeholder is shown unchanged with "未" and the noworked background, and
            // no parsing is attempted.
            viewHolder.tvWorkTime.setText("--:--");
            viewHolder.tvWorkState.setText("未");
            viewHolder.tvWorkState.setBackgroundResource(R.drawable
                    .shape_attendance_teacher_noworked);
        } else {
            // Assumes HH:mm:ss input and shows the leading HH:mm, for example 07:58:12 becomes
            // 07:58; an input shorter than five characters throws.
            viewHolder.tvWorkTime.setText(bean.getAmCheckInTime().substring(0, 5));
            long attendanceTimeAm = 0;
            try {
                // If parsing fails, the error is logged and the value stays 0, which counts as on
                // time whenever configurationAm is 0 or more.
                attendanceTimeAm = dateFormat.parse(defaultDate + bean.getAmCheckInTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Example: with a threshold of 08:00:00, 07:58:12 is not later and shows "正", while
            // 08:00:01 shows "迟"; an exact match counts as on time.
            if (configurationAm >= attendanceTimeAm) {
                viewHolder.tvWorkState.setText("正");
                viewHolder.tvWorkState.setBackgroundResource(R.drawable
                        .shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkState.setText("迟");
                viewHolder.tvWorkState.setBackgroundResource(R.drawable
                        .shape_attendance_teacher_lateworked);
            }
        }
        if (bean.getAmSignBackTime().equals("--:--")) {
            viewHolder.tvWorkAmbacktime.setText("--:--");
            viewHolder.tvWorkAmbackstate.setText("未");
            viewHolder.tvWorkAmbackstate.setBackgroundResource(R.drawable
                    .shape_attendance_teacher_noworked);
        } else {
            viewHolder.tvWorkAmbacktime.setText(bean.getAmSignBackTime().substring(0, 5));
            long attendanceTimeAmBack = 0;
            try {
                attendanceTimeAmBack = dateFormat.parse(defaultDate + bean.getAmSignBackTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The inequality is reversed for sign-back: with a threshold of 11:30:00, 11:45:00
            // shows "正" and 11:20:00 shows "退". A failed parse leaves 0, which shows "退" unless
            // the threshold is not positive.
            if (configurationAmBack <= attendanceTimeAmBack) {
                viewHolder.tvWorkAmbackstate.setText("正");
                viewHolder.tvWorkAmbackstate.setBackgroundResource(R.drawable
                        .shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkAmbackstate.setText("退");
                viewHolder.tvWorkAmbackstate.setBackgroundResource(R.drawable
                        .shape_attendance_teacher_earlyworked);
            }
        }

        /**下午*/
        if (bean.getPmCheckInTime().equals("--:--")) {
            viewHolder.tvWorkPmtime.setText("--:--");
            viewHolder.tvWorkPmstate.setText("未");
            viewHolder.tvWorkPmstate.setBackgroundResource(R.drawable
                    .shape_attendance_teacher_noworked);
        } else {
            viewHolder.tvWorkPmtime.setText(bean.getPmCheckInTime().substring(0, 5));
            long attendanceTimePm = 0;
            try {
                attendanceTimePm = dateFormat.parse(defaultDate + bean.getPmCheckInTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The afternoon arrival follows the morning rule with configurationPm: at or before it
            // shows "正", later shows "迟".
            if (configurationPm >= attendanceTimePm) {
                viewHolder.tvWorkPmstate.setText("正");
                viewHolder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkPmstate.setText("迟");
                viewHolder.tvWorkPmstate.setBackgroundResource(R.drawable.shape_attendance_teacher_lateworked);
            }
        }
        if (bean.getPmSignBackTime().equals("--:--")) {
            viewHolder.tvWorkPmbacktime.setText("--:--");
            viewHolder.tvWorkPmbackstate.setText("未");
            viewHolder.tvWorkPmbackstate.setBackgroundResource(R.drawable
                    .shape_attendance_teacher_noworked);
        } else {
            viewHolder.tvWorkPmbacktime.setText(bean.getPmSignBackTime().substring(0, 5));
            long attendanceTimePmBack = 0;
            try {
                attendanceTimePmBack = dateFormat.parse(defaultDate + bean.getPmSignBackTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The afternoon sign-back follows the morning rule with configurationPmBack: at or
            // after it shows "正", earlier shows "退".
            if (configurationPmBack <= attendanceTimePmBack) {
                viewHolder.tvWorkPmbackstate.setText("正");
                viewHolder.tvWorkPmbackstate.setBackgroundResource(R.drawable
                        .shape_attendance_teacher_worked);
            } else {
                viewHolder.tvWorkPmbackstate.setText("退");
                viewHolder.tvWorkPmbackstate.setBackgroundResource(R.drawable
                        .shape_attendance_teacher_earlyworked);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from being called before data
        // arrives.
        return datas == null ? 0 : datas.size();
    }

    /**
     * The fields are left package-private so the binding class in the same package can set them
     * and clear them again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_work_time)
        TextView tvWorkTime;
        @BindView(R.id.tv_work_state)
        TextView tvWorkState;
        @BindView(R.id.tv_work_ambacktime)
        TextView tvWorkAmbacktime;
        @BindView(R.id.tv_work_ambackstate)
        TextView tvWorkAmbackstate;
        @BindView(R.id.tv_work_pmtime)
        TextView tvWorkPmtime;
        @BindView(R.id.tv_work_pmstate)
        TextView tvWorkPmstate;
        @BindView(R.id.tv_work_pmbacktime)
        TextView tvWorkPmbacktime;
        @BindView(R.id.tv_work_pmbackstate)
        TextView tvWorkPmbackstate;

        ItemViewHolder(View view) {
            super(view);
            // Looks up every annotated id in the row; a missing id or a wrong view type makes this
            // bind fail.
            ButterKnife.bind(this, view);
        }
    }
}

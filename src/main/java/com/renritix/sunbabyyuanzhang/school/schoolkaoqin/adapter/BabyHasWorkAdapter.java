/*
 * Shows one row per child with a name, an avatar and four attendance slots: morning check-in,
 * morning sign-back, afternoon check-in and afternoon sign-back. setDatas stores the list together
 * with four threshold times in milliseconds and forces a full rebind. onBindViewHolder turns each
 * slot's time string into milliseconds on a fixed day and compares it with the matching threshold
 * to choose a label and a background. onCreateViewHolder must run before any bind because it
 * captures the Context that Glide uses. Until setDatas is called the list has no rows.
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
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BabyListHasWorkOfClassBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class BabyHasWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BabyListHasWorkOfClassBean.BabysWorkBean> datas;
    /**
     * One parser serves every slot; it expects defaultDate followed by a time such as 08:05:00 and
     * uses the default time zone, so the thresholds must be millisecond values built on that same
     * day and zone for the comparisons to mean anything.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Fixed day put in front of every time string so that only the time of day affects the
     * comparisons; the trailing space separates it from the time.
     */
    private final String defaultDate = "2017-01-01 ";
    /**
     * Thresholds in epoch milliseconds: a check-in at or before configurationAm or configurationPm
     * is on time, and a sign-back at or after configurationAmBack or configurationPmBack is on
     * time.
     */
    private long configurationAm, configurationAmBack, configurationPm, configurationPmBack;

    public void setDatas(List<BabyListHasWorkOfClassBean.BabysWorkBean> datas,
                         long configurationAm, long configurationAmBack,
                         long configurationPm, long configurationPmBack) {
        // The list is stored by reference; notifyDataSetChanged below rebinds every visible row,
        // so rows already shown pick up the new thresholds too.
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
        // Taken once, from the first parent, and reused by every later bind for Glide.
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendance_baby_worked,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // position stays below getItemCount, which is zero while datas is null, so datas is
        // non-null here.
        BabyListHasWorkOfClassBean.BabysWorkBean bean = datas.get(position);

        // All four time getters must return non-null strings, because equals is called on each of
        // them directly.
        viewHolder.tvBabyName.setText(bean.getChildname());
        // The avatar loads asynchronously into the recycled view, and the default avatar appears
        // if the load fails.
        Glide.with(context)
                .load(bean.getHeadimg())
                .error(R.drawable.default_baby_avator)
                .into(viewHolder.ivHead);

        /**上午*/
        if (bean.getAmCheckInTime().equals("--:--")) {
            // "--:--" marks a missing record: it is shown as is, with "未" on the noworked
            // background, and parsing is skipped.
            viewHolder.tvWorkTime.setText("--:--");
            viewHolder.tvWorkState.setText("未");
            viewHolder.tvWorkState.setBackgroundResource(R.drawable
                    .shape_attendance_teacher_noworked);
        } else {
            // Times are expected as HH:mm:ss; the first five characters give HH:mm for display, so
            // 08:05:00 shows as 08:05, and a string shorter than five characters throws here.
            viewHolder.tvWorkTime.setText(bean.getAmCheckInTime().substring(0, 5));
            long attendanceTimeAm = 0;
            try {
                // A parse failure is only logged and leaves 0, which lands in the on-time branch
                // whenever configurationAm is not negative.
                attendanceTimeAm = dateFormat.parse(defaultDate + bean.getAmCheckInTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Example: with a threshold of 08:30:00, a check-in at 08:05:00 parses to a smaller
            // value and shows "正", while 08:31:00 is larger and shows "迟"; equal times count as on
            // time.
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
            // The displayed time is cut to HH:mm in the same way as the check-in time.
            viewHolder.tvWorkAmbacktime.setText(bean.getAmSignBackTime().substring(0, 5));
            long attendanceTimeAmBack = 0;
            try {
                attendanceTimeAmBack = dateFormat.parse(defaultDate + bean.getAmSignBackTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The comparison runs the opposite way from check-in: with a threshold of 11:30:00, a
            // sign-back at 11:10:00 is earlier and shows "退", while 11:30:00 or later shows "正". A
            // parse failure leaves 0, which shows "退" unless the threshold is 0 or less.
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
            // Same rule as the morning check-in, using configurationPm: a time at or before it
            // shows "正", a later one shows "迟".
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
            // Same rule as the morning sign-back, using configurationPmBack: a time at or after it
            // shows "正", an earlier one shows "退".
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
        // Returns zero before setDatas has supplied a list, so binding never reads from a null
        // list.
        return datas == null ? 0 : datas.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them directly.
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
            // Fills the annotated fields from this row by id; the inflated layout must contain
            // every one of these ids with a matching view type, or the bind fails.
            ButterKnife.bind(this, view);
        }
    }
}

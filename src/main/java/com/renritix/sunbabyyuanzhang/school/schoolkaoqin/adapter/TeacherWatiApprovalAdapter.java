/*
 * Shows leave requests waiting for approval, one row per ListBean, and turns the row buttons into
 * callbacks. onBindViewHolder fills a row from its bean and stores the row position as a tag on
 * the agree, refuse and refuse-complete views, all of which share this adapter as their click
 * listener. onClick reads that tag back: agree and refuse-complete report state "1" or "2" with
 * the position to OnDataRefreshListener, while refuse only sets the bean's showRefuseLinear flag
 * and redraws so the refusal input row appears. The list is kept as passed in, so callers that
 * change it must notify the adapter.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherWaitApprovalBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherWatiApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied; the positions handed to the listener index into this same
     * list.
     */
    List<TeacherWaitApprovalBean.DataBean.ListBean> leaveBeans;
    //同意请假拒绝请假的回调接口
    private OnDataRefreshListener onDataRefreshListener;
    /**
     * Taken from the first parent seen in onCreateViewHolder; onBindViewHolder uses it for Glide,
     * which works because a holder is always created before it is bound.
     */
    private Context context;

    /**
     * Optional; while it is null, agree and refuse-complete clicks do nothing, but refuse still
     * opens the refusal row.
     */
    public void setOnDataRefreshListener(OnDataRefreshListener onDataRefreshListener) {
        this.onDataRefreshListener = onDataRefreshListener;
    }

    public TeacherWatiApprovalAdapter(List<TeacherWaitApprovalBean.DataBean.ListBean> leaveBeans) {
        this.leaveBeans = leaveBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.leave_wait_approval_item, parent, false);

        return new CurViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherWaitApprovalBean.DataBean.ListBean msgBean = leaveBeans.get(position);
        CurViewHolder curViewHolder = (CurViewHolder) holder;
        // The avatar URL is loaded asynchronously; if loading fails the default_avator drawable is
        // shown.
        Glide.with(context).load(msgBean.getUserIco()).error(R.drawable.default_avator).into(curViewHolder.personIcon);
        curViewHolder.personName.setText(msgBean.getNickName());
        // For example, getDays() returning 3 gives the text "共3天".
        curViewHolder.leaveTime.setText("共" + msgBean.getDays() + "天");
        curViewHolder.leaveReason.setText(msgBean.getReason());
        // Category "0", "1" and "2" select leave_sick, leave_thing and leave_other; any other
        // value leaves the icon as it was.
        String leave_state = msgBean.getCategory();
        if (leave_state.equals("0"))
            curViewHolder.leaveTypeIcon.setImageResource(R.drawable.leave_sick);
        else if (leave_state.equals("1"))
            curViewHolder.leaveTypeIcon.setImageResource(R.drawable.leave_thing);
        else if (leave_state.equals("2"))
            curViewHolder.leaveTypeIcon.setImageResource(R.drawable.leave_other);
        // Visibility is set in both branches because holders are reused; keeping the flag in the
        // bean keeps the refusal row open for that item across scrolling.
        if (msgBean.isShowRefuseLinear())
            curViewHolder.linearRefuseReason.setVisibility(View.VISIBLE);
        else
            curViewHolder.linearRefuseReason.setVisibility(View.GONE);
        //填充数据到界面上去
        curViewHolder.leaveStartTime.setText(msgBean.getStartTime());
        curViewHolder.leaveEndTime.setText(msgBean.getEndTime());
        curViewHolder.leaveReason.setText(msgBean.getReason());
        // tag_first holds the position at bind time, and onClick uses it to find the bean and to
        // tell the listener which item was acted on.
        curViewHolder.leaveAgreeDeal.setOnClickListener(this);
        curViewHolder.leaveAgreeDeal.setTag(R.id.tag_first, position);
        curViewHolder.leaveRefuseDeal.setOnClickListener(this);
        curViewHolder.leaveRefuseDeal.setTag(R.id.tag_first, position);
        //监听提交拒绝原因按钮
        curViewHolder.refuseComplete.setOnClickListener(this);
        curViewHolder.refuseComplete.setTag(R.id.tag_first, position);
        // tag_second receives the EditText contents as they are at the moment of binding; onClick
        // reads only tag_first.
        curViewHolder.refuseComplete.setTag(R.id.tag_second, curViewHolder.refuseReasonEv.getText().toString());


    }

    @Override
    public int getItemCount() {
        return leaveBeans.size();
    }

    @Override
    public void onClick(View v) {
        // Every view that uses this listener is given tag_first in onBindViewHolder, so the tag is
        // present when a click arrives.
        int pos = (int) v.getTag(R.id.tag_first);
        switch (v.getId()) {
            case R.id.leave_agree_deal:
                if (onDataRefreshListener != null)
                    onDataRefreshListener.OnRefreshListener("1", pos);
                break;
            case R.id.leave_refuse_deal:
                // No callback here: marking the bean and calling notifyDataSetChanged rebinds the
                // rows, and the check in onBindViewHolder then shows linearRefuseReason for this
                // item.
                leaveBeans.get(pos).setShowRefuseLinear(true);
                notifyDataSetChanged();
                break;
            case R.id.refuse_complete:
                if (onDataRefreshListener != null) {
                    // Only the state and position are passed; the adapter hands no refusal text to
                    // the listener.
                    onDataRefreshListener.OnRefreshListener("2", pos);
                }
                break;
        }
    }

    //刷新数据的接口回调
    public interface OnDataRefreshListener {
        /**
         * state is "1" for agree and "2" for a completed refusal; position indexes the adapter's
         * list.
         */
        void OnRefreshListener(String state, int position);
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.person_icon)
        CircleImageView personIcon;
        @BindView(R.id.person_name)
        TextView personName;
        @BindView(R.id.leave_type_icon)
        ImageView leaveTypeIcon;
        @BindView(R.id.leave_time)
        TextView leaveTime;
        @BindView(R.id.leave_start_time)
        TextView leaveStartTime;
        @BindView(R.id.leave_end_time)
        TextView leaveEndTime;
        @BindView(R.id.leave_reason)
        TextView leaveReason;
        @BindView(R.id.leave_agree_deal)
        TextView leaveAgreeDeal;
        @BindView(R.id.leave_refuse_deal)
        TextView leaveRefuseDeal;
        @BindView(R.id.linear_leave_deal)
        LinearLayout linearLeaveDeal;
        @BindView(R.id.refuse_reason_ev)
        EditText refuseReasonEv;
        @BindView(R.id.refuse_complete)
        TextView refuseComplete;
        @BindView(R.id.linear_refuse_reason)
        LinearLayout linearRefuseReason;

        CurViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class; without this
            // call every field stays null and onBindViewHolder would throw.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of processed leave requests in a RecyclerView, one card per ListBean.
 * onCreateViewHolder inflates leave_approvaled_item, and onBindViewHolder fills the card from the
 * bean at that position. The adapter itself serves as the click listener for each card's
 * expand/collapse text. The expanded flag lives on the beans, not the views, so a tap flips it on
 * the bean and the whole list is rebound, which lets recycled holders show the right state.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherApprovaledBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherApprovaledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Stored as given by the constructor, not copied. Positions index straight into it, and the
     * expand flag is kept on its elements.
     */
    List<TeacherApprovaledBean.DataBean.ListBean> leaveBeans;
    private Context context;
    public  TeacherApprovaledAdapter(List<TeacherApprovaledBean.DataBean.ListBean>leaveBeans){
        this.leaveBeans=leaveBeans;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent seen and reused both for inflation and for
        // Glide in onBindViewHolder.
        if (context==null){
            context=parent.getContext();
        }
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.leave_approvaled_item,parent,false);
        return new CurViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurViewHolder curViewHolder=(CurViewHolder) holder;
        TeacherApprovaledBean.DataBean.ListBean msgBean=leaveBeans.get(position);
        // Loads the user icon asynchronously into the circular view; a failed load shows
        // default_avator.
        Glide.with(context).load(msgBean.getUserIco()).error(R.drawable.default_avator).into(curViewHolder.personIcon);
        curViewHolder.personName.setText(msgBean.getNickName());
        // For example, days 3 gives 共3天.
        curViewHolder.leaveTime.setText("共"+msgBean.getDays()+"天");
        // Category codes 0, 1 and 2 pick the sick, thing and other icons; any other value leaves
        // whatever icon the recycled holder last showed. equals is called on the category, so it
        // must not be null.
        String leave_state=msgBean.getCategory();
        if (leave_state.equals("0")){
            curViewHolder.leaveTypeIcon.setImageResource(R.drawable.leave_sick);
        }else if (leave_state.equals("1")){
            curViewHolder.leaveTypeIcon.setImageResource(R.drawable.leave_thing);
        }else if (leave_state.equals("2")){
            curViewHolder.leaveTypeIcon.setImageResource(R.drawable.leave_other);
        }
        curViewHolder.leaveStartTime.setText(msgBean.getStartTime());
        curViewHolder.leaveEndTime.setText(msgBean.getEndTime());
        curViewHolder.leaveReason.setText(msgBean.getReason());
        // Appending an empty string turns the state into text whatever its type, e.g. state 2
        // becomes "2".
        String approvalState=msgBean.getState()+"";

        // State 1 hides the refusal row and shows the agree icon. State 2 shows the row with the
        // refusal text and the refuse icon. Other states keep the row visibility and icon from the
        // previous binding.
        if (approvalState.equals("1")){
            curViewHolder.linearRefuseReason.setVisibility(View.GONE);
            curViewHolder.leaveStateIcon.setImageResource(R.drawable.leave_agree_state);//同意申请
        }else if (approvalState.equals("2")){
            curViewHolder.linearRefuseReason.setVisibility(View.VISIBLE);
            curViewHolder.leaveRefuseReason.setText(msgBean.getRefusal());
            curViewHolder.leaveStateIcon.setImageResource(R.drawable.leave_refuse_state);//拒绝申请
        }

        // The two timeline lines read, for example, the requester's name于added time发起申请, then the
        // consenting user's name于consent time处理了请求.
        curViewHolder.teacherDealContent.setText(msgBean.getNickName()+"于"+msgBean.getAddedTime()+"发起申请");
        curViewHolder.gartenerDealContent.setText(msgBean.getConsentUserNickName()+"于"+msgBean.getConsentTime()+"处理了请求");
        // Both branches set the label and both detail rows, so a recycled holder does not carry
        // over the expand state of the card it showed before.
        if(msgBean.isExpend()){
            curViewHolder.detailExpendCllospan.setText("收起详情↑");
            curViewHolder.linearDealStream.setVisibility(View.VISIBLE);
            curViewHolder.linearDealTime.setVisibility(View.VISIBLE);
        }else {
            curViewHolder.detailExpendCllospan.setText("展开详情↓");
            curViewHolder.linearDealStream.setVisibility(View.GONE);
            curViewHolder.linearDealTime.setVisibility(View.GONE);
        }

        // The position goes into the tag so onClick can find the bean. It is refreshed on every
        // bind because holders are reused at other positions.
        curViewHolder.detailExpendCllospan.setOnClickListener(this);
        curViewHolder.detailExpendCllospan.setTag(position);
    }

    @Override
    public int getItemCount() {
        return leaveBeans.size();
    }

    static class CurViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.person_icon)
        CircleImageView personIcon;
        @BindView(R.id.person_name)
        TextView personName;
        @BindView(R.id.leave_type_icon)
        ImageView leaveTypeIcon;
        @BindView(R.id.leave_time)
        TextView leaveTime;
        @BindView(R.id.leave_state_icon)
        ImageView leaveStateIcon;
        @BindView(R.id.leave_start_time)
        TextView leaveStartTime;
        @BindView(R.id.leave_end_time)
        TextView leaveEndTime;
        @BindView(R.id.leave_reason)
        TextView leaveReason;
        @BindView(R.id.leave_refuse_reason)
        TextView leaveRefuseReason;
        @BindView(R.id.linear_refuse_reason)
        LinearLayout linearRefuseReason;
        @BindView(R.id.teacher_deal_content)
        TextView teacherDealContent;
        @BindView(R.id.gartener_deal_content)
        TextView gartenerDealContent;
        @BindView(R.id.detail_expend_cllospan)
        TextView detailExpendCllospan;
        @BindView(R.id.linear_leave_deal)
        RelativeLayout linearLeaveDeal;
        @BindView(R.id.linear_deal_stream)
        LinearLayout linearDealStream;
        @BindView(R.id.linear_deal_time)
        LinearLayout linearDealTime;
        CurViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Reads the position written by onBindViewHolder and flips that bean's expand flag. It then
     * rebinds every row rather than just the tapped one, which also refreshes every tag.
     */
    @Override
    public void onClick(View v) {
        int pos= (int) v.getTag();
        leaveBeans.get(pos).setExpend(!leaveBeans.get(pos).isExpend());
        notifyDataSetChanged();
    }
}

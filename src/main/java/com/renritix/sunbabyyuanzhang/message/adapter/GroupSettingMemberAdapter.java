/*
 * RecyclerView adapter for the member list on the group settings screen. Each row shows an avatar,
 * a display name and a marker that is visible only when the member's forbidden flag is "1". Each
 * row carries its member bean in its tag. The adapter, as the shared click listener, uses that
 * bean to open a private chat with the member's role id through RongIM. memberList is read here
 * but never changed.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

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
import com.renritix.sunbabyyuanzhang.message.bean.ContactMemberListBean;
import com.renritix.sunbabyyuanzhang.util.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.List;

public class GroupSettingMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<ContactMemberListBean.DataBean> memberList;

    public GroupSettingMemberAdapter(List<ContactMemberListBean.DataBean> memberList) {
        this.memberList = memberList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context comes from the first parent and is reused by Glide and by onClick for starting
        // the chat.
        if (context==null){
            context=parent.getContext();
        }

        View view= LayoutInflater.from(context).inflate(R.layout.group_member_item, parent, false);
        return new CurViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CurViewHolder curViewHolder= (CurViewHolder) holder;
        // Both branches set visibility because holders are recycled. GONE also frees the marker's
        // space in the row.
        if (memberList.get(position).getForbidden().equals("1")){
            curViewHolder.distrubState.setVisibility(View.VISIBLE);
        }else {
            curViewHolder.distrubState.setVisibility(View.GONE);
        }
        // Parents are shown as child name + "的" + relation, others by nickname, where + "" prints
        // a null nickname as the text null.
        if (memberList.get(position).getPosition().equals(Constants.USER_ROLE_PARENT)) {
            curViewHolder.memberName.setText(memberList.get(position).getChildName()+"的"+memberList.get(position).getRelation());
        }else {
            curViewHolder.memberName.setText(memberList.get(position).getNickName() + "");
        }
        Glide.with(context).load(memberList.get(position).getHeadImg()).error(R.drawable.default_teacher_avator).into(curViewHolder.memberIcon);
        curViewHolder.itemView.setOnClickListener(this);
        // The tag is the bean itself rather than the position, so onClick gets the member
        // directly.
        curViewHolder.itemView.setTag(memberList.get(position));
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @Override
    public void onClick(View v) {
        // Only a row's itemView is given this listener, so the tag here is always a DataBean.
        ContactMemberListBean.DataBean memberBean= (ContactMemberListBean.DataBean) v.getTag();
        RongIM.getInstance().startPrivateChat(context, memberBean.getRoleId(), memberBean.getNickName());//跟RoleId进行私聊
    }

    static class CurViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.member_icon)
        CircleImageView memberIcon;
        @BindView(R.id.member_name)
        TextView memberName;
        @BindView(R.id.distrub_state)
        ImageView distrubState;

        CurViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}

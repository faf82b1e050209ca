/*
 * Shows the user's chat groups in a RecyclerView, each with a name and an avatar loaded by Glide.
 * Tapping a row starts a Rong group chat for that group id and name. It reuses the person row
 * layout with the call button hidden, so its holder keeps no reference to that button.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.bean.ContactsGroupDataBean;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 通讯录 我的群组 点击进入群聊
 */
public class ContactsGroupAdapter extends RecyclerView.Adapter<ContactsGroupAdapter.CurViewHolder> {
    private Context context;
    private List<ContactsGroupDataBean.DataBean> groupList;

    public ContactsGroupAdapter(List<ContactsGroupDataBean.DataBean> groupList) {
        this.groupList = groupList;
    }

    @Override
    public CurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which needs it for Glide and for starting the chat.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.contacts_person_item, parent, false);
        // Hidden once at creation; holders are recycled only within this adapter, so the button
        // never reappears.
        view.findViewById(R.id.person_call).setVisibility(View.GONE);
        return new CurViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CurViewHolder holder, int position) {
        final ContactsGroupDataBean.DataBean group = groupList.get(position);
        holder.name.setText(group.getGroupName());
        Glide.with(context).load(group.getGroupImg()).error(R.drawable.default_teacher_avator).into(holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group name doubles as the chat screen title.
                RongIM.getInstance().startGroupChat(context, group.getGroupId(), group.getGroupName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;

        CurViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.person_avatar);
            name = (TextView) view.findViewById(R.id.person_name);
        }
    }
}

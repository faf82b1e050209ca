/*
 * Shows friends in a RecyclerView, each row with a nickname and an avatar loaded by Glide. Tapping
 * a row starts a Rong private chat, with the friend's role id as the target; tapping the call
 * button hands the friend's phone to an optional listener. The list is kept by reference, and the
 * context is captured from the parent when view holders are created.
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
import com.renritix.sunbabyyuanzhang.message.bean.ContactFriendsBean;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 通讯录 我的好友 点击发起私聊 点击电话拨打
 */
public class ContactsFriendAdapter extends RecyclerView.Adapter<ContactsFriendAdapter.CurViewHolder> {
    private Context context;
    private List<ContactFriendsBean.DataBean> friendList;
    private OnCallPhoneListener onCallPhoneListener;

    public interface OnCallPhoneListener {
        void onCallListener(String phoneNum);
    }

    /**
     * friendList must be non-null, because getItemCount calls size on it.
     */
    public ContactsFriendAdapter(List<ContactFriendsBean.DataBean> friendList) {
        this.friendList = friendList;
    }

    public void setOnCallPhoneListener(OnCallPhoneListener onCallPhoneListener) {
        this.onCallPhoneListener = onCallPhoneListener;
    }

    @Override
    public CurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here for use in onBindViewHolder, which always runs on a holder created by this
        // method.
        context = parent.getContext();
        return new CurViewHolder(LayoutInflater.from(context).inflate(R.layout.contacts_person_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CurViewHolder holder, int position) {
        final ContactFriendsBean.DataBean friend = friendList.get(position);
        holder.name.setText(friend.getNickName());
        // If the image load fails, the default teacher avatar is shown.
        Glide.with(context).load(friend.getHeadImg()).error(R.drawable.default_teacher_avator).into(holder.avatar);
        // Both listeners are reset on every bind, because a recycled holder would otherwise act on
        // its previous friend.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallPhoneListener != null) {
                    onCallPhoneListener.onCallListener(friend.getPhone());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().startPrivateChat(context, friend.getRoleId(), friend.getNickName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    /**
     * Looks up the row's views once, so binding avoids repeated findViewById calls.
     */
    static class CurViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        View call;

        CurViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.person_avatar);
            name = (TextView) view.findViewById(R.id.person_name);
            call = view.findViewById(R.id.person_call);
        }
    }
}

/*
 * RecyclerView adapter that lists all members of a group, each row showing an avatar, a display
 * name and a toggle for the member's forbidden flag. The adapter itself is the single listener for
 * both row taps and toggle taps. It tells them apart by view id and finds the member through the
 * position stored in the view's tag. Toggle taps go to an optional DistrubOperationListener along
 * with the direction to switch, and row taps open a private chat through RongIM. The adapter only
 * reads memberList; the caller owns it and must notify the adapter when it changes.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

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
import com.renritix.sunbabyyuanzhang.message.bean.ContactMemberListBean;
import com.renritix.sunbabyyuanzhang.util.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.List;

public class GroupAllMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ContactMemberListBean.DataBean> memberList;
    /**
     * Optional; while it is null, toggle taps do nothing.
     */
    private DistrubOperationListener distrubOperationListener;

    public void setDistrubOperationListener(DistrubOperationListener distrubOperationListener) {
        this.distrubOperationListener = distrubOperationListener;
    }

    public interface DistrubOperationListener {
        /**
         * add is true when the member is not currently forbidden, meaning the flag should be set.
         * It is false when forbidden is already "1".
         */
        void onDistrubOperation(int position, boolean add);
    }

    public GroupAllMemberAdapter(List<ContactMemberListBean.DataBean> memberList) {
        this.memberList = memberList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the first parent and reused for inflating rows, loading images and
        // starting chats. onClick relies on it having been set here.
        if (context == null) {
            context = parent.getContext();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.group_all_member_item, parent, false);
        return new CurViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CurViewHolder curViewHolder = (CurViewHolder) holder;
        // Reset to VISIBLE first because holders are recycled. A principal's row is made
        // INVISIBLE, and without this reset another member reusing that holder would lose the
        // toggle.
        curViewHolder.distrubState.setVisibility(View.VISIBLE);
        // A principal gets no toggle. Otherwise the background is remove_distrub when forbidden
        // equals "1", and distrub for any other value.
        if (memberList.get(position).getPosition().equals(Constants.USER_ROLE_NURSERY_PRINCIPAL)) {
            curViewHolder.distrubState.setVisibility(View.INVISIBLE);
        } else if (memberList.get(position).getForbidden().equals("1")) {
            curViewHolder.distrubState.setBackgroundResource(R.drawable.remove_distrub);
        } else {
            curViewHolder.distrubState.setBackgroundResource(R.drawable.distrub);
        }
        // Parents are shown as child name + "的" + relation; for example, child "A" with relation
        // "B" gives "A的B". Everyone else is shown by nickname, where + "" prints a null nickname
        // as the text null.
        if (memberList.get(position).getPosition().equals(Constants.USER_ROLE_PARENT)) {
            curViewHolder.memberName.setText(memberList.get(position).getChildName() + "的" + memberList.get(position).getRelation());
        } else {
            curViewHolder.memberName.setText(memberList.get(position).getNickName() + "");
        }
        Glide.with(context).load(memberList.get(position).getHeadImg()).error(R.drawable.default_teacher_avator).into(curViewHolder.memberIcon);
        // Both the row and the toggle carry the bound position as their tag, which onClick casts
        // back to Integer.
        curViewHolder.itemView.setOnClickListener(this);
        curViewHolder.itemView.setTag(position);
        curViewHolder.distrubState.setOnClickListener(this);
        curViewHolder.distrubState.setTag(position);
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (Integer) v.getTag();
        // Only the toggle has the id distrub_state, so taps on the row's itemView fall to default.
        switch (v.getId()) {
            case R.id.distrub_state:
                if (distrubOperationListener != null) {
                    // A forbidden value of "1" asks the listener to remove the flag (add=false);
                    // anything else asks it to add the flag.
                    if (memberList.get(pos).getForbidden().equals("1")) {
                        distrubOperationListener.onDistrubOperation(pos, false);
                    } else {
                        distrubOperationListener.onDistrubOperation(pos, true);
                    }

                }
                break;
            default:
                //跟RoleId进行私聊
                RongIM.getInstance().startPrivateChat(context, memberList.get(pos).getRoleId(), memberList.get(pos).getNickName());
                break;
        }
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.member_icon)
        CircleImageView memberIcon;
        @BindView(R.id.member_name)
        TextView memberName;
        @BindView(R.id.distrub_state)
        TextView distrubState;

        CurViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Lists people found by a friend search, one row per entry with avatar and nickname, and reacts
 * when a row is tapped. onBindViewHolder fills a row, stores its entry in the row view's tag and
 * sets the adapter itself as the click listener, and onClick reads that tag back. Tapping someone
 * who is already a friend only shows a toast. Otherwise it opens SearchAddFriendDetailActivity
 * with the person's role id, position, avatar and nickname, plus class or school info depending on
 * the position.
 */
package com.renritix.sunbabyyuanzhang.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.activity.SearchAddFriendDetailActivity;
import com.renritix.sunbabyyuanzhang.message.bean.AddFriendSearchedPersonBean;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchFriendPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AddFriendSearchedPersonBean.DataBean> personList;
    /**
     * Set from the first parent in onCreateViewHolder and reused for Glide, the toast and starting
     * the detail activity. It must therefore be set before any bind or click.
     */
    private Context context;

    public SearchFriendPersonAdapter(List<AddFriendSearchedPersonBean.DataBean> personList) {
        this.personList = personList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_friend_person, parent, false);
        CurViewHolder curViewHolder = new CurViewHolder(view);
        return curViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CurViewHolder curViewHolder = (CurViewHolder) holder;
        Glide.with(context).load(personList.get(position).getHeadImg()).error(R.drawable.default_teacher_avator).into(curViewHolder.userIcon);
        curViewHolder.userNick.setText(personList.get(position).getNickName());
        // One listener serves every row, and the tag is what tells onClick which entry was tapped.
        // The tag is set again on each bind, so a recycled row carries the entry it now shows.
        curViewHolder.itemView.setOnClickListener(this);
        curViewHolder.itemView.setTag(personList.get(position));
    }

    @Override
    public int getItemCount() {
        return personList.size();
    }

    @Override
    public void onClick(View v) {
        AddFriendSearchedPersonBean.DataBean memberBean = (AddFriendSearchedPersonBean.DataBean) v.getTag();

        // Any value other than the string "1" counts as not yet a friend.
        if (memberBean.getIsFriend().equals("1")) {
            ToastUtil.ShowToast(context, "你们已是好友关系");
        } else {
            Intent intent = new Intent(context, SearchAddFriendDetailActivity.class);
            intent.putExtra("roleId", memberBean.getRoleId());
            intent.putExtra("user_type", memberBean.getPosition());
            intent.putExtra("user_avatar", memberBean.getHeadImg());
            intent.putExtra("user_nick_name", memberBean.getNickName());

            // Parents get no extra field. Teachers of either school level get their class name and
            // principals get their school info. Any other position gets only the four common
            // extras.
            if (memberBean.getPosition().equals(Constants.USER_ROLE_PARENT)) {
                // no extra details for this position
            } else if (memberBean.getPosition().equals(Constants.USER_ROLE_NURSERY_TEACHER) || memberBean.getPosition().equals(Constants.USER_ROLE_PRIMARY_TEACHER)) {
                intent.putExtra("user_class_info", memberBean.getClassName());
            } else if (memberBean.getPosition().equals(Constants.USER_ROLE_NURSERY_PRINCIPAL) || memberBean.getPosition().equals(Constants.USER_ROLE_PRIMARY_PRINCIPAL)) {
                intent.putExtra("user_school_info", memberBean.getSchoolInfo());
            }

            context.startActivity(intent);
        }
    }

    static class CurViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon)
        CircleImageView userIcon;
        @BindView(R.id.user_nick)
        TextView userNick;

        CurViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

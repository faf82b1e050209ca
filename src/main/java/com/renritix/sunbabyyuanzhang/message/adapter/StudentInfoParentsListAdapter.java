/*
 * Lists a baby's parents, each row showing the relation, two spaces, then the nickname, with an
 * avatar loaded by Glide. The call button hands the parent's phone to an optional ToCallPerson.
 * Tapping the row itself does nothing, because no row listener is set. The list is kept by
 * reference.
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
import com.renritix.sunbabyyuanzhang.message.bean.BabyParentsListBean;
import com.renritix.sunbabyyuanzhang.message.util.ToCallPerson;

import java.util.List;

/**
 * 宝贝信息 家长列表 点击电话拨打
 */
public class StudentInfoParentsListAdapter extends RecyclerView.Adapter<StudentInfoParentsListAdapter.CurViewHolder> {
    private Context context;
    private List<BabyParentsListBean.DataBean> parentList;
    /**
     * Optional; while it is unset, call taps are ignored.
     */
    private ToCallPerson toCallPerson;

    public StudentInfoParentsListAdapter(List<BabyParentsListBean.DataBean> parentList) {
        this.parentList = parentList;
    }

    public void setToCallPerson(ToCallPerson toCallPerson) {
        this.toCallPerson = toCallPerson;
    }

    @Override
    public CurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here for the Glide load in onBindViewHolder.
        context = parent.getContext();
        return new CurViewHolder(LayoutInflater.from(context).inflate(R.layout.contacts_person_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CurViewHolder holder, int position) {
        final BabyParentsListBean.DataBean parent = parentList.get(position);
        // A relation "R" and nickname "N" give "R  N"; a null part appears as the text "null"
        // through string concatenation.
        holder.name.setText(parent.getRelation() + "  " + parent.getNickName());
        // If the image load fails, the generic default avatar is shown.
        Glide.with(context).load(parent.getHeadImg()).error(R.drawable.default_avator).into(holder.avatar);
        // Reset on every bind, because recycled holders would otherwise dial the previous parent.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toCallPerson != null) {
                    toCallPerson.toCall(parent.getPhone());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // parentList must be non-null, because this calls size on it.
        return parentList.size();
    }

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

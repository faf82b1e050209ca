/*
 * Lists mailbox messages as rows with a sender line, text, time, avatar and an unread marker, and
 * opens PrincipalMailboxDetailActivity with the tapped message as the "datas" extra. setDatas
 * replaces the whole list and redraws. The context is taken from the first parent in
 * onCreateViewHolder and reused for Glide and for starting the activity. Each bound row carries
 * its position as a tag that onClick reads back.
 */
package com.renritix.sunbabyyuanzhang.school.principalmailbox.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.activity.PrincipalMailboxDetailActivity;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.bean.PrincipalMailboxBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 校长信箱列表，未读 (know==0) 的信显示红点；点击打开详情 (extra "datas")
 */
public class PrincipalMailboxAdapter extends RecyclerView.Adapter<PrincipalMailboxAdapter.MailViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so getItemCount works before setDatas is called.
     */
    private ArrayList<PrincipalMailboxBean.DateBean.ListBean> datas = new ArrayList<>();
    private Context context;

    public void setDatas(ArrayList<PrincipalMailboxBean.DateBean.ListBean> datas) {
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the first parent only; onClick can use it because a row must be created
        // before it can be tapped.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.principal_mailbox_item, parent, false);
        return new MailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MailViewHolder holder, int position) {
        PrincipalMailboxBean.DateBean.ListBean mail = datas.get(position);
        // A named mail reads "<babyName>的<relation>", or "<babyName>的家长" when relation is null or
        // empty; any other sendType reads 匿名留言.
        if (mail.getSendType() == 0) {
            String relation = mail.getRelation();
            holder.parent.setText(mail.getBabyName() + "的" + (relation == null || relation.equals("") ? "家长" : relation));
        } else {
            holder.parent.setText("匿名留言");
        }
        holder.content.setText(mail.getContent());
        holder.time.setText(mail.getAddedTime());
        // know 0 shows the unread marker; any other value hides it.
        holder.unread.setVisibility(mail.getKnow() == 0 ? View.VISIBLE : View.GONE);
        // A failed avatar load shows the default avatar drawable.
        Glide.with(context).load(mail.getBabyIco()).error(R.drawable.default_teacher_parent_avator).into(holder.head);
        // The position is rewritten on every bind, so a recycled row opens the mail it currently
        // shows.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PrincipalMailboxDetailActivity.class);
        // ListBean is Serializable, which is what allows it to be put into the intent as an extra.
        intent.putExtra("datas", datas.get((int) v.getTag()));
        context.startActivity(intent);
    }

    static class MailViewHolder extends RecyclerView.ViewHolder {
        CircleImageView head;
        TextView parent;
        TextView content;
        TextView time;
        TextView unread;

        MailViewHolder(View view) {
            super(view);
            head = (CircleImageView) view.findViewById(R.id.iv_mail_head);
            parent = (TextView) view.findViewById(R.id.tv_mail_parent);
            content = (TextView) view.findViewById(R.id.tv_mail_content);
            time = (TextView) view.findViewById(R.id.tv_mail_time);
            unread = (TextView) view.findViewById(R.id.tv_mail_unread);
        }
    }
}

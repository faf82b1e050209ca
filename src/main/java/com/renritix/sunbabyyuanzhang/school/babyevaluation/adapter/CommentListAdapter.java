/*
 * Shows comments in a RecyclerView from a list given through setData, which also refreshes every
 * row. Each bound row shows the child, teacher, time, text and head image, and shows the voice
 * section only when the voice URL is non-empty. Playback is not done here: the play button hands
 * its row's views, position and URL to the listener set by setOnPlayPauseClickListener, which must
 * drive the button image, seek bar and time text itself.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.CommentBean;

import java.util.List;

/**
 * One row per comment of a class: child, teacher, time, text and, when there is one, the voice
 * comment whose play button goes to the OnPlayPauseClickListener.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentHolder> {

    /**
     * Context given at construction; used both to inflate rows and for Glide loads.
     */
    private Context context;
    /**
     * Null until setData is first called; getItemCount reports zero until then.
     */
    private List<CommentBean.ResultBean.ListBean> datas;
    /**
     * May stay null, in which case play clicks do nothing.
     */
    private OnPlayPauseClickListener onPlayPauseClickListener;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    public void setOnPlayPauseClickListener(OnPlayPauseClickListener onPlayPauseClickListener) {
        this.onPlayPauseClickListener = onPlayPauseClickListener;
    }

    public void setData(List<CommentBean.ResultBean.ListBean> datas) {
        this.datas = datas;
        // Rebinds every row, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final CommentHolder holder, final int position) {
        final CommentBean.ResultBean.ListBean bean = datas.get(position);
        holder.tvName.setText(bean.getChildName());
        holder.tvTeacher.setText("来自" + bean.getTeacherName());
        holder.tvTime.setText(bean.getAddTime());
        holder.tvContent.setText(bean.getContent());
        Glide.with(context).load(bean.getBabyHeadImg())
                .placeholder(R.drawable.default_icon_baby_small)
                .error(R.drawable.default_icon_baby_small)
                .into(holder.ivHead);
        // Null and empty URLs both hide the voice section, so a comment without voice never shows
        // a play button.
        if (bean.getVoiceUrl() == null || bean.getVoiceUrl().isEmpty()) {
            holder.layoutVoice.setVisibility(View.GONE);
        } else {
            holder.layoutVoice.setVisibility(View.VISIBLE);
            // Resets the play icon, progress and time on each bind, because a recycled row may
            // still show another comment's playback state.
            holder.ivPlay.setImageResource(R.drawable.play);
            holder.sbVoice.setProgress(0);
            // The length is shown as is after a minus sign; a length of "15" reads "-15".
            holder.tvVoiceTime.setText("-" + bean.getVoiceLength());
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPlayPauseClickListener != null) {
                        // position is captured at bind time; it matches the row as long as the
                        // list changes only through setData, which rebinds everything.
                        onPlayPauseClickListener.onPlayPauseClickListener(holder.ivPlay, position, holder.sbVoice, holder.tvVoiceTime, bean.getVoiceUrl());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up each row view once, at creation, so binding needs no further findViewById calls.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTeacher;
        TextView tvTime;
        TextView tvContent;
        View layoutVoice;
        ImageView ivPlay;
        SeekBar sbVoice;
        TextView tvVoiceTime;

        CommentHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_comment_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_comment_name);
            tvTeacher = (TextView) itemView.findViewById(R.id.tv_comment_teacher);
            tvTime = (TextView) itemView.findViewById(R.id.tv_comment_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
            layoutVoice = itemView.findViewById(R.id.layout_comment_voice);
            ivPlay = (ImageView) itemView.findViewById(R.id.iv_comment_play);
            sbVoice = (SeekBar) itemView.findViewById(R.id.sb_comment_voice);
            tvVoiceTime = (TextView) itemView.findViewById(R.id.tv_comment_voice_time);
        }
    }

    /**
     * Gets the tapped row's play image, seek bar and time text along with the voice URL, so the
     * caller can update that row while it plays.
     */
    public interface OnPlayPauseClickListener {
        void onPlayPauseClickListener(ImageView ivPlayPause, int position, SeekBar seekBar, TextView time, String uri);
    }
}

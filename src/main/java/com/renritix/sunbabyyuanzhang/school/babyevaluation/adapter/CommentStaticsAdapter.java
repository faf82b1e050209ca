/*
 * Lists comment statistics per class. Each row shows the class name, the counts of commented and
 * uncommented entries, a comment rate as a whole percentage, and a progress bar of commented over
 * the total. Data comes in through setDatas, which redraws the whole list. A tap on a row is
 * passed with its position to the listener given to the constructor, if that listener is not null.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.StaticsDataBean;

import java.util.List;

public class CommentStaticsAdapter extends RecyclerView.Adapter {

    private List<StaticsDataBean.ResultBean.ClassInfoBean> classList;
    private OnStaticsItemClickListener onStaticsItemClickListener;

    public CommentStaticsAdapter(OnStaticsItemClickListener onStaticsItemClickListener) {
        this.onStaticsItemClickListener = onStaticsItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View unView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_statics, parent, false);
        return new StaticsHolder(unView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaticsHolder staticsHolder = (StaticsHolder) holder;
        StaticsDataBean.ResultBean.ClassInfoBean classListBean = classList.get(position);
        staticsHolder.tvClassName.setText(classListBean.getClassName());
        // Appending "" turns the count into text, so the CharSequence overload of setText is used
        // instead of the overload that treats an int as a resource id.
        staticsHolder.tvYiDianPing.setText(classListBean.getClassNum() + "");
        staticsHolder.tvWeiDianPing.setText(classListBean.getClassNoCommentNum() + "");
        // The cast truncates rather than rounds: a rate of 0.456 gives 45.6, which becomes 45 and
        // is shown as "45%".
        int percent = (int) (classListBean.getCommentRest() * 100.0f);
        staticsHolder.tvDianPingLv.setText(percent + "%");
        // The maximum is commented plus uncommented. For example, 18 commented and 6 uncommented
        // give a max of 24 and a progress of 18, so the bar is three-quarters full.
        staticsHolder.progressBar.setMax(classListBean.getClassNoCommentNum() + classListBean.getClassNum());
        staticsHolder.progressBar.setProgress(classListBean.getClassNum());
        // A new listener is made on every bind, and it captures the position this row was bound
        // at.
        staticsHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStaticsItemClickListener != null) {
                    onStaticsItemClickListener.onStaticsItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; unlike the record adapter, there is no empty-state row.
        return classList == null ? 0 : classList.size();
    }

    public void setDatas(List<StaticsDataBean.ResultBean.ClassInfoBean> classList) {
        this.classList = classList;
        notifyDataSetChanged();
    }

    /**
     * The views are looked up by id once, when the holder is created, and reused on every bind.
     */
    class StaticsHolder extends RecyclerView.ViewHolder {
        View item;
        TextView tvClassName;
        TextView tvYiDianPing;
        TextView tvWeiDianPing;
        TextView tvDianPingLv;
        ProgressBar progressBar;
        public StaticsHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tvClassName = (TextView) itemView.findViewById(R.id.static_class_name);
            tvYiDianPing = (TextView) itemView.findViewById(R.id.static_yidianping);
            tvWeiDianPing = (TextView) itemView.findViewById(R.id.static_weidianping);
            tvDianPingLv = (TextView) itemView.findViewById(R.id.static_dianpinglv);
            progressBar = (ProgressBar) itemView.findViewById(R.id.static_pb);
        }
    }

    public interface OnStaticsItemClickListener {
        void onStaticsItemClick(int position);
    }
}

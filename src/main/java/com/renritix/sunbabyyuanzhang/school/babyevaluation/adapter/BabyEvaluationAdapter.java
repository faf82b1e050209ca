/*
 * Flattens the classes into one RecyclerView list: each class takes one title row, followed by one
 * row per entry of its items list. locate maps a flat position back to a class index and a teacher
 * index. getItemCount, getItemViewType and onBindViewHolder all rely on this same counting. Rows
 * are counted from getItems, not getTeachers, so teachers appear only after setItems has been
 * called on each class.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.activity.CommentRecordActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.BabyEvaluationBean;

import java.util.List;

/**
 * Each class as a title row followed by its teachers (the class's items); a teacher row opens that
 * teacher's comment history.
 */
public class BabyEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CLASS = 1;
    private static final int TYPE_TEACHER = 2;
    private List<BabyEvaluationBean.MsgBean> datas;

    public BabyEvaluationAdapter(List<BabyEvaluationBean.MsgBean> datas) {
        this.datas = datas;
    }

    /**
     * The class (teacher == -1) or the class and teacher shown at a list position.
     */
    private int[] locate(int position) {
        // Walks the classes, subtracting each class's title row plus its children. Example: with
        // child counts 2 and 3, position 0 gives {0,-1}, 2 gives {0,1}, 3 gives {1,-1} and 5 gives
        // {1,1}.
        for (int i = 0; i < datas.size(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            int count = childCount(i);
            if (position <= count) {
                return new int[]{i, position - 1};
            }
            position -= count + 1;
        }
        // Reached only for a position at or past getItemCount; callers index the result without a
        // null check, so positions must stay in range.
        return null;
    }

    private int childCount(int group) {
        List<BabyEvaluationBean.MsgBean.TeachersBean> items = datas.get(group).getItems();
        // A null items list counts as zero children, so such a class shows only its title row.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemCount() {
        // Starts with one title row per class, then adds each class's children.
        int count = datas.size();
        for (int i = 0; i < datas.size(); i++) {
            count += childCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A teacher index of -1 marks a class title row.
        return locate(position)[1] == -1 ? TYPE_CLASS : TYPE_TEACHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type alone picks the layout, so onBindViewHolder must get the same row kind
        // from locate for that position.
        int layout = viewType == TYPE_CLASS ? R.layout.item_evaluation_class : R.layout.item_evaluation_teacher;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        BabyEvaluationBean.MsgBean classBean = datas.get(at[0]);
        View itemView = holder.itemView;
        if (at[1] == -1) {
            ((TextView) itemView.findViewById(R.id.tv_evaluation_class)).setText(classBean.getClassname());
            return;
        }
        // at[1] is always a valid index here, because locate returns position - 1 only when 1 <=
        // position <= childCount, which is this list's size.
        final BabyEvaluationBean.MsgBean.TeachersBean teacher = classBean.getItems().get(at[1]);
        final Context context = itemView.getContext();
        ((TextView) itemView.findViewById(R.id.tv_evaluation_teacher)).setText(teacher.getNickname());
        Glide.with(context).load(teacher.getHeadimg())
                .placeholder(R.drawable.default_avator)
                .error(R.drawable.default_avator)
                .into((ImageView) itemView.findViewById(R.id.iv_evaluation_teacher));
        // The listener is set again on every bind, so a recycled row opens the teacher it now
        // shows, not the one it was first bound to.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommentRecordActivity.class);
                // The teacher's userid is passed under the extra key "userid".
                intent.putExtra("userid", teacher.getUserid());
                context.startActivity(intent);
            }
        });
    }
}

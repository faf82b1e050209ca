/*
 * Shows a list of classes as selectable chips in a RecyclerView and reports the chosen item's
 * filter value through OnItemChooseListener. setData replaces the backing list and redraws.
 * onBindViewHolder styles each row from its choose flag and installs a click handler that makes
 * the tapped row the only chosen one before notifying the listener. The choice state lives in the
 * beans themselves, so the caller's list is changed in place.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.MyViewHolder> {
    private Context mContext;
    public ClassListAdapter.OnItemChooseListener mOnItemChooseListener;
    /**
     * Starts empty so getItemCount returns 0 before setData; setData then keeps the caller's list
     * itself.
     */
    private List<ClassListBean.DataBean> data = new ArrayList<>();

    public ClassListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ClassListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.classlistitem, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Appending "" turns a null class name into the text "null" instead of passing null to
        // setText.
        holder.className.setText(data.get(position).getClassName() + "");
        if (data.get(position).isChoose()) {
            holder.className.setBackgroundResource(R.drawable.notice_state_selected);
            holder.className.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.className.setBackgroundResource(R.drawable.notice_state_nomal);
            holder.className.setTextColor(mContext.getResources().getColor(R.color.notice_choose1));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one row chosen; since the tapped row's
                // flag was just cleared, the toggle below always sets it to true.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoose(false);
                }
                data.get(position).setChoose(!data.get(position).isChoose());
                notifyDataSetChanged();
                if (mOnItemChooseListener != null) {
                    // The first three positions are handled apart from their beans: position 0
                    // reports an empty string, 1 reports "0" and 2 reports "1"; from position 3
                    // on, the row's class id is sent, so a class with id 42 at position 5 reports
                    // "42".
                    if (position == 0) {
                        mOnItemChooseListener.onChoose("");
                    } else if (position == 1) {
                        mOnItemChooseListener.onChoose("0");
                    } else if (position == 2) {
                        mOnItemChooseListener.onChoose("1");
                    }else {
                        mOnItemChooseListener.onChoose(data.get(position).getClassId() + "");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView className;

        public MyViewHolder(View itemView) {
            super(itemView);
            className = (TextView) itemView.findViewById(R.id.classname_id);
        }
    }

    public void setOnItemChooseListener(ClassListAdapter.OnItemChooseListener onItemChooseListener) {
        mOnItemChooseListener = onItemChooseListener;
    }

    public interface OnItemChooseListener {
        void onChoose(String s);
    }
}

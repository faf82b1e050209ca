/*
 * Displays notice states as selectable chips and turns a tap into a status code for
 * OnItemChooseListener. Each NoticeStateListBean carries a label, a choose flag and a power
 * string. Power decides both the text colour of unselected rows and whether a tap does anything at
 * all. On an accepted tap the adapter clears every flag, marks the tapped row, redraws the list
 * and maps the row's label to a code.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.NoticeStateListBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeStateAdapter extends RecyclerView.Adapter<NoticeStateAdapter.MyViewHolder> {
    private Context mContext;
    public OnItemChooseListener mOnItemChooseListener;
    private List<NoticeStateListBean> data = new ArrayList<>();

    public NoticeStateAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<NoticeStateListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.notice_state_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.state.setText(data.get(position).getState() + "");
        if (data.get(position).isChoose()) {
            holder.state.setBackgroundResource(R.drawable.notice_state_selected);
            holder.state.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.state.setBackgroundResource(R.drawable.notice_state_nomal);
            // Unselected rows take their colour from power: "0" uses notice_choose2 and "1" uses
            // notice_choose1, while any other value keeps the colour already on the recycled view;
            // getPower() must not be null here or equals throws.
            if (data.get(position).getPower().equals("0")) {  //0  :false
                holder.state.setTextColor(mContext.getResources().getColor(R.color.notice_choose2));
            } else if (data.get(position).getPower().equals("1")) {  //1  :true
                holder.state.setTextColor(mContext.getResources().getColor(R.color.notice_choose1));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless power is "1", and also while no listener is registered,
                // so without a listener the selection never changes.
                if (data.get(position).getPower().equals("1")) {  //1  :true
                    if (mOnItemChooseListener != null) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setChoose(false);
                        }
                        // The loop has just set this flag to false, so the negation always selects
                        // the tapped row; tapping a row that is already chosen keeps it chosen.
                        data.get(position).setChoose(!data.get(position).isChoose());
                        notifyDataSetChanged();
                        // The code comes from the label text, not from the position: 全部 gives an
                        // empty string, 正常 gives "0", 隐藏 "1", 未通过 "2" and 待审核 "3"; a label outside
                        // these five still moves the selection but calls no listener.
                        if (data.get(position).getState().equals("全部")) {
                            mOnItemChooseListener.onChoose("");
                        } else if (data.get(position).getState().equals("正常")) {
                            mOnItemChooseListener.onChoose("0");
                        } else if (data.get(position).getState().equals("隐藏")) {
                            mOnItemChooseListener.onChoose("1");
                        } else if (data.get(position).getState().equals("未通过")) {
                            mOnItemChooseListener.onChoose("2");
                        } else if (data.get(position).getState().equals("待审核")) {
                            mOnItemChooseListener.onChoose("3");
                        }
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
        TextView state;

        public MyViewHolder(View itemView) {
            super(itemView);
            state = (TextView) itemView.findViewById(R.id.state_id);
        }
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        mOnItemChooseListener = onItemChooseListener;
    }

    public interface OnItemChooseListener {
        void onChoose(String s);
    }
}

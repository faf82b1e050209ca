/*
 * Draws one row per meal entry for the chosen day. setData keeps the caller's list itself and
 * redraws all rows. Each row takes its icon, Chinese label and text field from the entry's type: 1
 * to 5 select breakfast, breakfast extra, lunch, lunch extra and dinner. Rows are inflated from
 * babyfood_item and bound through MyViewHolder.
 */
package com.renritix.sunbabyyuanzhang.school.schoolbabyfood.adapter;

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
import com.renritix.sunbabyyuanzhang.school.schoolbabyfood.bean.BabyFoodBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BabyFoodAdapter extends RecyclerView.Adapter<BabyFoodAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before the first setData.
     */
    private List<BabyFoodBean.DataBean.ListBean> data = new ArrayList<>();

    public BabyFoodAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Keeps the passed list rather than copying it, so later changes by the caller appear after
     * the next notify. A null list must not be passed, because getItemCount calls size on it.
     */
    public void setData(List<BabyFoodBean.DataBean.ListBean> data){
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the RecyclerView's layout params without
        // attaching it, which RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.babyfood_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each type reads a different getter; for example, type 3 shows the lunch icon, 午餐 and
        // getLunch. The ""+ prefix prints a null field as null.
        if (data.get(position).getType() == 1){
            Glide.with(mContext).load(R.drawable.icon_morning).into(holder.mFoodiconId);
            holder.mFoodtitleId.setText("早餐");
            holder.mFoodcontentId.setText(""+data.get(position).getBreakfast());
        }else if (data.get(position).getType() == 2){
            Glide.with(mContext).load(R.drawable.icon_morning_plis).into(holder.mFoodiconId);
            holder.mFoodtitleId.setText("早餐加餐");
            holder.mFoodcontentId.setText(""+data.get(position).getBreakfastAdd());
        }else if (data.get(position).getType() == 3){
            Glide.with(mContext).load(R.drawable.icon_lunch).into(holder.mFoodiconId);
            holder.mFoodtitleId.setText("午餐");
            holder.mFoodcontentId.setText(""+data.get(position).getLunch());
        }else if (data.get(position).getType() == 4){
            Glide.with(mContext).load(R.drawable.icon_lunch_plus).into(holder.mFoodiconId);
            holder.mFoodtitleId.setText("午餐加餐");
            holder.mFoodcontentId.setText(""+data.get(position).getLunchAdd());
        }else if (data.get(position).getType() == 5){
            Glide.with(mContext).load(R.drawable.icon_dinner).into(holder.mFoodiconId);
            holder.mFoodtitleId.setText("晚餐");
            holder.mFoodcontentId.setText(""+data.get(position).getDinner());
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    static class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * Fields stay package-private because BabyFoodAdapter$MyViewHolder_ViewBinding assigns
         * them directly.
         */
        @BindView(R.id.foodicon_id)
        CircleImageView mFoodiconId;
        @BindView(R.id.foodtitle_id)
        TextView mFoodtitleId;
        @BindView(R.id.foodcontent_id)
        TextView mFoodcontentId;

        MyViewHolder(View view){
            super(view);

            // Fills the three fields from the row view; onBindViewHolder relies on them being set.
            ButterKnife.bind(this,view);
        }
    }
}

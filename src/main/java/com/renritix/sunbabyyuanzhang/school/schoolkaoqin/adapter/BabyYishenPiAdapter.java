/*
 * Lists rows from a fixed list of strings, each with a description container whose top padding
 * animates between a collapsed and an expanded value on tap. onBindViewHolder measures the
 * container once after layout to set its collapsed padding, then attaches a click listener that
 * animates the padding. addMoreData appends items and refreshes the list. The collapse flag and
 * the min and max paddings are adapter fields, so every row reads and writes the same values.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;

import java.util.ArrayList;
import java.util.List;

public class BabyYishenPiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private ViewHolder viewHolder;


    /**
     * The list starts with thirteen strings, and each one is used only as the tag of its row's
     * llDescContain.
     */
    private List<String> stringList = new ArrayList<String>(){{

        add("11111111111");
        add("222222222222222");
        add("3333333333333333333333");
        add("44444444444444444444444");
        add("555555555555555555555");
        add("5555555555555555555");
        add("555555555555555");
        add("5555555555555555");
        add("55555555555555555");
        add("5555555555555555555");
        add("55555555555555555");
        add("555555555555555");
        add("55555555555555");



    }};


    /**
     * Appends seven strings and calls notifyDataSetChanged so the new rows get bound.
     */
    public void addMoreData(){

        stringList.add("13111312113123");
        stringList.add("sdfsdf");
        stringList.add("阿斯利康大家法拉盛");
        stringList.add("就拉上看见的分类考试");
        stringList.add("啊家里的咖啡机拉斯");
        stringList.add("按实际的法律");
        stringList.add("sdfasdf阿斯顿发送到asdfasdf");

        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (context == null)
        {
            context = parent.getContext();
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.recy_yishenpi_teacher_item, parent, false);
        viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    /**
     * When true, the next tap animates toward max; each tap flips it.
     */
    boolean isExtend = true;
    private int min,max;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        viewHolder = (ViewHolder) holder;
        final ViewHolder rowHolder = viewHolder;

        // max is the top padding the view has before the layout listener changes it. On a recycled
        // row, this is whatever padding an earlier layout or animation left.
        max = viewHolder.llDescContain.getPaddingTop();
        // The listener runs once: it removes itself, stores the measured height in min and sets
        // the top padding to min+30. For a measured height of 100, the padding becomes 130.
        viewHolder.llDescContain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rowHolder.llDescContain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                min = rowHolder.llDescContain.getMeasuredHeight();
                rowHolder.llDescContain.setPadding(rowHolder.llDescContain.getPaddingLeft(),min+30,rowHolder.llDescContain.getPaddingRight(),rowHolder.llDescContain.getPaddingBottom());
            }
        });


        viewHolder.llDescContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // With min at 100 and max at 10, the first tap animates the padding from 140 down
                // to 10, and the next tap animates it from 10 back up to 140.
                ValueAnimator valueAnimator = null;
                if(isExtend)
                  valueAnimator = ValueAnimator.ofInt(min+40,max);
                else
                  valueAnimator = ValueAnimator.ofInt(max,min+40);


                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int currentValue= (int) valueAnimator.getAnimatedValue();
                        rowHolder.llDescContain.setPadding(rowHolder.llDescContain.getPaddingLeft(),currentValue,rowHolder.llDescContain.getPaddingRight(),rowHolder.llDescContain.getPaddingBottom());
                    }
                });
                // The flag flips as the animation starts, not when it ends, so a quick second tap
                // starts the reverse run at once.
                valueAnimator.setDuration(350).start();
                isExtend = !isExtend;
            }
        });

        viewHolder.llDescContain.setTag(stringList.get(position));

    }

    @Override
    public int getItemCount()
    {
        return stringList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.teachr_name)
        TextView teachrName;
        @BindView(R.id.tv_time_days)
        TextView tvTimeDays;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_endtime)
        TextView tvEndtime;
        @BindView(R.id.ll_desc_contain)
        LinearLayout llDescContain;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}

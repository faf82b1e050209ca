/*
 * Lists rows of the recy_daishenpi_teacher_item layout. The row count comes from an in-memory
 * string list that starts with thirteen entries. addMoreData appends seven more and redraws.
 * Binding writes nothing into the rows, so each one keeps its layout as inflated.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renritix.sunbabyyuanzhang.R;

import java.util.ArrayList;
import java.util.List;

public class BabyDaiShenPiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements View.OnClickListener{
    /**
     * Refers to the most recently created holder and is overwritten on each onCreateViewHolder
     * call.
     */
    private ViewHolder viewHolder;
    private Context context;

    /**
     * The anonymous ArrayList subclass seeds the thirteen starting entries in an instance
     * initializer.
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
     * Each call grows the list by seven, so after one call getItemCount goes from 13 to 20.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recy_daishenpi_teacher_item, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder1 = (ViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // Counts the strings, whether seeded or added by addMoreData.
        return stringList.size();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * ButterKnife.bind is called, but no fields here carry binding annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

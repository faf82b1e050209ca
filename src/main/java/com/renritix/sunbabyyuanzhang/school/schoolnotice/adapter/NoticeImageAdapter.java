/*
 * Adapter for a row of notice image URLs: each item loads its URL with Glide and, when tapped,
 * opens ImageDetailActivity with the whole list and the tapped index.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;

import java.util.ArrayList;

/**
 * 通知图片横向列表，点击查看大图
 */
public class NoticeImageAdapter extends RecyclerView.Adapter<NoticeImageAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * URL list held by reference and passed on as is to the detail screen; a null list counts as
     * empty.
     */
    private ArrayList<String> data;

    public NoticeImageAdapter(Context context, ArrayList<String> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_img_gridview, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The same drawable serves as the placeholder while loading and as the fallback on error.
        Glide.with(mContext).load(data.get(position)).placeholder(R.drawable.img_photo_normal)
                .error(R.drawable.img_photo_normal).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this item was bound.
                Intent intent = new Intent(mContext, ImageDetailActivity.class);
                Bundle bundle = new Bundle();
                // The keys "position" and "images" are the ones ImageDetailsActivity copies its
                // own extras into, so both screens feed the detail view the same way.
                bundle.putInt("position", position);
                bundle.putStringArrayList("images", data);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img1);
        }
    }
}

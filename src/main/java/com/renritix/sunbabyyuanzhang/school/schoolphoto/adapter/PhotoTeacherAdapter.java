/*
 * Shows a teacher's albums in a RecyclerView. Each row gets the album's name, time and
 * description, a photo count and a grid of its images, and tapping an image opens
 * ImageDetailActivity at that image. setData swaps in a whole new list and refreshes every row.
 * The Context captured when the first view is created is reused for inflating, for the grid
 * adapters and for starting the detail screen.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.adapter.HomeworkGridImageAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.bean.PhotoTeacherBean;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师的相册列表：相册名、时间、说明和前三张图，点图看大图
 */
public class PhotoTeacherAdapter extends RecyclerView.Adapter<PhotoTeacherAdapter.AlbumViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData; setData must not pass null, since
     * getItemCount calls size on it.
     */
    private List<PhotoTeacherBean.DataBean.ListBean> data = new ArrayList<>();
    private Context context;

    public void setData(List<PhotoTeacherBean.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the first parent only, then shared by all later rows and their click
        // handlers.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.photo_teacher_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        PhotoTeacherBean.DataBean.ListBean album = data.get(position);
        holder.name.setText(album.getAlbumName());
        holder.time.setText(album.getAddedTime());
        holder.content.setText(album.getAlbumContent());
        final ArrayList<String> images = album.getImageList();
        // A null image list counts as zero; for five images the label reads 共5张.
        holder.count.setText("共" + (images == null ? 0 : images.size()) + "张");
        holder.images.setAdapter(new HomeworkGridImageAdapter(images, context));
        holder.images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ImageDetailActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("images", images);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView content;
        TextView count;
        NoScrollGridView images;

        AlbumViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_album_name);
            time = (TextView) view.findViewById(R.id.tv_album_time);
            content = (TextView) view.findViewById(R.id.tv_album_content);
            count = (TextView) view.findViewById(R.id.tv_album_count);
            images = (NoScrollGridView) view.findViewById(R.id.gv_album_images);
        }
    }
}

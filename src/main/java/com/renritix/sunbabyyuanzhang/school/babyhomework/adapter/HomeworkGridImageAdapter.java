/*
 * Adapts a list of image URLs to a grid, capping the cells at three and loading each one with
 * Glide, center-cropped, with a light color shown while loading and on error.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;

import java.util.ArrayList;

/**
 * Thumbnails of a homework's images; the first three are shown, the row's "共N张" label tells the
 * rest.
 */
public class HomeworkGridImageAdapter extends BaseAdapter {

    private ArrayList<String> images;
    private Context context;

    public HomeworkGridImageAdapter(ArrayList<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Caps at three: five images give three cells, two give two, and a null list gives none.
        return images == null ? 0 : Math.min(images.size(), 3);
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root itself must be an ImageView, because it is cast to one below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_grid_image, parent, false);
        }
        // Loading into a recycled cell replaces that cell's earlier request, so it ends up showing
        // only this position's image.
        Glide.with(context)
                .load(images.get(position))
                .placeholder(R.color.color_F4F4F4)
                .error(R.color.color_F4F4F4)
                .centerCrop()
                .into((ImageView) convertView);
        return convertView;
    }
}

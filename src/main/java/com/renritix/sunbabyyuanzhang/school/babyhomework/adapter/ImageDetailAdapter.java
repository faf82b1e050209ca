/*
 * Builds one full-screen ImageView page per image path for a ViewPager, loading each path with
 * Glide and passing every tap to the one listener given at construction. The pager adds a page
 * through instantiateItem and removes it through destroyItem. The returned view is itself the page
 * key, which isViewFromObject checks by identity.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;

import java.util.List;

/**
 * Full-screen image pages; a tap on a page goes to the given listener.
 */
public class ImageDetailAdapter extends PagerAdapter {

    private List<String> images;
    private Context context;
    private View.OnClickListener clickListener;

    public ImageDetailAdapter(List<String> images, Context context, View.OnClickListener clickListener) {
        this.images = images;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks for an item from it.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(clickListener);
        // If the load fails, Glide shows the default photo drawable instead.
        Glide.with(context).load(images.get(position)).error(R.drawable.img_photo_normal).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

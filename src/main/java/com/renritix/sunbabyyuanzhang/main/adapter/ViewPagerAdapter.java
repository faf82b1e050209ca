/*
 * Supplies banner images to a ViewPager as a long run of pages that cycle through BANNERS, so
 * swiping appears endless. Each page is a new center-cropped ImageView that is added on demand and
 * removed when the pager drops it.
 */
package com.renritix.sunbabyyuanzhang.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renritix.sunbabyyuanzhang.R;

/**
 * 首页轮播图（无限循环，从中间位置开始）
 */
public class ViewPagerAdapter extends PagerAdapter {
    private static final int[] BANNERS = {R.drawable.school_banner};
    private Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Virtual page count; the image is chosen by position modulo the number of banners, so any
        // position in range maps to a real image.
        return 80000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With one banner every position shows it; with three, position 7 would show index 7 % 3 =
        // 1.
        imageView.setImageResource(BANNERS[position % BANNERS.length]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

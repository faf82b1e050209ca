/*
 * Builds one pager page per head bean given through setDatas, each page showing the bean's path
 * image. A page whose sign is 2 also shows a play mark and, when tapped, opens the bean's video
 * path full screen in the JC video player; other pages show only the image. Each page's key is its
 * inflated root view, added to the container in instantiateItem and removed in destroyItem.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkDetailHeadBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * Media pages of the homework detail head: a video page (cover with a play mark, tap plays full
 * screen) and image pages.
 */
public class HomeworkHeadPagerAdapter extends PagerAdapter {

    private Context context;
    private List<HomeworkDetailHeadBean> datas;

    public HomeworkHeadPagerAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<HomeworkDetailHeadBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomeworkDetailHeadBean bean = datas.get(position);
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_homework_head_page, container, false);
        ImageView ivPage = (ImageView) rootView.findViewById(R.id.iv_head_page);
        Glide.with(context).load(bean.getPath())
                .placeholder(R.color.color_F4F4F4)
                .error(R.color.color_F4F4F4)
                .into(ivPage);
        View ivPlay = rootView.findViewById(R.id.iv_head_play);
        // Only sign 2 gets the play mark and the click handler; any other sign leaves the page as
        // a plain image.
        if (bean.getSign() == 2) {
            ivPlay.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JCVideoPlayerStandard.startFullscreen(context, JCVideoPlayerStandard.class, bean.getVideoPath());
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // The pager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the page key.
        container.removeView((View) object);
    }
}

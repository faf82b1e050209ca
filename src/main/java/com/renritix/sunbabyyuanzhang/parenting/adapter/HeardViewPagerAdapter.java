/*
 * Feeds a ViewPager of header image pages from a list of article image entries, each opening the
 * parenting detail screen when tapped. setDatas pads the list with a copy of its last element in
 * front and its first element at the end, and getCount, instantiateItem and the click listener all
 * index that padded list. Each page's image carries its padded index as a tag, which the one
 * listener made in the constructor reads back to choose the entry.
 */
package com.renritix.sunbabyyuanzhang.parenting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingDetailActivity;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingHearderBean;

import java.util.ArrayList;
import java.util.List;

public class HeardViewPagerAdapter extends PagerAdapter {

    /**
     * Padded copy built by setDatas; it stays null until then, which makes getCount return 0.
     */
    private List<ParentingHearderBean.ResultBean.CmsResourceArticleimglistBean> datas;
    private Context mContext;
    private View.OnClickListener clickListener;

    public HeardViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
        // One listener is shared by all pages and reads the tag set in instantiateItem, so tag 0
        // opens the copy of the last entry.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null){
                    int position = (int) v.getTag();
                    Intent intent = new Intent(mContext, ParentingDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title",datas.get(position).getTitle());
                    bundle.putString("ftitle",datas.get(position).getFtitle());
                    bundle.putString("imgurl",datas.get(position).getTitlepic());
                    bundle.putString("url",datas.get(position).getTitleurl());
                    bundle.putString("id",datas.get(position).getId()+"");
                    bundle.putString("classname","育儿");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        };
    }

    /**
     * The list must hold at least one element, since get(size()-1) and get(0) are read; for [A, B,
     * C] the pages become [C, A, B, C, A] and getCount returns 5.
     */
    public void setDatas(List<ParentingHearderBean.ResultBean.CmsResourceArticleimglistBean> messageBeens){
        this.datas = new ArrayList<>();
        datas.add(messageBeens.get(messageBeens.size()-1));
        datas.addAll(messageBeens);
        datas.add(messageBeens.get(0));

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_parenting_headviewpager, container, false);
        ImageView iv_viewpager_item = (ImageView) rootView.findViewById(R.id.iv_viewpager_item);
        iv_viewpager_item.setOnClickListener(clickListener);
        Glide.with(mContext).load(datas.get(position).getTitlepic()).placeholder(R.drawable.parenting_loading_item).error(R.drawable.parenting_loading_item).into(iv_viewpager_item);
        container.addView(rootView);
        iv_viewpager_item.setTag(position);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}

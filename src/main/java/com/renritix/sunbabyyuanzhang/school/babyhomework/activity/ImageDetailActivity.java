/*
 * Shows a swipeable pager of images from the intent's "images" list, opening at the index in
 * "position" with a 1-based "current/total" counter. initView reads both extras, sets the counter
 * and hands the list to the adapter; the page listener keeps the counter in step with the selected
 * page, and any click finishes the screen.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.adapter.ImageDetailAdapter;

import java.util.List;

public class ImageDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.vp_image_detail)
    ViewPager vpImageDetail;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private List<String> datas;
    private ImageDetailAdapter adapter;

    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        position = bundle.getInt("position");
        datas = bundle.getStringArrayList("images");
        // The counter is 1-based: opening at position 0 of three images shows "1/3".
        tvCount.setText((position + 1) + "/" + datas.size());
        adapter = new ImageDetailAdapter(datas, this, this);
        vpImageDetail.setAdapter(adapter);
        vpImageDetail.setCurrentItem(position);
    }

    @Override
    public void setListener() {
        vpImageDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This parameter shadows the field, so the field keeps the starting index while
                // the counter follows the selected page.
                tvCount.setText((position + 1) + "/" + datas.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any non-null clicked view closes the screen.
        if (v != null) {
            finish();
        }
    }
}

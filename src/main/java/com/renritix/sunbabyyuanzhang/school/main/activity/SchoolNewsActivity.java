/*
 * Hosts a two-tab pager of school notices and school activities beneath a shared header with a
 * back arrow. getLayoutId supplies the layout, and initView builds the pager adapter, links the
 * tab strip to the pager and asks the notices fragment to refresh its data; the back arrow closes
 * the screen.
 */
package com.renritix.sunbabyyuanzhang.school.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;
import com.renritix.sunbabyyuanzhang.school.main.fragment.SchoolNewsFragemnt;
import com.renritix.sunbabyyuanzhang.school.main.fragment.SchoolNotiFragment;

public class SchoolNewsActivity extends BaseFragmentActivity {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.fragment_viewpager)
    ViewPager fragmentViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_new;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);

        // The tab order fixes the adapter positions: 0 is SchoolNotiFragment and 1 is
        // SchoolNewsFragemnt.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("校园通知", SchoolNotiFragment.class)
                .add("校园活动", SchoolNewsFragemnt.class)
                .create());
        fragmentViewpager.setAdapter(adapter);
        // SmartTabLayout builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        viewpagertab.setViewPager(fragmentViewpager);

        // The cast depends on position 0 being registered as SchoolNotiFragment above; reordering
        // the tabs would make it throw ClassCastException.
        SchoolNotiFragment f = (SchoolNotiFragment) adapter.getItem(0);
        f.refreshData();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }
}

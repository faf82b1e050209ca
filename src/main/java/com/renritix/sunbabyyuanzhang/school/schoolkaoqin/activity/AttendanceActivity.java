/*
 * Shows a two-page attendance ViewPager with two text tabs above it, a back button and a
 * leave-request button. Tab taps move the pager and restyle the tabs. Swipes reach onPageSelected,
 * which restyles them the same way, so setTabSizeAndBackColor is the one place tab looks are set.
 * An optional "index" intent extra can move the pager to the second page shortly after setup.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.TabNavigationAdapter;

public class AttendanceActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.backbutton)
    ImageView mBack;
    //ViewPager
    @BindView(R.id.attence_viewpager)
    ViewPager attenceViewpager;
    @BindView(R.id.btn_attendance_vacate)
    Button btnAttendanceVacate;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    //启动时显示的页面，"1" 时切到第二页
    private String index = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_main;
    }

    @Override
    public void initView() {
        commitUserBehavior("attendance");
        // Without the extra, index keeps its default "0" and the pager stays on the first page.
        if (getIntent().getStringExtra("index") != null) {
            index = getIntent().getStringExtra("index");
        }
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        attenceViewpager.setAdapter(adapter);
        // Registering this activity makes onPageSelected run for swipes and for setCurrentItem
        // calls, including the delayed one below.
        attenceViewpager.setOnPageChangeListener(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "1" switches pages, 500 ms after initView runs. For
                // example, "0" or "2" leaves page 0 shown.
                if (index.equals("1")) {
                    attenceViewpager.setCurrentItem(1);
                }
            }
        }, 500);


    }

    @Override
    public void setListener() {
        btnAttendanceVacate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the leave detail screen with no extras and keeps this activity on the back
                // stack.
                Intent intent = new Intent(AttendanceActivity.this, VacateDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty because only onPageSelected is needed to keep the tabs in sync.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @OnClick({R.id.backbutton, R.id.tv_tab1, R.id.tv_tab2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbutton:
                finish();
                break;
            case R.id.tv_tab1:
                attenceViewpager.setCurrentItem(0);
                // Styling here as well covers a tap on the tab already shown, where the pager
                // reports no page change.
                setTabSizeAndBackColor(0);
                break;
            case R.id.tv_tab2:
                attenceViewpager.setCurrentItem(1);
                setTabSizeAndBackColor(1);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        setTabSizeAndBackColor(position);
    }

    /**
     * Expects 0 or 1. Any other value gives both tabs the unselected colour. Text size is 16 for
     * both tabs whatever the position.
     */
    private void setTabSizeAndBackColor(int position) {
        tvTab1.setTextColor(position == 0 ? getResources().getColor(R.color.main_title_bg_color) : getResources().getColor(R.color.white));
        tvTab2.setTextColor(position == 1 ? getResources().getColor(R.color.main_title_bg_color) : getResources().getColor(R.color.white));
        tvTab1.setTextSize(16);
        tvTab2.setTextSize(16);
        tvTab1.setBackgroundDrawable(position == 0 ? getResources().getDrawable(R.drawable.shape_kaoqin_left) : getResources().getDrawable(R.drawable.shape_kaoqin_left_default));
        tvTab2.setBackgroundDrawable(position == 1 ? getResources().getDrawable(R.drawable.shape_kaoqin_right_default) : getResources().getDrawable(R.drawable.shape_kaoqin_right));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class.
        super.onCreate(savedInstanceState);
    }

}

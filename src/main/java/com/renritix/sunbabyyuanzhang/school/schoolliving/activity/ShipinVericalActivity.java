/*
 * Plays live camera feeds in a swipeable pager, one LiveFragment per camera, opening on the camera
 * the caller picked. onCreate reads the start index and the camera list from the intent extras,
 * sizes the pager from the screen width and builds the fragments. A page listener keeps index
 * equal to the visible page, and the capture button uses it to choose which fragment captures.
 * FullScreen and SmallScreen switch between landscape and portrait. They set isFullScreen, show or
 * hide the surrounding layouts and resize the pager. Back presses and taps on the video read
 * isFullScreen to choose what to do.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolliving.bean.LivingBean;
import com.renritix.sunbabyyuanzhang.school.schoolliving.fragment.LiveFragment;

import java.util.ArrayList;

public class ShipinVericalActivity extends FragmentActivity {
    @BindView(R.id.backbutton)
    ImageView backbutton;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.full)
    LinearLayout full;
    @BindView(R.id.capture)
    LinearLayout capture;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private RelativeLayout.LayoutParams viewPagerLp;
    /**
     * Portrait pager height, saved so SmallScreen can restore it after full screen.
     */
    private int viewPagerHeight;
    private ArrayList<LivingBean.CameraListBean> datalist=new ArrayList<>();
    /**
     * Position of the visible page. It starts from the extras and is then updated by
     * onPageSelected.
     */
    private int index=0;
    /**
     * True only between FullScreen and SmallScreen; read by surface taps and the back button.
     */
    private boolean isFullScreen=false;
    @BindView(R.id.bottomlayout)
    LinearLayout bottomlayout;
    @BindView(R.id.fullscreenback)
    ImageView fullscreenback;
    @BindView(R.id.livesmall)
    ImageView livesmall;
    @BindView(R.id.fullscreentitle)
    RelativeLayout fullscreentitle;
    @BindView(R.id.linShipin)
    FrameLayout linShipin;
    private ArrayList<String> tokenlist=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_live_viewpager);
        ButterKnife.bind(this);
        // The caller must supply an int "index" and a parcelable list "datalist" of
        // CameraListBean.
        Bundle bundle =this.getIntent().getExtras();
        index=bundle.getInt("index");
        datalist=bundle.getParcelableArrayList("datalist");
        title.setText("视频详情");
        // The height follows a 704:576 width-to-height ratio using integer maths; a
        // 1080-pixel-wide screen gives 1080*576/704 = 883.
        viewPagerHeight=getScreenW()*576/704;
        viewPagerLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, viewPagerHeight);
        viewpager.setLayoutParams(viewPagerLp);
        //配置ViewPager
        InitViewPager();
    }
    private ArrayList<Fragment> fragmentList;
    //适配器
    public void InitViewPager() {
        //定义一个ArrayList来存放Fragment
        fragmentList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            LiveFragment liveFragment = new LiveFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its camera's index code under the key "token".
            bundle.putString("token", datalist.get(i).getCameraIndexCode());
            liveFragment.setArguments(bundle);
            liveFragment.setOnSurfaceClick(new LiveFragment.OnSurfaceClick() {
                @Override
                public void onClick() {
                    // In full screen a tap shows the shrink button and title bar and hides them
                    // after 3000 ms; each tap posts its own hide. In portrait a tap does nothing.
                    if (isFullScreen) {
                        livesmall.setVisibility(View.VISIBLE);
                        fullscreentitle.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                livesmall.setVisibility(View.GONE);
                                fullscreentitle.setVisibility(View.GONE);
                            }
                        }, 3000);
                    }
                }
            });
            fragmentList.add(liveFragment);
        }
        //创建适配器
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        //加载适配器
        viewpager.setAdapter(myFragmentPagerAdapter);
        // index from the extras chooses the opening page.
        viewpager.setCurrentItem(index);
        // 设置OnPageChangeListener
        viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * The switch handles five of the bound ids; a click on a bound view that matches no case does
     * nothing.
     */
    @OnClick({2131755247, 2131755413, 2131755416, 2131755415, 2131755417, 2131755419, 2131755420, 2131755418})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                finish();
                break;
            case R.id.fullscreenback:
                SmallScreen();
                break;
            case R.id.livesmall:
                SmallScreen();
                break;
            case R.id.capture:
                // Because index follows the visible page, the capture goes to the camera on
                // screen.
                LiveFragment currentFragment = (LiveFragment) fragmentList.get(index);
                if (currentFragment != null) {
                    currentFragment.captureBtnOnClick();
                }
                break;
            case R.id.full:
                FullScreen();
                break;
        }
    }

    /**
     * Returns the prebuilt fragments by position instead of creating them in getItem, so the
     * activity's fragmentList and the pages hold the same instances.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        // 每个item 的fragment
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }

    /*
     *获取当前屏幕的宽度
     */
    public int getScreenW() {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // Width in pixels of the default display in its current orientation; onCreate reads it
        // once, while the activity is in portrait.
        return display.getWidth();
    }

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            index = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    @Override
    public void onBackPressed() {
        // In full screen, Back returns to the portrait layout instead of closing the activity.
        if (isFullScreen) {
            SmallScreen();
        } else {
            finish();
        }
    }
    private void FullScreen() {
        //横向

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The tap overlay stays hidden here; it appears only when the video surface is tapped.
        isFullScreen = true;
        linShipin.setVisibility(View.GONE);
        bottomlayout.setVisibility(View.GONE);
        // The pager fills the whole parent in landscape, replacing the saved portrait height.
        viewPagerLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        viewpager.setLayoutParams(viewPagerLp);

    }
    private void SmallScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isFullScreen = false;
        linShipin.setVisibility(View.VISIBLE);
        bottomlayout.setVisibility(View.VISIBLE);
        // The overlay is hidden again in case a tap left it showing before its 3000 ms hide ran.
        fullscreentitle.setVisibility(View.GONE);
        livesmall.setVisibility(View.GONE);
        // Restores the height computed in onCreate so the pager regains its portrait size.
        viewPagerLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, viewPagerHeight);
        viewpager.setLayoutParams(viewPagerLp);
    }
}

/*
 * First-run guide that shows one page per entry in GUIDE_TEXTS inside a ViewPager. Each page shows
 * its text and a "position/total" label, and only the last page shows a start button. Tapping that
 * button clears the first-start setting, opens the login choice screen and finishes this activity,
 * so Back does not return to the guide.
 */
package com.renritix.sunbabyyuanzhang.guide.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFullScreenActivity;
import com.renritix.sunbabyyuanzhang.user.activity.LoginChooseActivity;
import com.renritix.sunbabyyuanzhang.util.AppSettingShareUtil;

/**
 * 首次启动的引导页，最后一页进入登录选择页，之后不再显示
 */
public class GuideFullScreenActivity extends BaseFullScreenActivity {
    /**
     * The page count and the total in each page label both come from this array's length, so
     * adding an entry adds a page.
     */
    private static final String[] GUIDE_TEXTS = {"园所动态 一手掌握", "通知考勤 轻松管理", "家园沟通 随时随地"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_TEXTS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without attaching to the container; the page is attached at the end,
                // because instantiateItem must add the view itself.
                View page = LayoutInflater.from(GuideFullScreenActivity.this).inflate(R.layout.item_guide_page, container, false);
                ((TextView) page.findViewById(R.id.guide_text)).setText(GUIDE_TEXTS[position]);
                ((TextView) page.findViewById(R.id.guide_page)).setText((position + 1) + "/" + GUIDE_TEXTS.length);
                // With three texts, position 2 is the last page: its label reads "3/3" and its
                // start button is made visible.
                if (position == GUIDE_TEXTS.length - 1) {
                    View start = page.findViewById(R.id.guide_start);
                    start.setVisibility(View.VISIBLE);
                    start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            enterApp();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the view returned by instantiateItem, so it can be removed directly.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void setListener() {

    }

    private void enterApp() {
        // The setting is written before navigation, so it is saved even though this activity
        // finishes straight after.
        AppSettingShareUtil.getInstance(this).setAppFirstStart(false);
        startActivity(new Intent(this, LoginChooseActivity.class));
        // Finishing removes the guide from the back stack.
        finish();
    }
}

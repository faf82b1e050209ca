/*
 * Shows school, class and education notices as three pages of a ViewPager, with tab labels and a
 * sliding white indicator bar kept in step with the current page. The field select tracks the
 * current page and is set both by swipes through onPageSelected and by tab clicks. It decides
 * which of three private preference files, month, month1 or month2, receives a month choice.
 * Picking a month in the popup grid writes year-month under the key nowmonth in that file, while
 * clicking a tab writes an empty string there instead; both paths then install a fresh adapter and
 * return to the same page. initView must run before any scrolling, since it sets the indicator
 * width.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter.NoticeMonthAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment.NoticeClassFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment.NoticeEducationFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment.NoticeSchoolFragment;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NoticeActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.backbutton)
    ImageView backbutton;
    @BindView(R.id.linSchool)
    LinearLayout linSchool;
    @BindView(R.id.linClass)
    LinearLayout linClass;
    @BindView(R.id.linEducation)
    LinearLayout linEducation;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    /**
     * Shows a white strip one tab wide and 5 px tall, drawn in initView; onPageScrolled moves it
     * by changing its image matrix, not its layout position.
     */
    @BindView(R.id.tabLine)
    ImageView tabLine;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.imgNotice)
    ImageView imgNotice;

    /**
     * Screen width divided by three in whole pixels, so 1080 px gives 360; it is both the
     * indicator width and the step per page in onPageScrolled. Being static, it is shared by every
     * instance and holds the value from the last initView to run.
     */
    private static int tabWidth;
    /**
     * Index of the current tab, 0 to 2; in onItemClick any value other than 0 or 1 selects the
     * month2 file.
     */
    private int select;
    private String schoolid;
    /**
     * Captured once in initView, so every month picked later is paired with the year the activity
     * was opened in, even if the year has since changed.
     */
    private String mYear;
    private PopupWindow popupWindowGartenChoose;
    private NoticeMonthAdapter noticeMonthAdapter;
    private RecyclerView recycleview_garten;
    private List<String> monthList = new ArrayList<>();  //弹窗内显示的月份
    /**
     * Kept in the same order as monthList, so a grid position maps straight to its two-digit
     * month: position 0 gives 01 and position 11 gives 12.
     */
    private List<String> monthselectList = new ArrayList<>();  //保存时使用的月份数字

    @Override
    public int getLayoutId() {
        return R.layout.notice_layout;
    }

    @Override
    public void initView() {
        Calendar c = Calendar.getInstance();
        mYear = String.valueOf(c.get(Calendar.YEAR));

        // Both lists are cleared before filling so a repeated initView does not double them; their
        // indices must stay aligned.
        monthList.clear();
        String month[] = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        for (int i = 0; i < 12; i++) {
            monthList.add(month[i]);
        }

        monthselectList.clear();
        String month1[] = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        for (int i = 0; i < 12; i++) {
            monthselectList.add(month1[i]);
        }

        schoolid = UserLoginManager.getInstance(this).getCurSchoolId();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Integer division drops up to 2 px of remainder, so the three tab slots can fall just
        // short of the full width.
        tabWidth = screenW / 3;

        // 设置活动范围
        Bitmap mbp = Bitmap.createBitmap(tabWidth, 5, Bitmap.Config.ARGB_8888);
        // Filling the whole bitmap solid white makes the entire strip visible as the indicator.
        Canvas canvasTemp = new Canvas(mbp);
        canvasTemp.drawColor(getResources().getColor(R.color.white));
        tabLine.setImageBitmap(mbp);

        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
    }

    @Override
    public void setListener() {


    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * arg0 is the index of the leftmost visible page and arg1 the fraction, 0 to 1, scrolled
     * toward the next one; the bar starts at that page's slot and moves by the same fraction of a
     * tab. With tabWidth 360, page 1 and offset 0.5 give 360 + 180 = 540 px. A new matrix is built
     * on each call, so no earlier translation carries over.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        Matrix matrix = new Matrix();
        switch (arg0) {
            case 0:
                matrix.setTranslate(0, 0);
                break;
            case 1:
                matrix.setTranslate(tabWidth, 0);
                break;
            case 2:
                matrix.setTranslate(tabWidth * 2, 0);
                break;
        }
        float t = tabWidth * arg1;
        matrix.postTranslate(t, 0);
        tabLine.setImageMatrix(matrix);
    }

    /**
     * Gives the chosen tab its click background and title_bg text while the other two get normal
     * backgrounds and white text. It also stores the page in select so a later month pick targets
     * that tab's preference file. Positions outside 0 to 2 leave everything unchanged.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                select = 0;
                linSchool.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_school_click));
                linClass.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_class_normal));
                linEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_edu_normal));
                tvTab1.setTextColor(getResources().getColor(R.color.title_bg));
                tvTab2.setTextColor(getResources().getColor(R.color.white));
                tvTab3.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                select = 1;
                linSchool.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_school_normal));
                linClass.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_class_click));
                linEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_edu_normal));
                tvTab1.setTextColor(getResources().getColor(R.color.white));
                tvTab2.setTextColor(getResources().getColor(R.color.title_bg));
                tvTab3.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                select = 2;
                linSchool.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_school_normal));
                linClass.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_class_normal));
                linEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_edu_click));
                tvTab1.setTextColor(getResources().getColor(R.color.white));
                tvTab2.setTextColor(getResources().getColor(R.color.white));
                tvTab3.setTextColor(getResources().getColor(R.color.title_bg));
                break;
        }
    }

    /**
     * Empties the school tab's chosen month by storing an empty string, rather than removing the
     * key, in the preference file month. commit writes synchronously, so the value is saved before
     * onClick resets the pager.
     */
    public void clearMonth() {
        SharedPreferences mySharedPreferences = getSharedPreferences("month", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        String emojiStr = "";
        editor.putString("nowmonth", emojiStr);
        editor.commit();
    }

    /**
     * Same as clearMonth, but for the class tab's file month1.
     */
    public void clearMonth1() {
        SharedPreferences mySharedPreferences = getSharedPreferences("month1", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        String emojiStr = "";
        editor.putString("nowmonth", emojiStr);
        editor.commit();
    }

    /**
     * Same as clearMonth, but for the education tab's file month2.
     */
    public void clearMonth2() {
        SharedPreferences mySharedPreferences = getSharedPreferences("month2", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        String emojiStr = "";
        editor.putString("nowmonth", emojiStr);
        editor.commit();

    }

    /**
     * Replaces the pager's adapter with a new one built on the same fragment manager and moves to
     * page i. It is called after every change to a stored month so the pager lays its pages out
     * again.
     */
    public void setAdapter(int i) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setCurrentItem(i);
    }

    /**
     * A tab click differs from a swipe: it first clears that tab's stored month, then applies the
     * same highlight as onPageSelected and resets the pager on that page. The back button finishes
     * the activity, and the notice icon opens the month picker.
     */
    @OnClick({R.id.backbutton, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.imgNotice})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbutton:
                finish();
                break;
            case R.id.tv_tab1:
                clearMonth();
                select = 0;
                linSchool.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_school_click));
                linClass.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_class_normal));
                linEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_edu_normal));
                tvTab1.setTextColor(getResources().getColor(R.color.title_bg));
                tvTab2.setTextColor(getResources().getColor(R.color.white));
                tvTab3.setTextColor(getResources().getColor(R.color.white));
                setAdapter(select);
                break;
            case R.id.tv_tab2:
                clearMonth1();
                select = 1;
                linSchool.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_school_normal));
                linClass.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_class_click));
                linEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_edu_normal));
                tvTab1.setTextColor(getResources().getColor(R.color.white));
                tvTab2.setTextColor(getResources().getColor(R.color.title_bg));
                tvTab3.setTextColor(getResources().getColor(R.color.white));
                setAdapter(select);
                break;
            case R.id.tv_tab3:
                clearMonth2();
                select = 2;
                linSchool.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_school_normal));
                linClass.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_class_normal));
                linEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_edu_click));
                tvTab1.setTextColor(getResources().getColor(R.color.white));
                tvTab2.setTextColor(getResources().getColor(R.color.white));
                tvTab3.setTextColor(getResources().getColor(R.color.title_bg));
                setAdapter(select);
                break;
            case R.id.imgNotice:
                showPopupWindow(imgNotice);
                break;

        }

    }

    /**
     * Creates the popup on first use and reuses it afterwards, so the month grid, its adapter and
     * its listener are set up only once; only the layout inflated on that first call becomes the
     * popup's content.
     */
    private void showPopupWindow(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_principal_garten_choose, null);
        if (null == popupWindowGartenChoose) {
            // Passing true as the last argument makes the popup focusable, so it receives key and
            // outside-touch events.
            popupWindowGartenChoose = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            popupWindowGartenChoose.setTouchable(true);
            popupWindowGartenChoose.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    //如果返回true的话， touch事件将被拦截
                    //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }

            });

            popupWindowGartenChoose.setBackgroundDrawable(new BitmapDrawable()); //要为popupWindow设置一个背景才有效
            recycleview_garten = (RecyclerView) contentView.findViewById(R.id.recycleview_garten);
            // Six columns lay the twelve months out in two rows.
            GridLayoutManager girdLayoutManager = new GridLayoutManager(this, 6);
            recycleview_garten.setLayoutManager(girdLayoutManager);


            noticeMonthAdapter = new NoticeMonthAdapter(monthList);
            noticeMonthAdapter.setOnItemClickListener(new onItemClickListener());
            recycleview_garten.setAdapter(noticeMonthAdapter);

        }

        // With Gravity.CENTER, the y offset moves the popup's center away from the window's
        // center. An offset of -(screenHeight/2 - frame.bottom - measuredH) therefore places its
        // center near frame.bottom + measuredH. For example, a 1920 px screen, an icon bottom at
        // 200 px and measuredH of 120 px give diaLogHeight 640 and a center about 320 px from the
        // top.
        Rect frame = new Rect();
        imgNotice.getGlobalVisibleRect(frame);
        int measuredH = CommonUtils.convertDpToPx(this, 40);// 大概测量所得
        int screenHeight = CommonUtils.getScreenH(this);
        int diaLogHeight = screenHeight / 2;
        diaLogHeight = diaLogHeight - frame.bottom - measuredH;
        popupWindowGartenChoose.showAtLocation(v,
                Gravity.CENTER, 0, -diaLogHeight);


    }

    /**
     * Closes the popup, then stores mYear, a dash and the two-digit month for the tapped position
     * in the current tab's preference file under nowmonth; position 2, for example, yields the
     * year followed by -03. The three branches differ only in file name, and any select other than
     * 0 or 1 falls to month2.
     */
    private class onItemClickListener implements NoticeMonthAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            if (popupWindowGartenChoose != null) {
                if (popupWindowGartenChoose.isShowing()) {
                    popupWindowGartenChoose.dismiss();
                }
            }
            if (select == 0) {
                SharedPreferences mySharedPreferences = getSharedPreferences("month",
                        Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharedPreferences.edit();

                String emojiStr = mYear + "-" + monthselectList.get(position).toString();
                editor.putString("nowmonth", emojiStr);
                // commit finishes the write before setAdapter resets the pager, so the saved month
                // is already in place when the pages are laid out.
                editor.commit();
                setAdapter(select);
            } else if (select == 1) {
                SharedPreferences mySharedPreferences = getSharedPreferences("month1", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharedPreferences.edit();

                String emojiStr = mYear + "-" + monthselectList.get(position).toString();
                editor.putString("nowmonth", emojiStr);
                editor.commit();
                setAdapter(select);
            } else {
                SharedPreferences mySharedPreferences = getSharedPreferences("month2", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                String emojiStr = mYear + "-" + monthselectList.get(position).toString();
                editor.putString("nowmonth", emojiStr);
                editor.commit();
                setAdapter(select);
            }
        }
    }

    /**
     * Maps pages 0, 1 and 2 to new school, class and education notice fragments. The pager only
     * asks getItem for indices below getCount, so its null return is not reached.
     */
    private class TabNavigationAdapter extends FragmentPagerAdapter {

        public TabNavigationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            if (index == 0) {
                return new NoticeSchoolFragment();
            } else if (index == 1) {
                return new NoticeClassFragment();
            } else if (index == 2) {
                return new NoticeEducationFragment();
            }
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return 3;

        }
    }
}

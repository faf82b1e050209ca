/*
 * Shows one class's daily course timetable, split into a morning list and an afternoon list.
 * initView sets up both lists and requests the school's classes. That response picks the first
 * class and calls setTvBtn with today's weekday number. setTvBtn turns a weekday button index into
 * a date, restyles the seven buttons and the indicator, and calls getScheduleDataByWeek, which
 * refills both lists from the reply. Choosing another class in the title popup sets classId and
 * reruns setTvBtn for today; scheduleRequestSeq lets only the newest schedule reply change the
 * screen.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.adapter.ScheduleListAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.adapter.SchedulePopupTitleAdater;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.bean.ClassBean;
import com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.bean.ScheKechengDataBean;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ScheduleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.am_list)
    RecyclerView amList;
    @BindView(R.id.pm_list)
    RecyclerView pmList;
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;


    /**
     * Classes of the current school from the class-list request. Index 0 becomes the default
     * class, and popup item positions index into this list.
     */
    private final List<ClassBean.DataBean> classList = new ArrayList<>();

    /**
     * Created on the first tap on the title and reused afterwards, so its list and adapter are set
     * up only once.
     */
    private PopupWindow popupWindow;


    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_main;
    }


    @BindView(R.id.tv_schedule_time)
    TextView tv_schedule_time;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R.id.tv_btn4)
    TextView tvBtn4;
    @BindView(R.id.tv_btn5)
    TextView tvBtn5;
    @BindView(R.id.tv_btn6)
    TextView tvBtn6;
    @BindView(R.id.tv_btn7)
    TextView tvBtn7;
    @BindView(R.id.tv_schedule_data)
    TextView tvScheduleData;
    @BindView(R.id.sche_scrollview)
    ScrollView scheScrollview;
    @BindView(R.id.schedule_indicater)
    LinearLayout scheduleIndicater;
    private ScheduleListAdapter scheduleListAdapterAm;
    private ScheduleListAdapter scheduleListAdapterPm;
    /**
     * Backing lists for the two adapters. They are cleared and refilled in place on each schedule
     * request, so the adapters keep the same list instances.
     */
    private final List<ScheKechengDataBean.CourseListBean> scheListAm = new ArrayList<>();
    private final List<ScheKechengDataBean.CourseListBean> scheListPm = new ArrayList<>();
    /**
     * Date of the selected weekday, computed in setTvBtn and sent as courseStartTime.
     */
    private String currentDate;
    /**
     * Incremented by every schedule request. Each callback compares its captured value with this
     * field and returns early if a newer request has started. For example, tapping day 2 and then
     * day 3 gives seq 1 and 2, so a late reply for 1 is dropped.
     */
    private int scheduleRequestSeq;


    @Override
    public void initView() {
        // Removes the window's own background.
        getWindow().setBackgroundDrawable(null);
        commenTitle.setText("");
        commenBack.setVisibility(View.VISIBLE);

        Drawable drawable;
        // getDrawable with a Theme argument exists only from API 21, hence the version split.
        if (Build.VERSION.SDK_INT < 21) {
            drawable = getResources().getDrawable(R.drawable.down_arraw);
        } else {
            drawable = getResources().getDrawable(R.drawable.down_arraw, getTheme());
        }
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // explicitly. Adding 2 px to both top and bottom moves the arrow down without resizing it.
        int arrowHeight = 2;
        drawable.setBounds(0, arrowHeight, drawable.getMinimumWidth(), drawable.getMinimumHeight() + arrowHeight);
        commenTitle.setCompoundDrawables(null, null, drawable, null);
        commenTitle.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.down_arrow_padding));
        scheduleListAdapterAm = new ScheduleListAdapter(scheListAm);
        scheduleListAdapterPm = new ScheduleListAdapter(scheListPm);
        // Both lists use NoScrollManager, so neither RecyclerView scrolls by itself.
        amList.setLayoutManager(new NoScrollManager(this));
        amList.setAdapter(scheduleListAdapterAm);

        pmList.setLayoutManager(new NoScrollManager(this));
        pmList.setAdapter(scheduleListAdapterPm);

        // Classes load first, because every schedule request needs the classId this call sets.
        getDataReturnAllClass();

    }

    @Override
    public void setListener() {

    }

    /**
     * Rebuilds the seven indicator squares from scratch on each call. Only the square at position
     * is enabled, and the selector drawable styles it by that state. A position outside 0 to 6,
     * such as -1, leaves all seven disabled.
     */
    private void drawBannerRect(int position) {
        scheduleIndicater.removeAllViews();
        for (int i = 0; i < 7; i++) {
            ImageView ivRect = new ImageView(this);
            ivRect.setBackgroundResource(R.drawable.rect_selector_schedule);
            if (i == position) {
                ivRect.setEnabled(true);
            } else {
                ivRect.setEnabled(false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // No margin before the first square, 20 px before each later one.
            if (i != 0) {
                params.leftMargin = 20;
            }
            ivRect.setLayoutParams(params);
            scheduleIndicater.addView(ivRect);
        }
    }

    @OnClick({R.id.commen_back, R.id.commen_title, 2131755522, R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4, R.id.tv_btn5, R.id.tv_btn6, R.id.tv_btn7})
    @Override
    public void onClick(View view) {
        // Back closes the screen, the weekday buttons pass 1 to 7 to setTvBtn, and the title opens
        // the class picker.
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.tv_btn1:
                setTvBtn(1);
                break;

            case R.id.tv_btn2:
                setTvBtn(2);
                break;

            case R.id.tv_btn3:
                setTvBtn(3);
                break;

            case R.id.tv_btn4:
                setTvBtn(4);
                break;
            case R.id.tv_btn5:
                setTvBtn(5);
                break;
            case R.id.tv_btn6:
                setTvBtn(6);
                break;
            case R.id.tv_btn7:
                setTvBtn(7);
                break;
            case R.id.commen_title:
                showTitlePopupWindow();
                break;
        }
    }

    /**
     * Maps weekday index i (1 to 7, matching tv_btn1 to tv_btn7) to a date relative to today. With
     * today as weekday 3, i = 5 passes +2 and i = 1 passes -2 to CommonUtils.getOtherDayString. It
     * then restyles the buttons, requests that day's schedule and moves the indicator.
     */
    private void setTvBtn(int i) {
        // If dayForWeekNum throws, currentweek stays 0, so every i from 1 to 7 is handled as a
        // later day.
        int currentweek=0;
        try {
            currentweek = CommonUtils.dayForWeekNum(CommonUtils.getCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentweek == i) {
            currentDate = CommonUtils.getCurrentTime("yyyy-MM-dd");
        } else if (i > currentweek) {
            int dayOffset = i - currentweek;
            currentDate = CommonUtils.getOtherDayString(dayOffset);
        } else if (i < currentweek) {
            int dayOffset = currentweek - i;
            currentDate = CommonUtils.getOtherDayString(-dayOffset);
        }
        // All seven buttons are reset to black text and no background before the chosen one is
        // highlighted. For an i outside 1 to 7, none is highlighted and the time label keeps its
        // old text.
        tvBtn1.setTextColor(Color.parseColor("#000000"));
        tvBtn2.setTextColor(Color.parseColor("#000000"));
        tvBtn3.setTextColor(Color.parseColor("#000000"));
        tvBtn4.setTextColor(Color.parseColor("#000000"));
        tvBtn5.setTextColor(Color.parseColor("#000000"));
        tvBtn6.setTextColor(Color.parseColor("#000000"));
        tvBtn7.setTextColor(Color.parseColor("#000000"));
        tvBtn1.setBackground(null);
        tvBtn2.setBackground(null);
        tvBtn3.setBackground(null);
        tvBtn4.setBackground(null);
        tvBtn5.setBackground(null);
        tvBtn6.setBackground(null);
        tvBtn7.setBackground(null);
        if (i == 1) {
            tvBtn1.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn1.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn1.getText());
        }
        if (i == 2) {
            tvBtn2.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn2.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn2.getText());
        }
        if (i == 3) {
            tvBtn3.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn3.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn3.getText());
        }
        if (i == 4) {
            tvBtn4.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn4.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn4.getText());
        }
        if (i == 5) {
            tvBtn5.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn5.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn5.getText());
        }
        if (i == 6) {
            tvBtn6.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn6.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn6.getText());
        }
        if (i == 7) {
            tvBtn7.setTextColor(Color.parseColor("#FFFFFF"));
            tvBtn7.setBackgroundResource(R.drawable.weektime);
            tv_schedule_time.setText(currentDate + " " + tvBtn7.getText());
        }
        //后台获取数据
        getScheduleDataByWeek(currentDate);
        // The indicator is zero-based while i starts at 1.
        drawBannerRect(i - 1);
    }

    /**
     * Shows a full-screen, focusable class picker below the title bar, building it on the first
     * call only.
     */
    private void showTitlePopupWindow() {

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwidnow_schedule_schoolid, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());


            popupWindow.setTouchable(true);

            //获取里面的控件
            RecyclerView recyviewPoupwindo = ((RecyclerView) contentView.findViewById(R.id.recy_sche_pupupwindow));
            // The full-screen root layout serves as a backdrop; tapping it closes the popup.
            LinearLayout layoutPopupwindow = ((LinearLayout) contentView.findViewById(R.id.layout_popupwindow));


            recyviewPoupwindo.setLayoutManager(new LinearLayoutManager(this));
            SchedulePopupTitleAdater schedulePopupTitleAdater = new SchedulePopupTitleAdater(classList);
            // Item taps go to ScheTitleItemClickListener, which reads classList at the same
            // position, so the adapter's order must follow classList.
            schedulePopupTitleAdater.setmOnClickListener(new ScheTitleItemClickListener());
            recyviewPoupwindo.setAdapter(schedulePopupTitleAdater);

            layoutPopupwindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popupWindow.dismiss();
                }
            });
        }
        popupWindow.showAsDropDown(findViewById(R.id.commen_title_layout));
    }

    /**
     * Id of the class whose timetable is shown. It is first set from the first entry of the class
     * list, then by popup selection, and it is sent with every schedule request.
     */
    private String classId;
    private void getDataReturnAllClass() {
        // Requests all classes of the current school, with gradeId fixed at 0.
        String getUrl = "https://school.example/sunuser/api/classes/list.do?token=" + userLoginManager.getUserToken() + "&schoolId=" + userLoginManager.getCurSchoolId() + "&gradeId=" + 0;
        OkHttpUtils
                .post()
                .url(getUrl)
                .build()
                .execute(new StringCallback() {
                    // The progress dialog opens before the request and closes after it, on success
                    // or on failure.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.ShowToast(ScheduleActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            ClassBean classBean = gson.fromJson(response, ClassBean.class);
                            // Only code 1111 loads data. 1008 calls showSingleOnDialog from
                            // BaseActivity, and any other code shows an error toast.
                            if (classBean.getCode() == 1111) {
                                // If the returned data is empty, classList.get(0) throws. The
                                // outer catch then shows the exception toast, and no schedule is
                                // requested.
                                classList.addAll(classBean.getData());
                                commenTitle.setText(classList.get(0).getClassName());
                                classId = classList.get(0).getClassId();

                                int currentweek=0;
                                try {
                                    currentweek = CommonUtils.dayForWeekNum(CommonUtils.getCurrentTime());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Selects today's weekday, which also sends the first schedule
                                // request.
                                setTvBtn(currentweek);
                            } else if (classBean.getCode() == 1008) {
                                showSingleOnDialog();
                            } else {
                                ToastUtil.ShowToast(ScheduleActivity.this, "获取班级数据错误");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.ShowToast(ScheduleActivity.this, "获取班级数据异常");
                        }

                    }

                });
    }

    /**
     * Switches the shown class and reloads today's schedule for it, even if another weekday was
     * selected before.
     */
    private class ScheTitleItemClickListener implements SchedulePopupTitleAdater.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            // Dismisses only while the popup is showing.
            if (popupWindow != null && popupWindow.isShowing()) {

                popupWindow.dismiss();
            }
            commenTitle.setText(classList.get(position).getClassName());
            classId = classList.get(position).getClassId();
            /*获取到点后得到当前星期数，让他落到对应星期的分支*/
            int currentweek=0;
            try {
                currentweek = CommonUtils.dayForWeekNum(CommonUtils.getCurrentTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTvBtn(currentweek);

        }
    }

    /**
     * Empties both lists at once, then posts classId and curDate. Only a reply to the newest
     * request refills them.
     */
    private void getScheduleDataByWeek(String curDate) {
        scheListAm.clear();
        scheListPm.clear();
        final int seq = ++scheduleRequestSeq;
        String url = "https://school.example/sunposch/api/nursery/syllabus/syllabusList.do?token=" + userLoginManager.getUserToken() + "&classId=" + classId + "&courseStartTime=" + curDate;
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed stale request is ignored. A failed current request hides the
                        // timetable and shows the tvScheduleData view.
                        if (seq != scheduleRequestSeq) return;
                        scheScrollview.setVisibility(View.GONE);
                        tvScheduleData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != scheduleRequestSeq) return;
                        try {
                            Gson gson = new Gson();
                            ScheKechengDataBean kechengDataBean = gson.fromJson(response, ScheKechengDataBean.class);
                            if (kechengDataBean.getCode() == 1111) {
                                List<ScheKechengDataBean.CourseListBean> scheListWholeDay = kechengDataBean.getCourseList();
                                // An empty course list shows tvScheduleData in place of the scroll
                                // view.
                                if (scheListWholeDay.size() > 0) {
                                    tvScheduleData.setVisibility(View.GONE);
                                    scheScrollview.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < scheListWholeDay.size(); i++) {
                                        // Courses with type "0" go to the morning list and every
                                        // other type to the afternoon list. For example, types
                                        // "0", "1", "0" give two morning entries and one afternoon
                                        // entry. A null type throws and is handled by the catch
                                        // below.
                                        if (scheListWholeDay.get(i).getCourseType().equals("0"))
                                            scheListAm.add(scheListWholeDay.get(i));
                                        else
                                            scheListPm.add(scheListWholeDay.get(i));
                                    }
                                } else {
                                    scheScrollview.setVisibility(View.GONE);
                                    tvScheduleData.setVisibility(View.VISIBLE);
                                }
                                // Both adapters are refreshed even when the list is empty, so rows
                                // from the previous day disappear.
                                scheduleListAdapterAm.notifyDataSetChanged();
                                scheduleListAdapterPm.notifyDataSetChanged();
                            } else if (kechengDataBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse or data errors show the same empty view as a network error.
                            scheScrollview.setVisibility(View.GONE);
                            tvScheduleData.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Layout manager that reports it cannot scroll vertically, so the RecyclerView using it does
     * not scroll by itself.
     */
    private class NoScrollManager extends LinearLayoutManager {
        public NoScrollManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}

/*
 * Shows attendance totals and a per-class list for one date, fetched by a form POST. initView sets
 * the date to today, prepares the list and loads data. A pull refresh reloads the same date, and
 * picking a date in the dialog replaces currentDate and reloads. Each load writes the two count
 * views and the shared attendanceList, which is handed to the adapter again after every change.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.AttenDanceBabyAdaper;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.ClassAttendanceBean;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AttendanceBabyFragment extends BaseFragment {

    @BindView(R.id.attence_baby_recycleview)
    PullLoadMoreRecyclerView attenceBabyRecycleview;

    @BindView(R.id.attence_title_tiem)
    TextView attenceTitleTiem;

    @BindView(R.id.attendancecount_id) TextView mAttendancecountId;
    @BindView(R.id.noattendancecount_id)  TextView mNoattendancecountId;

    /**
     * Built on the first click and then reused, so it keeps opening on the date it was created
     * with.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Filled once in initView; month is zero-based, as Calendar.MONTH returns it and as
     * newInstance receives it. onDateSet's own year parameter hides this field, so picking a date
     * does not change these three.
     */
    private int year;      //年
    private int month;     //月
    private int day;       //日
    /**
     * The date in yyyy-MM-dd form, shown in the title and sent as attendanceDate. Each load reads
     * its value at call time.
     */
    private String currentDate;

    private AttenDanceBabyAdaper mAdapter;

    /**
     * Cleared and refilled in place on each load, so the adapter is always handed this same list
     * object.
     */
    private List<ClassAttendanceBean.ResultBean.ClassListBean> attendanceList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attence_baby;
    }

    @Override
    public void initView() {
        //设置默认日期
        Calendar mycalendar = Calendar.getInstance();
        year = mycalendar.get(Calendar.YEAR);
        month = mycalendar.get(Calendar.MONTH);
        day = mycalendar.get(Calendar.DAY_OF_MONTH);
        currentDate = CommonUtils.getCurrentTime("yyyy-MM-dd");
        try {
            attenceTitleTiem.setText("" + currentDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置默认显示数据
        mAdapter = new AttenDanceBabyAdaper();
        attenceBabyRecycleview.setLinearLayout();
        // Only pull refresh is used here; onLoadMore below does nothing.
        attenceBabyRecycleview.setPushRefreshEnable(false);
        attenceBabyRecycleview.setAdapter(mAdapter);
        getClassAttendanceData();

    }

    /**
     * Results are applied only inside the callbacks. If a refresh overlaps a date load, the screen
     * ends up showing whichever response arrives last.
     */
    private void getClassAttendanceData() {
        String url = "https://kaoqin.example/attendance/api/attendance/schoolClassBabyWork.do";

        final Map<String, String> params = new HashMap<>();
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("schoolId", "" + UserLoginManager.getInstance(getContext()).getCurSchoolId());
        params.put("babyType", "0");
        params.put("attendanceDate", "" + currentDate);
        params.put("regionId", "" + UserLoginManager.getInstance(getContext()).getAreaId());
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Ends the refresh indicator, then zeroes the counts and empties the list, so no
                // data from an earlier load stays on screen after a failed request.
                attenceBabyRecycleview.setPullLoadMoreCompleted();
                mAttendancecountId.setText("0");
                mNoattendancecountId.setText("0");
                attendanceList.clear();
                mAdapter.setData(attendanceList);
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                attenceBabyRecycleview.setPullLoadMoreCompleted();
                try {
                    // A null parsed object, a null result or a null class list throws inside this
                    // block. The catch then resets the counts to zero and empties the list.
                    ClassAttendanceBean onItem = new Gson().fromJson(response, ClassAttendanceBean.class);
                    // Only 1111 replaces the data and 1008 calls showSingleOnDialog. Any other
                    // code leaves the previous counts and list showing.
                    if (onItem.getCode() == 1111) {
                        // Clearing before addAll keeps rows from the last load from piling up.
                        attendanceList.clear();
                        mAttendancecountId.setText("" + onItem.getResult().getWorkBabysCounts());
                        mNoattendancecountId.setText("" + onItem.getResult().getNotWorkBabysCounts());
                        attendanceList.addAll(onItem.getResult().getClassList());
                        // The date is handed over before setData, so the adapter already holds it
                        // when the new rows arrive.
                        mAdapter.setCurrentDate(currentDate);
                        mAdapter.setData(attendanceList);
                    } else if (onItem.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    mAttendancecountId.setText("0");
                    mNoattendancecountId.setText("0");
                    attendanceList.clear();
                    mAdapter.setData(attendanceList);
                }
            }
        });
    }

    @Override
    public void setListener() {
        attenceBabyRecycleview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reloads for whatever currentDate holds at that moment.
                getClassAttendanceData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has built the view; the annotated fields are null until this
        // runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.attence_day_week})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attence_day_week:
                if (datePickerDialog == null) {
                    datePickerDialog = DatePickerDialog.newInstance(
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                    String monthStr;
                                    String dayStr;

                                    // monthOfYear is zero-based
                                    if (monthOfYear + 1 < 10) {
                                        monthStr = "0" + (monthOfYear + 1);
                                    } else {
                                        monthStr = "" + (monthOfYear + 1);
                                    }
                                    if (dayOfMonth < 10) {
                                        dayStr = "0" + dayOfMonth;
                                    } else {
                                        dayStr = "" + dayOfMonth;
                                    }
                                    currentDate = year + "-" + monthStr + "-" + dayStr;
                                    attenceTitleTiem.setText(currentDate);
                                    // Loads data for the new date at once, so the title already
                                    // shows the new date while the request is still running.
                                    getClassAttendanceData();
                                }
                            },
                            year,
                            month,
                            day
                    );
                }
                // Runs on every click, not only when the dialog is first built.
                datePickerDialog.setAccentColor(getResources().getColor(R.color.title_bg));
                datePickerDialog.show(curActivity.getFragmentManager(), "Datepickerdialog");
                break;
            default:
                break;
        }
    }
}

/*
 * Shows one school's teacher attendance for a chosen day in three tabs (attended, not attended, on
 * leave), all drawn in a single RecyclerView. initView sets the date to today and fires two
 * independent POST requests: getSchoolAttendanceTime loads the month's attendance time slots into
 * strings, and getData loads the day's records into mBean. The two callbacks can arrive in either
 * order, so each one fills attendancedAdapter itself when the other's data is already present. Tab
 * clicks swap the layout manager and adapter and read from mBean. Picking a date in the picker
 * repeats both requests for the new day.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.AttendanceTeacherDetailAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.TeacherAttendAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.TeacherNotAttendAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.TeacherVacateAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherAttendanceDataBean;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.utils.KaoqinDialog;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceTeacherFragment extends BaseFragment {
    @BindView(R.id.attence_title_tiem)
    TextView attenceTitleTiem;
    @BindView(R.id.attence_day_week)
    TextView attenceDayWeek;
    @BindView(R.id.tv_attendance)
    TextView tvAttendance;
    @BindView(R.id.tv_no_attendance)
    TextView tvNoAttendance;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.attendancecount_id)
    TextView mAttendancecountId;
    @BindView(R.id.noattendancecount_id)
    TextView mNoattendancecountId;
    @BindView(R.id.recylerview_id)
    RecyclerView mRecylerviewId;
    private DatePickerDialog datePickerDialog;
    private TeacherAttendAdapter attendancedAdapter;
    private TeacherNotAttendAdapter notAttendAdapter;
    private TeacherVacateAdapter vacateAdapter;
    /**
     * Today's year, 0-based month and day from Calendar, used only as the picker's initial
     * selection; onDateSet's parameters shadow these, so choosing a date does not change them.
     */
    private int year, month, day;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Last parsed response of getData, or null after a network error or parse failure; tab clicks
     * show data only when it is non-null and its code is 1111.
     */
    private TeacherAttendanceDataBean mBean;
    /**
     * Selected day as yyyy-MM-dd; sent as attendanceDate, its first seven characters are sent as
     * attendanceMonth, and it is passed to the teacher dialog.
     */
    private String currentDate;
    private Dialog detailDialog;
    private AttendanceTeacherDetailAdapter detailAdapter;
    /**
     * Default time slots handed to the attended adapter until getSchoolAttendanceTime replaces
     * them with the server's comma-separated list, so the array length can differ from four after
     * a response.
     */
    private String[] strings = new String[]{"07:50:00", "11:00:00", "14:30:00", "17:00:00"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attence_teache;
    }

    @Override
    public void initView() {
        currentDate = CommonUtils.getCurrentTime("yyyy-MM-dd");
        Calendar mycalendar = Calendar.getInstance();
        year = mycalendar.get(Calendar.YEAR);
        month = mycalendar.get(Calendar.MONTH);
        day = mycalendar.get(Calendar.DAY_OF_MONTH);
        attenceTitleTiem.setText(currentDate);
        attendancedAdapter = new TeacherAttendAdapter(getContext());
        notAttendAdapter = new TeacherNotAttendAdapter(getContext());
        vacateAdapter = new TeacherVacateAdapter();
        linearLayoutManager = new LinearLayoutManager(context);

        // Four-column grid used only by the not-attended tab; the attended and leave tabs share
        // linearLayoutManager, which works because only one of them is installed in the single
        // RecyclerView at a time.
        gridLayoutManager = new GridLayoutManager(context, 4);
        mRecylerviewId.setItemAnimator(new DefaultItemAnimator());
        getSchoolAttendanceTime();
        getData();
    }

    private void getSchoolAttendanceTime() {
        String url = "https://api.example/attendance/api/attendance/configurationInfo.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("schoolId", UserLoginManager.getInstance(getContext()).getCurSchoolId() + "");
        // Month key is the yyyy-MM prefix of currentDate, e.g. substring(0, 7) of "YYYY-03-05" is
        // "YYYY-03".
        params.put("attendanceMonth", currentDate.substring(0, 7) + "");
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 1111) {
                        String attendanceTime = jsonObject.getJSONObject("result").getJSONObject("configuration")
                                .getString("attendanceTime");
                        // A value such as "08:00:00,12:00:00" becomes a two-element array; split
                        // does not trim spaces around the commas.
                        strings = attendanceTime.split(",");
                        // If getData has already finished, redraw the attended list with the new
                        // slots; if not, getData's own callback reads strings when it arrives.
                        if (mBean != null && mBean.getCode() == 1111) {
                            attendancedAdapter.setData(mBean.getResult().getTeachersWork(), strings);
                        }
                    } else if (jsonObject.getInt("code") == 1008) {
                        // Code 1008 from either request leads to showSingleOnDialog.
                        showSingleOnDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setListener() {
        // Tapping a teacher in the attended list opens KaoqinDialog for that teacher id and the
        // currentDate in effect at tap time.
        attendancedAdapter.setOnItemClickListener(new TeacherAttendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String teacherId) {
                KaoqinDialog dialog = new KaoqinDialog(getContext(), teacherId, currentDate);
                dialog.show();
            }
        });
    }

    @OnClick({R.id.tv_attendance, R.id.tv_no_attendance, R.id.tv_leave, R.id.attence_day_week})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab highlights its label, installs its layout manager and adapter, then fills
            // the adapter from mBean; without a 1111 response the adapter is removed, so the list
            // shows empty instead of stale rows.
            case R.id.tv_attendance:
                viewChange(0);
                mRecylerviewId.setLayoutManager(linearLayoutManager);
                mRecylerviewId.setAdapter(attendancedAdapter);
                if (mBean != null && mBean.getCode() == 1111) {
                    attendancedAdapter.setData(mBean.getResult().getTeachersWork(), strings);
                } else {
                    mRecylerviewId.setAdapter(null);
                }
                break;
            case R.id.tv_no_attendance:
                viewChange(1);
                mRecylerviewId.setLayoutManager(gridLayoutManager);
                mRecylerviewId.setAdapter(notAttendAdapter);
                if (mBean != null && mBean.getCode() == 1111) {
                    notAttendAdapter.setData(mBean.getResult().getTeachersNotWork());
                } else {
                    mRecylerviewId.setAdapter(null);
                }

                break;
            case R.id.attence_day_week:
                showDatePickDialog();
                break;
            case R.id.tv_leave:
                viewChange(2);
                mRecylerviewId.setLayoutManager(linearLayoutManager);
                mRecylerviewId.setAdapter(vacateAdapter);
                if (mBean != null && mBean.getCode() == 1111) {
                    vacateAdapter.setData(mBean.getResult().getTeachersLeavel());
                } else {
                    mRecylerviewId.setAdapter(null);
                }
                break;
        }
    }

    /**
     * The dialog is built once, seeded with the initial year, month and day, and reused on later
     * opens; its listener sets currentDate, resets the highlight to the attended tab and reloads
     * both requests.
     */
    private void showDatePickDialog() {
        if (null == datePickerDialog) {
            datePickerDialog = DatePickerDialog.newInstance(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                            String monthStr = "";
                            // monthOfYear is 0-based, so it is incremented and zero-padded:
                            // monthOfYear 2 gives "03", monthOfYear 10 gives "11".
                            if (monthOfYear + 1 < 10) {
                                monthStr = "0" + (monthOfYear + 1);
                            } else {
                                monthStr = (monthOfYear + 1) + "";
                            }
                            String dayStr = "";
                            // Same two-digit padding for the day (5 gives "05"), which keeps
                            // currentDate in the yyyy-MM-dd shape that substring(0, 7) in
                            // getSchoolAttendanceTime relies on.
                            if (dayOfMonth < 10) {
                                dayStr = "0" + dayOfMonth;
                            } else {
                                dayStr = dayOfMonth + "";
                            }
                            //保存本次选择日期
                            viewChange(0);
                            currentDate = year + "-" + monthStr + "-" + dayStr;
                            attenceTitleTiem.setText(currentDate);
                            // Reload for the new day; on success getData switches the list back to
                            // the attended adapter, which matches the attended highlight set
                            // above.
                            getSchoolAttendanceTime();
                            getData();
                        }
                    }, year, month, day);
        }

        datePickerDialog.setAccentColor(getResources().getColor(R.color.title_bg));
        datePickerDialog.show(curActivity.getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Fetches the teacher records for currentDate. On code 1111 it writes the attended and
     * not-attended counts, switches the list to the attended tab and fills it with the current
     * strings. On a network error or parse exception it zeroes both counts, drops mBean and
     * empties the list. Any other code keeps the new mBean but leaves the counts and list
     * unchanged, and tab clicks then show nothing.
     */
    private void getData() {
        String url = "https://api.example/attendance/api/attendance/schoolTeacherWork.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("schoolId", UserLoginManager.getInstance(getContext()).getCurSchoolId() + "");
        params.put("attendanceDate", currentDate + "");
        params.put("regionId", UserLoginManager.getInstance(getContext()).getAreaId() + "");

        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mAttendancecountId.setText("0");
                mNoattendancecountId.setText("0");
                mBean = null;
                mRecylerviewId.setAdapter(null);
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Gson returns null for an empty body, and the result lists may be absent; the
                    // resulting exceptions fall into the catch below, which resets the screen the
                    // same way as onError.
                    mBean = new Gson().fromJson(response, TeacherAttendanceDataBean.class);
                    if (mBean.getCode() == 1111) {
                        mAttendancecountId.setText(mBean.getResult().getTeachersWork().size() + "");
                        mNoattendancecountId.setText(mBean.getResult().getTeachersNotWork().size() + "");
                        // The layout manager is reset as well because the grid-based not-attended
                        // tab may be showing when the response arrives.
                        mRecylerviewId.setLayoutManager(linearLayoutManager);
                        mRecylerviewId.setAdapter(attendancedAdapter);
                        attendancedAdapter.setData(mBean.getResult().getTeachersWork(), strings);
                    } else if (mBean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAttendancecountId.setText("0");
                    mNoattendancecountId.setText("0");
                    mBean = null;
                    mRecylerviewId.setAdapter(null);
                }
            }
        });
    }

    /**
     * Colours the label for flag 0 (attended), 1 (not attended) or 2 (leave) as selected and
     * paints the other two black; any other value changes nothing.
     */
    private void viewChange(int flag) {
        switch (flag) {
            case 0:
                tvAttendance.setTextColor(ContextCompat.getColor(context, R.color.snake_week_day_select));
                tvNoAttendance.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvLeave.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
            case 1:
                tvAttendance.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvNoAttendance.setTextColor(ContextCompat.getColor(context, R.color.snake_week_day_select));
                tvLeave.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
            case 2:
                tvAttendance.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvNoAttendance.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvLeave.setTextColor(ContextCompat.getColor(context, R.color.snake_week_day_select));
                break;

        }

    }
}

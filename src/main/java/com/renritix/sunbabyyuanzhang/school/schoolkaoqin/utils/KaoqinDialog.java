/*
 * Dialog that shows one teacher's attendance for one day. The constructor builds the title, the
 * list and the close button, then posts a request with the user token, teacherId and date. On a
 * successful reply the title gets the first day entry's name, and the adapter gets that entry. A
 * network failure shows a toast, while an unparsable or unexpected reply leaves the date-only
 * title and an empty list.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.AttendanceTeacherDetailAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherDayAttendanceBean;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 老师某一天的考勤详情弹框
 */
public class KaoqinDialog extends Dialog {
    private Context context;
    private String teacherId;
    private String date;
    private TextView titleView;
    private AttendanceTeacherDetailAdapter detailAdapter;

    public KaoqinDialog(Context context, String teacherId, String date) {
        super(context, R.style.dialog_normal);
        this.context = context;
        this.teacherId = teacherId;
        this.date = date;
        // Must run before the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.dialog_kaoqin);
        titleView = (TextView) findViewById(R.id.kaoqin_dialog_title);
        titleView.setText(date);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.kaoqin_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter = new AttendanceTeacherDetailAdapter(context);
        recyclerView.setAdapter(detailAdapter);
        findViewById(R.id.kaoqin_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Called last so that titleView and detailAdapter exist by the time the callback writes to
        // them.
        getData();
    }

    private void getData() {
        String url = Constants.attendanceUrl + "attendance/teacherDayWork.do";
        Map<String, String> params = new HashMap<>();
        // Appending "" turns a null value into the text "null" instead of dropping the parameter.
        params.put("token", UserLoginManager.getInstance(context).getUserToken() + "");
        params.put("userId", teacherId + "");
        params.put("attendanceDate", date + "");
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(context, "考勤数据加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    TeacherDayAttendanceBean bean = new Gson().fromJson(response, TeacherDayAttendanceBean.class);
                    // Only code 1111 updates the view; any other code is ignored without a
                    // message.
                    if (bean.getCode() == 1111) {
                        List<TeacherDayAttendanceBean.ResultBean.DayListBean> dayList = bean.getResult().getDayList();
                        // An empty dayList keeps the date-only title. Only the first entry is
                        // shown; for example, a babyName of "X" gives the title "X " followed by
                        // the date.
                        if (dayList.size() > 0) {
                            titleView.setText(dayList.get(0).getBabyName() + " " + date);
                            detailAdapter.setData(dayList.get(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Builds a date and time picker screen: initView, called from onCreate after the layout is set,
 * fills four PickerView columns with year, month, day and time labels and marks the entries that
 * match today's date. Today comes from CommonUtils as a yyyy-MM-dd string, which each loop splits
 * on '-' and compares against its own label.
 */
package com.renritix.sunbabyyuanzhang.school.baobaoqingjia;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class QingJiaWoYaoActivity extends Activity {

    private PickerView picv_year, picv_yue, picv_ri, picv_time;

    private List<String> years = new ArrayList<>();
    private List<String> yues = new ArrayList<>();
    private List<String> ris = new ArrayList<>();
    private List<String> times = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qingjia_commit_main);
        initView();
        setListener();
    }

    private void setListener() {

    }

    private void initView() {
        picv_year = (PickerView) findViewById(R.id.picv_nian);
        picv_yue = (PickerView) findViewById(R.id.picv_yue);
        picv_ri = (PickerView) findViewById(R.id.picv_ri);
        picv_time = (PickerView) findViewById(R.id.picv_time);
        String stringToday = CommonUtils.getCurrentTime("yyyy-MM-dd");
        Log.e("afdsafds", stringToday);

        // Index i holds the year 2000 + i, covering 99 entries; single-digit values get an extra
        // "0" so i = 7 reads "2007年" rather than "207年". The entry whose text contains today's
        // four-digit year part is selected at that same index.
        for (int i = 0; i < 99; i++) {
            String year = "";
            if (i < 10) {
                year = "200" + i + "年";
                years.add("200" + i + "年");
            } else {
                years.add("20" + i + "年");
                year = "20" + i + "年";
            }
            if (year.contains(stringToday.split("-")[0])) {
                Log.e("sfdsdaf11", i + "");
                picv_year.setSelected(i);
            }
        }

        // Month i sits at list index i - 1; the date part is zero-padded ("03"), the label is not.
        for (int i = 1; i <= 12; i++) {
            String yue = i + "月";
            yues.add(i + "月");
            Log.e("yue", stringToday.split("-")[1]);
            if (yue.equals(Integer.parseInt(stringToday.split("-")[1]) + "月")) {
                Log.e("sfdsdaf22", i + "");
                picv_yue.setSelected(i - 1);
            }

        }

        // Same scheme as the months: parseInt drops the zero padding, so a day part of "07"
        // becomes "7日", which matches i = 7 and selects index 6.
        for (int i = 1; i <= 31; i++) {
            String ri = i + "日";
            ris.add(i + "日");
            Log.e("ri", stringToday.split("-")[2]);
            if (ri.equals(Integer.parseInt(stringToday.split("-")[2]) + "日")) {
                Log.e("sfdsdaf33", i + "");
                picv_ri.setSelected(i - 1);
            }
        }

        // The time choices are four fixed strings, kept in insertion order rather than sorted.
        times.add("14:35");
        times.add("10:25");
        times.add("18:35");
        times.add("08:35");

        picv_year.setData(years);
        picv_yue.setData(yues);
        picv_ri.setData(ris);
        picv_time.setData(times);
    }
}

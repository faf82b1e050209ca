/*
 * Loads, once at creation, who has acknowledged a notice, grouped by class, and shows it as a
 * two-line list. initView requests gotKnowList with the notice and user ids from the launch extras
 * and turns the reply into rows of title and names for a SimpleAdapter. Network errors and
 * unparsable replies end in the same toast, and the list then stays empty.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.ClassInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 通知已知情况：按班级列出已知人
 */
public class ClassInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_info;
    }

    @Override
    public void initView() {
        findViewById(R.id.commen_back).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.commen_title)).setText("已知详情");
        String getUrl = "https://api.example/sunnotice/api/baby/notice/gotKnowList";
        // The launching intent must carry the extras trendsid and noticeuserid; the latter is sent
        // as userid.
        OkHttpUtils.get()
                .url(getUrl)
                .addParams("trendsid", getIntent().getExtras().getString("trendsid"))
                .addParams("userid", getIntent().getExtras().getString("noticeuserid"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ShowToast("数据下载错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ClassInfoBean classInfoBean = new Gson().fromJson(response, ClassInfoBean.class);
                            List<Map<String, String>> rows = new ArrayList<>();
                            // Each class becomes one row; an empty list leaves the ListView empty.
                            for (ClassInfoBean.ListBean bean : classInfoBean.getList()) {
                                Map<String, String> row = new HashMap<>();
                                // The first line joins class name and awareness with two spaces;
                                // e.g. classname A and awareness 5 give "A  5".
                                row.put("title", bean.getClassname() + "  " + bean.getAwareness());
                                // names fills the second line; the keys title and names map in
                                // order to text1 and text2 of simple_list_item_2.
                                row.put("names", bean.getNames());
                                rows.add(row);
                            }
                            ((ListView) findViewById(R.id.classinfo_list)).setAdapter(new SimpleAdapter(ClassInfoActivity.this, rows,
                                    android.R.layout.simple_list_item_2, new String[]{"title", "names"}, new int[]{android.R.id.text1, android.R.id.text2}));
                        } catch (Exception e) {
                            // Parse failures, including a reply without a list, show the same
                            // download error toast as a network failure.
                            e.printStackTrace();
                            ShowToast("数据下载错误");
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        findViewById(R.id.commen_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

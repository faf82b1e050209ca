/*
 * Loads the current school's classes and their teachers from the server and shows them in a
 * pull-to-refresh list. initView sets the title, a Handler, the adapter and the layout manager,
 * then calls refreshData. refreshData turns the spinner on, and addData sends a GET keyed by the
 * stored school id. The response is parsed with Gson and passed to the Handler in a Message. The
 * Handler refills msgBeens, copies each class's teachers into its child items and attaches the
 * adapter again. A network error or a parse failure shows a toast and stops the spinner instead.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter.BabyEvaluationAdapter;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.BabyEvaluationBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BabyEvaluationActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.rv_babyevaluation)
    RecyclerView rvBabyevaluation;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Built in setListener; it acts only on the back button's id, so any other view given this
     * listener does nothing.
     */
    private View.OnClickListener clickListener;
    private InputMethodManager imm;
    private BabyEvaluationAdapter babyEvaluationAdapter;
    private Handler handler;
    /**
     * Holds the last parsed response and is overwritten on each successful load.
     */
    private BabyEvaluationBean babyEvaluationBean;
    /**
     * Row list handed to the adapter in initView; each load clears and refills this same list
     * object rather than replacing it.
     */
    private List<BabyEvaluationBean.MsgBean> msgBeens = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_evaluation;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("宝宝点评");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must exist before refreshData runs, because onResponse posts every parsed result to it.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                babyEvaluationBean = (BabyEvaluationBean) msg.obj;
                // Clearing first stops a refresh from adding a second copy of every class.
                msgBeens.clear();
                msgBeens.addAll(babyEvaluationBean.getMsg());
                // each class shows its teachers as child items
                for (int i = 0; i < msgBeens.size(); i++) {
                    msgBeens.get(i).setItems(msgBeens.get(i).getTeachers());
                }
                // unbind() sets the bound views to null, so a response that arrives after that
                // skips the UI update.
                if(rvBabyevaluation!=null){
                    // Setting the adapter again makes the list redraw every row from the refilled
                    // msgBeens.
                    rvBabyevaluation.setAdapter(babyEvaluationAdapter);
                    swipeRefresh.setRefreshing(false);
                }
            }
        };
        // Created before the first load starts, so the Handler always has an adapter to attach.
        babyEvaluationAdapter = new BabyEvaluationAdapter(msgBeens);
        rvBabyevaluation.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        refreshData();
    }

    private void refreshData() {
        swipeRefresh.setRefreshing(true);
        addData();
    }

    private void addData() {
        StringBuilder url = new StringBuilder("https://manage.school-portal.example/jinanyouer/");
        // With a school id of 12, the request ends in schoolid=12.
        url.append("getClassesAndTeachersBySchoolID.action?")
                .append("schoolid=").append(new UserLoginManager(this).getCurSchoolId());
        OkHttpUtils.get()
                .url(url.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(BabyEvaluationActivity.this, "数据下载错误", Toast.LENGTH_SHORT).show();
                        // The views may already be unbound when a late failure arrives.
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The catch below handles any exception from parsing or posting, not
                            // only malformed JSON.
                            BabyEvaluationBean bean = new Gson().fromJson(response, BabyEvaluationBean.class);
                            Message msg = new Message();
                            msg.obj = bean;
                            // Sending the bean as a Message moves the list update onto the thread
                            // of the Handler's looper.
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(BabyEvaluationActivity.this, "数据下载错误", Toast.LENGTH_SHORT).show();
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    }
                });

    }

    @Override
    public void setListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    switch (v.getId()) {
                        case R.id.commen_back:
                            finish();
                            break;
                    }
                }
            }
        };
        commenBack.setOnClickListener(clickListener);
        // A pull gesture runs the same load as opening the screen.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }
}

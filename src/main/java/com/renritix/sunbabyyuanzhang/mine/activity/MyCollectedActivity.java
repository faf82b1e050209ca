/*
 * Shows the user's collected articles in a pull-to-refresh list. getDatas posts to the
 * collection-list endpoint through OkHttpUtils with the user ID and type 1. It parses the reply
 * with Gson and, when the message is "success", gives the article list to MyCollectedAdapter. It
 * runs on every onResume and on each pull to refresh. Requests are tagged with the activity so
 * that onDestroy can cancel any still in flight.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.adapter.MyCollectedAdapter;
import com.renritix.sunbabyyuanzhang.mine.bean.MyCollectedBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class MyCollectedActivity extends BaseActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.rv_mycollect)
    RecyclerView rvMycollect;
    @BindView(R.id.refresh_mycollect)
    SwipeRefreshLayout refreshMycollect;


    private MyCollectedAdapter adapter;
    private String userid;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collected;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("我的收藏");

        adapter = new MyCollectedAdapter();
        // The refresh spinner cycles through these three colours while it is shown.
        refreshMycollect.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);

        rvMycollect.setLayoutManager(new LinearLayoutManager(this));
        rvMycollect.setItemAnimator(new DefaultItemAnimator());
        rvMycollect.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        refreshMycollect.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDatas();
                // The spinner is stopped as soon as getDatas returns, before the reply arrives;
                // the progress dialog opened in onBefore shows loading instead.
                refreshMycollect.setRefreshing(false);
            }
        });
    }

    private void getDatas() {
        StringBuilder sb = new StringBuilder();
        // With a user ID of 42, the query ends in userid=42&type=1; the parameters travel in the
        // URL even though the request is a POST.
        sb.append("https://api.service.example/sunnotice/api/").append("parenting/articleCollectionList.do?")
                .append("userid=").append(userLoginManager.getUserId())
                .append("&type=").append(1);


        Log.d("lisi", sb.toString());
        // Tagging the request with this activity lets cancelTag in onDestroy find it.
        OkHttpUtils.post().url(sb.toString())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // onBefore and onAfter bracket the request, so the dialog opens before
                        // sending and closes on both success and failure.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls, such as those stopped in onDestroy, end without a
                        // toast.
                        if (call.isCanceled()) return;
                        CloseProgressDialog();
                        Toast.makeText(MyCollectedActivity.this, "获取数据失败，请检查网络", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Malformed JSON or a missing result throws inside the try; only the
                            // stack trace is printed, and the list keeps its earlier contents.
                            MyCollectedBean myCollectedBean = new Gson().fromJson(response, MyCollectedBean.class);
                            // Calling equals on the literal keeps a null message from throwing;
                            // any other message shows the retry toast.
                            if ("success".equals(myCollectedBean.getMessage())) {
                                adapter.setDatas(myCollectedBean.getResult().getArticleCollectionList());

                            } else {
                                Toast.makeText(MyCollectedActivity.this, "请求数据出错，请重试", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here reloads the list every time the screen comes back to the foreground,
        // including the first time after creation.
        getDatas();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still tagged with this activity, so their callbacks do not touch the
        // views or dialogs of a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}

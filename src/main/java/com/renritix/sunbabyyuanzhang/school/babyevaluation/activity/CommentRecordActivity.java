/*
 * Shows the comment history of one user as a pull-to-refresh list with a count label above it. The
 * user's id arrives in the userid Intent extra. initView attaches a single CommentRecordAdapter
 * once. refreshData then turns the spinner on, and addData sends a GET with that id. A parsed
 * CommentRecordBean reaches the Handler in a Message. The Handler writes the total into the label
 * and passes the comment list to the adapter through setDatas. A failed request or malformed JSON
 * shows a toast and stops the spinner.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter.CommentRecordAdapter;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.CommentRecordBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CommentRecordActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.rv_comment_record)
    RecyclerView rvCommentRecord;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_commentrecord_commented)
    TextView tvCommentrecordCommented;
    private String userid;
    private Handler handler;
    private CommentRecordAdapter commentRecordAdapter;
    private CommentRecordBean datas;
    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_record;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("点评历史");
        // Read once here and reused on every refresh. If the extra is absent, the id is null and
        // the query carries the text null.
        userid = getIntent().getStringExtra("userid");
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                datas = (CommentRecordBean) msg.obj;
                // A null bean is ignored here; Gson returns null when the response body is empty.
                if (datas != null && commentRecordAdapter!=null) {
                    // With getCommentCounts() of 3, the label reads 共点评过3个宝宝.
                    tvCommentrecordCommented.setText("共点评过" +  datas.getCommentCounts() + "个宝宝");
                    // The adapter stays attached and only receives new data, unlike a reset of the
                    // adapter on the list.
                    commentRecordAdapter.setDatas(datas.getCommentList());
                    swipeRefresh.setRefreshing(false);
                }
            }
        };
        swipeRefresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        // Created and attached before the first load, so the Handler's null check on the adapter
        // passes.
        commentRecordAdapter = new CommentRecordAdapter();
        rvCommentRecord.setLayoutManager(new LinearLayoutManager(this));
        rvCommentRecord.setAdapter(commentRecordAdapter);
        refreshData();
    }

    private void refreshData() {
        swipeRefresh.setRefreshing(true);
        addData();
    }


    private void addData(){
        StringBuilder url = new StringBuilder("https://manage.school-portal.example/jinanyouer/");
        // With userid abc, the request ends in userid=abc.
        url.append("getCommentListByTeacher.action?")
                .append("userid=").append(userid);
        OkHttpUtils.get()
                .url(url.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CommentRecordActivity.this, "数据下载错误", Toast.LENGTH_SHORT).show();
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CommentRecordBean bean;
                        // Only JsonParseException is caught; any other exception thrown during
                        // parsing propagates out of the callback.
                        try {
                            bean = new Gson().fromJson(response, CommentRecordBean.class);
                        } catch (JsonParseException e) {
                            Toast.makeText(CommentRecordActivity.this, "数据下载错误", Toast.LENGTH_SHORT).show();
                            swipeRefresh.setRefreshing(false);
                            // Returning stops a Message with no usable bean from being sent after
                            // the error is shown.
                            return;
                        }
                        Message msg = new Message();
                        msg.obj = bean;
                        // The UI update runs on the thread of the Handler's looper, not inside
                        // this callback.
                        handler.sendMessage(msg);
                    }
                });
    }

    @Override
    public void setListener() {
        commenBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }
}

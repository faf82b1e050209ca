/*
 * Shows school-wide comment statistics and a per-class list, and opens BabyCommentListActivity for
 * a tapped class. initView sets up the list and calls getStaticsData, which posts the user token
 * and current school id, parses the reply into staticsDataBean, fills the three counters and
 * passes the class list to the adapter. onStaticsItemClick reads the class id and name from that
 * same staticsDataBean, so it depends on a successful response having been stored first.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter.CommentStaticsAdapter;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter.DividerItemDecoration;
import com.renritix.sunbabyyuanzhang.school.babyevaluation.bean.StaticsDataBean;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BabyCommentStaticsActivity extends BaseActivity implements CommentStaticsAdapter.OnStaticsItemClickListener, View.OnClickListener {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.rv_statics)
    RecyclerView recyclerView;
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.count3)
    TextView count3;
    CommentStaticsAdapter commentStaticsAdapter;
    private StaticsDataBean staticsDataBean;

    @Override
    public int getLayoutId() {
        // Records the "comments" behaviour each time getLayoutId is called, before the layout id
        // is returned.
        commitUserBehavior("comments");
        return R.layout.activity_baby_comment_statics;
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(null);
        commenBack.setVisibility(View.VISIBLE);
        commenBack.setOnClickListener(this);

        commenTitle.setText("宝宝点评");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        commentStaticsAdapter = new CommentStaticsAdapter(this);
        recyclerView.setAdapter(commentStaticsAdapter);

        getStaticsData();


    }

    @Override
    public void setListener() {


    }

    private void getStaticsData() {

        // Both query values come from userLoginManager and are appended to the URL as they are.
        String uri = "https://service.example/suncomment/api/babycomment/headmasterCommentsList.do?token=" + userLoginManager.getUserToken() + "&schoolId=" + userLoginManager.getCurSchoolId();

        OkHttpUtils.post().url(uri).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.ShowToast(BabyCommentStaticsActivity.this, "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    staticsDataBean = new Gson().fromJson(response, StaticsDataBean.class);
                    // Code "1111" fills the screen, "1008" opens showSingleOnDialog, and anything
                    // else shows a failure toast.
                    if (staticsDataBean != null && staticsDataBean.getCode() != null && staticsDataBean.getCode().equals("1111")) {

                        // Concatenating with "" turns the counts into text for the labels.
                        count1.setText("" + staticsDataBean.getResult().getSchoolInfo().getCommentNum());
                        count2.setText("" + staticsDataBean.getResult().getSchoolInfo().getNocommentNum());
                        String per = staticsDataBean.getResult().getSchoolInfo().getCommentNumRest();
                        try {
                            // Drops the last character of the rate, so "45%" is shown as "45"; a
                            // null or empty value throws, and the empty catch leaves count3
                            // unchanged.
                            per = per.substring(0, per.length() - 1);
                            count3.setText(per);
                        } catch (Exception e) {
                        }


                        // The adapter gets the same class list that onStaticsItemClick indexes, so
                        // adapter positions match list positions.
                        commentStaticsAdapter.setDatas(staticsDataBean.getResult().getClassInfo());

                    } else if (staticsDataBean != null && staticsDataBean.getCode() != null && staticsDataBean.getCode().equals("1008")) {
                        showSingleOnDialog();
                    } else {
                        ToastUtil.ShowToast(BabyCommentStaticsActivity.this, "获取数据失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ShowToast(BabyCommentStaticsActivity.this, "获取数据异常");
                }
            }
        });
    }

    @Override
    public void onStaticsItemClick(int positon) {

        Intent intent = new Intent(this, BabyCommentListActivity.class);
        // The position indexes the class list from the last successful response; the list screen
        // reads these two extras by the same keys.
        intent.putExtra("classId", staticsDataBean.getResult().getClassInfo().get(positon).getClassId());
        intent.putExtra("className", staticsDataBean.getResult().getClassInfo().get(positon).getClassName());

        startActivity(intent);


    }

    @Override
    public void onClick(View v) {
        // Only the back icon uses this listener, so a click finishes the activity.
        finish();
    }
}

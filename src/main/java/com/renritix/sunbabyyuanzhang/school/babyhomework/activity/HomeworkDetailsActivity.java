/*
 * Shows one homework's details: head items built from the homework passed in the intent (an
 * optional video, then each image) and a list of entries fetched from a server, both given to one
 * adapter in a RecyclerView. The fetch runs in initView, again in every onResume and on
 * pull-to-refresh. On a successful reply, each entry's comma-separated image string is split into
 * a list before the adapter gets the data. The video player follows the screen's lifecycle: back
 * is offered to the player first, and pausing releases all videos.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseAppCompatActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.adapter.HomeworkDetailAdapter;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkDetailBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkDetailHeadBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkListBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeworkDetailsActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.rv_homework_detail)
    RecyclerView rvHomeworkDetail;
    @BindView(R.id.swipe_homework_detail)
    SwipeRefreshLayout swipeHomeworkDetail;

    /**
     * Homework read from the intent extra "bean"; getDatas reads its jobId, so it must be set in
     * initView before any fetch runs.
     */
    private HomeworkListBean.DataBean jobBean;

    private HomeworkDetailAdapter adapter;
    /**
     * Head items in display order, video first and then images in list order; e.g. a job with a
     * video and two images gives three entries with signs 2, 1, 1.
     */
    private List<HomeworkDetailHeadBean> headBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_details;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("作业详情");
        jobBean = getIntent().getExtras().getParcelable("bean");
        if (jobBean != null) {
            // Head items: sign 2 marks the video, sign 1 an image
            if (jobBean.getJobVideo() != null && !jobBean.getJobVideo().isEmpty()) {
                HomeworkDetailHeadBean headBean = new HomeworkDetailHeadBean();
                headBean.setSign(2);
                headBean.setPath(jobBean.getVideoCover());
                headBean.setVideoPath(jobBean.getJobVideo());
                headBeanList.add(headBean);
            }
            // A null image list is skipped and an empty one adds nothing, so the head can hold
            // just the video or no items at all.
            if (jobBean.getJobImageList() != null) {
                for (int i = 0; i < jobBean.getJobImageList().size(); i++) {
                    HomeworkDetailHeadBean headBean = new HomeworkDetailHeadBean();
                    headBean.setSign(1);
                    headBean.setPath(jobBean.getJobImageList().get(i));
                    headBeanList.add(headBean);
                }
            }
        }
        adapter = new HomeworkDetailAdapter(this);
        swipeHomeworkDetail.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color
                .holo_blue_dark,
                android.R.color.holo_orange_dark);
        rvHomeworkDetail.setLayoutManager(new LinearLayoutManager(this));
        rvHomeworkDetail.setItemAnimator(new DefaultItemAnimator());
        rvHomeworkDetail.setAdapter(adapter);
        // The head data is set once here, while the fetched entries arrive later through setDatas
        // on each response.
        adapter.setHeadDatas(headBeanList, jobBean);
        getDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen comes to the foreground, so on first start both initView
        // and this call send a request.
        getDatas();
    }

    @Override
    public void setListener() {
        commenBack.setOnClickListener(this);
        swipeHomeworkDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDatas();
                // The spinner is cleared at once, not when the reply arrives, because getDatas
                // only queues an asynchronous request.
                swipeHomeworkDetail.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commen_back:
                finish();
                break;
            // The clicked view's tag must be a String holding the video path, since it is cast
            // directly and passed to fullscreen playback.
            case R.id.layout_video:
                JCVideoPlayerStandard.startFullscreen(this, JCVideoPlayerStandard.class, (String) v
                        .getTag());
                break;
        }
    }

    private void getDatas() {
        // The query carries the current school id, an empty babyId, the user token and the job id,
        // appended in that order.
        StringBuilder builder = new StringBuilder("https://school.example/sunjobph/api/");
        builder.append("nursery/job/submitList.do?").append("schoolId=")
                .append(UserLoginManager.getInstance(this).getCurSchoolId())
                .append("&babyId=").append("").append("&token=")
                .append(userLoginManager.getUserToken()).append("&jobId=")
                .append(jobBean.getJobId());
        // Errors are only logged, so the list keeps whatever entries it showed before.
        OkHttpUtils.post().url(builder.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("HomeworkDetails", "数据加载出错");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("HomeworkDetails", response);
                try {
                    HomeworkDetailBean bean = new Gson().fromJson(response, HomeworkDetailBean.class);
                    // Only code 1111 updates the list and code 1008 calls showSingleOnDialog; any
                    // other code leaves the screen unchanged.
                    if (bean.getCode() == 1111) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            String jobImag = bean.getData().get(i).getSubJobImag();
                            if (jobImag != null && !jobImag.isEmpty()) {
                                // Example: "a.jpg,b.jpg" becomes the list [a.jpg, b.jpg]; a null
                                // or empty subJobImag leaves that entry's image list untouched.
                                String[] imageArray = jobImag.split(",");
                                ArrayList<String> images = new ArrayList<>();
                                for (int j = 0; j < imageArray.length; j++) {
                                    images.add(imageArray[j]);
                                }
                                bean.getData().get(i).setJobImageList(images);
                            }
                        }
                        adapter.setDatas(bean.getData());
                    } else if (bean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open; otherwise normal back
        // handling finishes it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player whenever the screen leaves the foreground, so no video
        // keeps playing behind other screens.
        JCVideoPlayer.releaseAllVideos();
    }
}

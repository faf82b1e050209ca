/*
 * Pages through one teacher's albums in a class, ten per request. The teacher id, display name and
 * class id come from the launching intent's extras, and the first page is requested from initView.
 * Each successful response updates the total page count, splits every album's comma-separated
 * photo string into an image list and appends the page to a list shared with the adapter.
 * Pull-to-refresh clears that list and restarts at page 1. Load-more advances pageId and fetches
 * only while it stays within the server's page count. Both gestures end their indicator after a
 * fixed one-second delay, not when the response arrives.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.adapter.PhotoTeacherAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.bean.PhotoTeacherBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class PhotoTeacherActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.collected_recycleview)
    PullLoadMoreRecyclerView collectedRecycleview;

    private List<PhotoTeacherBean.DataBean.ListBean> photoTeacherItemBean = new ArrayList<>();
    private PhotoTeacherAdapter photoTeacherAdapter;
    /**
     * One-based page number sent as pageNumber; it is moved by the refresh and load-more handlers
     * and stepped back on error.
     */
    private int pageId = 1;
    /**
     * Total pages reported by the last successful response; starting at 1 means no page past the
     * first is fetched before any response arrives.
     */
    private int pageCounts = 1;
    private String classId;
    private String userid;
    private String username;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice_mine;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras; without them the bundle is null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        userid = bundle.getString("userid");
        username = bundle.getString("username");
        classId = bundle.getString("classId");

        // The request is asynchronous, so the adapter created below is in place by the time the
        // response is handled.
        getTeachersPhoto();
        commenTitle.setText(username);
        commenBack.setVisibility(View.VISIBLE);
        collectedRecycleview.setLinearLayout();
        photoTeacherAdapter = new PhotoTeacherAdapter();
        collectedRecycleview.setAdapter(photoTeacherAdapter);

    }

    @Override
    public void setListener() {
        collectedRecycleview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before the reload, so stale rows
                // disappear at once rather than staying until the new page arrives.
                photoTeacherItemBean.clear();
                photoTeacherAdapter.notifyDataSetChanged();
                pageId= 1;
                getTeachersPhoto();
                refreshCompleted();
            }

            @Override
            public void onLoadMore() {
                // Example: with pageCounts 3 and pageId 3, this makes pageId 4, the check 3 >= 4
                // fails, and no request is sent.
                pageId += 1;
                if (pageCounts >= pageId) {
                    getTeachersPhoto();
                }
                // The indicator is stopped even when no request was sent, or the spinner would
                // stay visible.
                refreshCompleted();
            }
        });

    }

    private void refreshCompleted() {
        // The Handler is created on the UI thread, so the completion runs there one second later,
        // independent of when or whether the response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                collectedRecycleview.setPullLoadMoreCompleted();
            }
        }, 1000);
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    private void getTeachersPhoto() {
        final StringBuilder url = new StringBuilder();
        // The page size of 10 here sets how many albums each load-more step adds.
        url.append("https://photo-api.example/sunjobph/api/")
                .append("nursery/album/queryAlbum.do?")
                .append("classId=")
                .append(classId)
                .append("&token=")
                .append(userLoginManager.getUserToken())
                .append("&teacherId=")
                .append(userid)
                .append("&pageNumber=")
                .append(pageId)
                .append("&pageSize=")
                .append(10);
        // The full URL carries the user token, so only the endpoint and page are logged
        Log.d("album", "相册：" + "nursery/album/queryAlbum.do pageNumber=" + pageId);
        OkHttpUtils
                .post()
                .url(url.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stepping back lets the next load-more retry the failed page; for
                        // example, a failure on page 2 resets pageId to 1, and the next pull
                        // requests page 2 again. Page 1 is never decremented.
                        if (pageId > 1) {
                            pageId--;
                        }
                        CloseProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PhotoTeacherBean photoTeacherBean = new Gson().fromJson(response, PhotoTeacherBean.class);
                            if (photoTeacherBean.getCode() == 1111) {
                                // Updating the page count on every success lets load-more stop
                                // once the last page has been fetched.
                                pageCounts = photoTeacherBean.getData().getAllpagesize();

                                // Split each album's comma-separated photo paths into an image list
                                for (int i = 0; i < photoTeacherBean.getData().getList().size(); i++) {
                                    String list = photoTeacherBean.getData().getList().get(i).getAlbumPhoto();
                                    // A null or empty photo string leaves imageList unset;
                                    // "a.jpg,b.jpg" becomes the list [a.jpg, b.jpg].
                                    if (list != null && !list.isEmpty()) {
                                        String[] output = list.split(",");
                                        ArrayList<String> data = new ArrayList<>();
                                        for (int j = 0; j < output.length; j++) {
                                            data.add(output[j]);

                                        }
                                        photoTeacherBean.getData().getList().get(i).setImageList(data);
                                    }
                                }

                                // Pages are appended, so the list grows across load-more calls and
                                // is reset only by onRefresh.
                                photoTeacherItemBean.addAll(photoTeacherBean.getData().getList());
                                // The adapter is handed the same accumulated list each time, not
                                // just the newest page.
                                photoTeacherAdapter.setData(photoTeacherItemBean);

                            } else if (photoTeacherBean.getCode() == 1008) {
                                // Code 1008 opens a dialog; other codes leave the list and page
                                // count unchanged.
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

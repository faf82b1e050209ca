/*
 * Shows the class notices (usertype=1) in a pull-to-refresh list that loads ten items per page.
 * initView picks the user id to query, reads and then blanks a saved month filter, wires the write
 * button to NoticeReleaseActivity and asks for page 0. getMineNotice sends a GET, parses the reply
 * with Gson, appends it to noticeList and hands the whole list to NoticeClassAdapter.
 * Pull-to-refresh and a result code of 1 from the release screen clear the list and reload from
 * page 0, while load-more raises pageId and appends the next page.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.NoticeReleaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter.NoticeClassAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeClassBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class NoticeClassFragment extends Fragment {

    private PullLoadMoreRecyclerView collectedRecycleview;
    private NoticeClassAdapter noticeClassAdapter;
    private Context context;
    private String userid;
    /**
     * Holds every page loaded since the last reset; each response appends to it and the adapter is
     * given the whole list again, so it always sees all pages loaded so far.
     */
    private List<NoticeClassBean.ListBean> noticeList = new ArrayList<>();
    private String schoolid;
    private String addedtime;
    private ImageButton imgWrite;
    private int REQUEST_IMAGE = 100;
    private String type;
    private String myid;
    /**
     * Zero-based page sent as pageindex: reset to 0 on refresh, raised before a load-more request
     * and lowered again if that request fails.
     */
    private int pageId = 0;
    private String noticeuserid;

    public void refreshData() {


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_notice_class, null);
        initView(view);
        return view;
    }

    /**
     * 控件初始化
     */
    private void initView(View view) {
        // Uses the stored notice user id only when it is non-empty and differs from the logged-in
        // user's id; an empty value, or one equal to getUserId(), falls back to the logged-in id.
        if (!UserLoginManager.getInstance(getActivity()).getNoticeUserId().equals("") && !UserLoginManager.getInstance(getActivity()).getNoticeUserId().equals(UserLoginManager.getInstance(getActivity()).getUserId())) {
            noticeuserid = UserLoginManager.getInstance(getActivity()).getNoticeUserId();
        } else {
            noticeuserid = UserLoginManager.getInstance(getActivity()).getUserId();
        }
        // The month is read before clearMonth1 blanks it, so addedtime keeps it for all of this
        // fragment's requests, while a fragment created later reads an empty string unless the
        // preference is written again.
        SharedPreferences sharedPre = getActivity().getSharedPreferences("month1", Context.MODE_PRIVATE);
        addedtime = sharedPre.getString("nowmonth", "");
        clearMonth1();
        schoolid = UserLoginManager.getInstance(getActivity()).getCurSchoolId();
        userid = UserLoginManager.getInstance(getActivity()).getUserId();
        collectedRecycleview = (PullLoadMoreRecyclerView) view.findViewById(R.id.collected_recycleview);
        imgWrite = (ImageButton) view.findViewById(R.id.imgWrite);
        imgWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNoticeMine = new Intent(getActivity(), NoticeReleaseActivity.class);
                intentNoticeMine.putExtra("noticesize", "yes");
                startActivityForResult(intentNoticeMine, REQUEST_IMAGE);
            }
        });
        noticeList.clear();
        getMineNotice();
        collectedRecycleview.setLinearLayout();
        noticeClassAdapter = new NoticeClassAdapter();
        collectedRecycleview.setAdapter(noticeClassAdapter);
        collectedRecycleview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and resetting the page before the request makes the reply
                // replace, rather than extend, what is shown.
                noticeList.clear();
                pageId = 0;
                getMineNotice();
                // Schedules the spinner stop one second from now whether or not the reply has
                // arrived; onAfter schedules another once the request ends.
                refreshCompleted();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so it asks for the next page; after pages 0 and 1 this
                // sends pageindex=2.
                pageId++;
                getMineNotice();
                refreshCompleted();
            }
        });

    }

    public void clearMonth1() {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("month1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("nowmonth", "");
        editor.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of exactly 1 for request 100 reloads; any other result leaves the
        // list as it was.
        if (requestCode == REQUEST_IMAGE && resultCode == 1) {
            noticeList.clear();
            pageId = 0;
            getMineNotice();
            refreshCompleted();
        }
    }

    private void refreshCompleted() {
        // The no-argument Handler binds to the looper of the calling thread, so the delayed stop
        // runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                collectedRecycleview.setPullLoadMoreCompleted();
            }
        }, 1000);//1秒后执行Runnable中的run方法
    }

    /***********
     * 获取班级通知
     ************/
    private void getMineNotice() {
        String getUrl = "https://api.example/sunnotice/api/baby/notice/gotTrendsList?usertype=1";
        // GET request: usertype is already in getUrl and each addParams pair is added as another
        // query parameter, with the page and a fixed size of 10 sent as strings.
        OkHttpUtils
                .get()
                .url(getUrl)
                .addParams("addedtime", addedtime)
                .addParams("schoolid", schoolid)
                .addParams("userid", noticeuserid)
                .addParams("pageindex", pageId + "")
                .addParams("pagesize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        refreshCompleted();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again; a failed pageindex=3 puts pageId back to 2, and page 0 is never
                        // lowered.
                        if (pageId > 0) {
                            pageId--;
                        }
                        refreshCompleted();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A reply that fails to parse, or one with no List key so getList
                            // returns null and addAll throws, is caught here and leaves noticeList
                            // unchanged.
                            NoticeClassBean noticeClassBean = new Gson().fromJson(response, NoticeClassBean.class);
                            noticeList.addAll(noticeClassBean.getList());
                            noticeClassAdapter.setData(noticeList);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}

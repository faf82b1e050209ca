/*
 * Shows education notices in a pull-to-refresh list that loads eight items per page, using the
 * same gotTrendsList endpoint without a usertype. initView resolves the user id, reads and blanks
 * the month filter stored under "month2", and asks for page 0. getEducationNotice appends each
 * parsed page to noticeeducationItemBeen and passes the whole list, with the user id and school
 * id, to NoticeEducationAdapter. Refresh resets to page 0, load-more raises pageId, and
 * refreshCompleted stops the spinner one second later.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter.NoticeEducationAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeEduBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;

public class NoticeEducationFragment extends Fragment {


    private PullLoadMoreRecyclerView collectedRecycleview;
    private Context context;
    private NoticeEducationAdapter noticeEducationAdapter;
    private View view;
    /**
     * Accumulates all pages since the last refresh; onResponse appends to it and never replaces
     * it.
     */
    private ArrayList<NoticeEduBean.ListBean> noticeeducationItemBeen = new ArrayList();
    private String addedtime;
    private String schoolid;
    //控制刷新加载的ID
    private int pageId = 0;
    private String noticeuserid;

    public void refreshData() {


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_school_notice_education, null);
        initView(view);
        return view;
    }

    /**
     * 控件初始化
     */
    private void initView(View view) {
        // Falls back to the logged-in user id when the notice user id is empty or equal to it.
        if (!UserLoginManager.getInstance(getActivity()).getNoticeUserId().equals("") && !UserLoginManager.getInstance(getActivity()).getNoticeUserId().equals(UserLoginManager.getInstance(getActivity()).getUserId())) {
            noticeuserid = UserLoginManager.getInstance(getActivity()).getNoticeUserId();
        } else {
            noticeuserid = UserLoginManager.getInstance(getActivity()).getUserId();
        }
        // addedtime keeps the stored month for this fragment's requests, while the preference is
        // blanked so a later fragment reads an empty string unless it is saved again.
        SharedPreferences sharedPre = getActivity().getSharedPreferences("month2", Context.MODE_PRIVATE);
        addedtime = sharedPre.getString("nowmonth", "");
        clearMonth2();
        schoolid = UserLoginManager.getInstance(getActivity()).getCurSchoolId();
        collectedRecycleview = (PullLoadMoreRecyclerView) view.findViewById(R.id.collected_recycleview);
        noticeeducationItemBeen.clear();
        getEducationNotice();
        collectedRecycleview.setLinearLayout();
        noticeEducationAdapter = new NoticeEducationAdapter();
        collectedRecycleview.setAdapter(noticeEducationAdapter);
        collectedRecycleview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                noticeeducationItemBeen.clear();
                pageId = 0;
                getEducationNotice();
                // The request callbacks here never stop the spinner, so this delayed call is what
                // ends the refresh, one second after the pull whether or not the reply has come.
                refreshCompleted();
            }

            @Override
            public void onLoadMore() {
                pageId++;
                getEducationNotice();
                refreshCompleted();
            }
        });
    }

    private void refreshCompleted() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                collectedRecycleview.setPullLoadMoreCompleted();
            }
        }, 1000);//1秒后执行Runnable中的run方法
    }

    public void clearMonth2() {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("month2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("nowmonth", "");
        editor.commit();
    }


    private void getEducationNotice() {
        // The page goes into the URL itself when the method runs, so pageId 1 gives a URL ending
        // in pageindex=1; the other values follow as query parameters.
        String getUrl = "https://api.example/sunnotice/api/baby/notice/gotTrendsList?pageindex=" + pageId;
        // The school id is looked up again for each request here, while the adapter receives the
        // schoolid field read once in initView.
        OkHttpUtils
                .get()
                .url(getUrl)
                .addParams("addedtime", addedtime)
                .addParams("pagesize", "8")
                .addParams("schoolid", UserLoginManager.getInstance(getActivity()).getCurSchoolId())
                .addParams("userid", noticeuserid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Rolls back a failed load-more so the next pull retries that page; page 0
                        // stays 0.
                        if (pageId > 0) {
                            pageId--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse failure or a reply without List (null from getList, so
                            // addAll throws) is caught and leaves the list as it was.
                            NoticeEduBean noticeMyBean = new Gson().fromJson(response, NoticeEduBean.class);
                            noticeeducationItemBeen.addAll(noticeMyBean.getList());
                            noticeEducationAdapter.setData(noticeeducationItemBeen, noticeuserid, schoolid);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


}

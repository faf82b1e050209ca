/*
 * Shows the school notices (usertype=9) in a pull-to-refresh list of ten items per page, parsed
 * with Gson into NoticeSchoolBean and shown through NoticeSchoolAdapter. initView picks the user
 * id, reads and blanks the month filter saved under "month", requests page 0 and wires the write
 * button to NoticeReleaseActivity, whose result code 1 triggers a reload from page 0. Load-more
 * raises pageId and appends. Each getMineNotice call remembers the page it asked for, so a failed
 * request only rolls pageId back if no other pull has moved it since.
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

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.NoticeReleaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter.NoticeSchoolAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeSchoolBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class NoticeSchoolFragment extends Fragment {

    private PullLoadMoreRecyclerView collectedRecycleview;
    private NoticeSchoolAdapter noticeSchoolAdapter;
    private Context context;
    private String userid;
    /**
     * All pages since the last reset; the adapter is given this whole list after every reply.
     */
    private List<NoticeSchoolBean.ListBean> noticeschoolList = new ArrayList<>();
    private String schoolid;
    private String addedtime;
    private ImageButton imgWrite;
    private int REQUEST_IMAGE = 100;
    private int pageId = 0;
    private String noticeuserid;
    private int pagesize = 2;

    public void refreshData() {


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_notice_school, null);
        initView(view);
        // Bound after initView, which finds its views with findViewById and so does not depend on
        // this binding.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 控件初始化
     */
    private void initView(View view) {
        // Uses the notice user id only when it is non-empty and not the logged-in user's own id;
        // otherwise the logged-in id.
        if (!UserLoginManager.getInstance(getActivity()).getNoticeUserId().equals("") && !UserLoginManager.getInstance(getActivity()).getNoticeUserId().equals(UserLoginManager.getInstance(getActivity()).getUserId())) {
            noticeuserid = UserLoginManager.getInstance(getActivity()).getNoticeUserId();
        } else {
            noticeuserid = UserLoginManager.getInstance(getActivity()).getUserId();
        }
        // addedtime keeps the stored month for every request this fragment makes, but clearMonth
        // blanks the preference, so a fragment created later sends an empty month unless it is
        // saved again.
        SharedPreferences sharedPre = getActivity().getSharedPreferences("month", Context.MODE_PRIVATE);
        addedtime = sharedPre.getString("nowmonth", "");
        clearMonth();
        schoolid = UserLoginManager.getInstance(getActivity()).getCurSchoolId();
        userid = UserLoginManager.getInstance(getActivity()).getUserId();
        collectedRecycleview = (PullLoadMoreRecyclerView) view.findViewById(R.id.collected_recycleview);
        noticeschoolList.clear();
        getMineNotice();
        collectedRecycleview.setLinearLayout();
        noticeSchoolAdapter = new NoticeSchoolAdapter();

        collectedRecycleview.setAdapter(noticeSchoolAdapter);
        imgWrite = (ImageButton) view.findViewById(R.id.imgWrite);
        imgWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNoticeMine = new Intent(getActivity(), NoticeReleaseActivity.class);
                intentNoticeMine.putExtra("noticesize", "yes");
                startActivityForResult(intentNoticeMine, REQUEST_IMAGE);

            }
        });

        collectedRecycleview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                noticeschoolList.clear();
                pageId = 0;
                getMineNotice();
                refreshCompleted();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so it asks for the next page; requestedPage in
                // getMineNotice captures this value.
                pageId++;
                getMineNotice();
                refreshCompleted();
            }
        });

    }

    public void clearMonth() {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("month", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("nowmonth", "");
        editor.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 100 clears the list and reloads from page 0.
        if (requestCode == REQUEST_IMAGE && resultCode == 1) {
            noticeschoolList.clear();
            pageId = 0;
            getMineNotice();
            refreshCompleted();
        }
    }

    /**
     * Posts setPullLoadMoreCompleted on a new Handler for the calling thread's looper, one second
     * later, to end the refresh or load-more spinner.
     */
    private void refreshCompleted() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                collectedRecycleview.setPullLoadMoreCompleted();
            }
        }, 1000);//1秒后执行Runnable中的run方法
    }

    /***********
     * 获取学校通知
     ************/
    private void getMineNotice() {
        String getUrl = "https://api.example/sunnotice/api/baby/notice/gotTrendsList?usertype=9";
        // Captured at send time because pageId can change before the reply, through another
        // load-more or a refresh.
        final int requestedPage = pageId;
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
                        // Rolls back only if pageId still equals the failed page: requestedPage 2
                        // with pageId 2 becomes 1, but if a refresh reset pageId to 0 or a later
                        // load-more moved it to 3, it is left alone.
                        if (requestedPage > 0 && pageId == requestedPage) {
                            pageId--;
                        }
                        // Schedules the spinner stop now; onAfter schedules another when the
                        // request finishes.
                        refreshCompleted();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse error, or a reply with no List key so addAll gets null and
                            // throws, is caught and leaves the list unchanged.
                            NoticeSchoolBean noticeSchoolBean = new Gson().fromJson(response, NoticeSchoolBean.class);
                                noticeschoolList.addAll(noticeSchoolBean.getList());
                                noticeSchoolAdapter.setData(noticeschoolList);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


}

/*
 * Shows leave requests that have already been processed, loaded from the leave list endpoint with
 * audit set to yes and eight rows per page. initView hands leaveBeans to the adapter and loads the
 * first page. Pull-down restarts from page 1, and pull-up advances pageIndex before fetching. Each
 * successful response appends its rows, reports the server's total through
 * OnRefreshCountNumberListener and switches between the list and the empty image. ReRequestData
 * lets the parent restart the list after a decision made in the pending tab.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.TeacherApprovaledAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherApprovaledBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 老师审批已审批数据
 */

public class TeacherApprovaledFragment extends BaseFragment {

    @BindView(R.id.recyview)
    PullLoadMoreRecyclerView recyview;
    @BindView(R.id.no_approval_view)
    ImageView noApprovalView;
    /**
     * Rows shown by the adapter; each change to this list is followed by notifyDataSetChanged so
     * the adapter sees the new contents.
     */
    List<TeacherApprovaledBean.DataBean.ListBean> leaveBeans = new ArrayList<>();
    TeacherApprovaledAdapter teacherApprovaledAdapter;
    OnRefreshCountNumberListener onRefreshCountNumberListener;
    /**
     * The 1-based page sent as the page parameter; every rollback path stops at 1.
     */
    private int pageIndex = 1;

    public void setOnRefreshCountNumberListener(OnRefreshCountNumberListener onRefreshCountNumberListener) {
        this.onRefreshCountNumberListener = onRefreshCountNumberListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_wait_approval_frag;
    }

    @Override
    public void initView() {
        teacherApprovaledAdapter = new TeacherApprovaledAdapter(leaveBeans);
        recyview.setLinearLayout();
        recyview.setAdapter(teacherApprovaledAdapter);
        getData();
    }

    @Override
    public void setListener() {
        recyview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing before the fetch keeps the refreshed first page from being appended
                // after the old rows.
                pageIndex = 1;
                leaveBeans.clear();
                teacherApprovaledAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request and is moved back if the request fails.
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Builds the request from the inherited userLoginManager's token and current school id plus
     * the page number; babyId and classId are sent empty.
     */
    private void getData() {
        String url = "https://api.example/attendance/api/leave/leaveList.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("audit", "yes");
        params.put("type", "teacher");
        params.put("babyId", "");
        params.put("classId", "");
        params.put("schoolId", "" + userLoginManager.getCurSchoolId());
        params.put("page", "" + pageIndex);
        params.put("pageSize", "8");
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment from onLoadMore: a failed fetch of page 3 sets
                        // pageIndex back to 2, while a failed page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        recyview.setPullLoadMoreCompleted();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            TeacherApprovaledBean teacherWaitApprovalBean = new Gson().fromJson(response, TeacherApprovaledBean.class);
                            if (teacherWaitApprovalBean.getCode() == 1111) {
                                // With getAllpagesize 3, pages 1 and 2 leave pull-up loading on,
                                // and page 3 turns it off because 3 > 3 is false.
                                if (teacherWaitApprovalBean.getData().getAllpagesize() > pageIndex) {
                                    //可以拉请求
                                    recyview.setPushRefreshEnable(true);
                                } else {
                                    //不可以上拉请求
                                    recyview.setPushRefreshEnable(false);
                                }
                                // Rows are appended, so any caller that starts over clears
                                // leaveBeans first.
                                leaveBeans.addAll(teacherWaitApprovalBean.getData().getList());
                                if (onRefreshCountNumberListener != null) {
                                    // Passes the server's count, not the number of rows loaded so
                                    // far. The null check covers a response that arrives before
                                    // the parent has set the listener.
                                    onRefreshCountNumberListener.onTab2Refresh(teacherWaitApprovalBean.getData().getCount());
                                }
                                if (leaveBeans.size() > 0) {
                                    recyview.setVisibility(View.VISIBLE);
                                    noApprovalView.setVisibility(View.GONE);
                                } else {
                                    noApprovalView.setVisibility(View.VISIBLE);
                                    recyview.setVisibility(View.GONE);
                                }
                                teacherApprovaledAdapter.notifyDataSetChanged();
                                recyview.setPullLoadMoreCompleted();
                            } else if (teacherWaitApprovalBean.getCode() == 1008) {
                                recyview.setPullLoadMoreCompleted();
                                showSingleOnDialog();
                            } else {
                                recyview.setPullLoadMoreCompleted();
                            }
                        } catch (Exception e) {
                            // Reached when the body does not fit the bean or nested data is null;
                            // it rolls back the page the same way onError does.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            recyview.setPullLoadMoreCompleted();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called by the parent fragment after the pending tab reports a successful decision; it resets
     * to page 1 the same way pull-down refresh does.
     */
    public void ReRequestData() {
        pageIndex = 1;
        leaveBeans.clear();
        teacherApprovaledAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Receives the total count from each successful load, which the parent shows in the second
     * tab's title.
     */
    public interface OnRefreshCountNumberListener {
        void onTab2Refresh(int number);
    }
}

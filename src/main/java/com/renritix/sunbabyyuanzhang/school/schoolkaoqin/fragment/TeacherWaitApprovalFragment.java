/*
 * Shows leave requests still awaiting the teacher's decision and submits approvals or refusals for
 * them. Loading works like the approved tab: it posts to the leave list endpoint with audit set to
 * no and eight rows per page, pull-down restarts at page 1, and pull-up advances pageIndex first.
 * The adapter reports each decision through OnDataRefreshListener. approval posts it and, on
 * success, notifies the parent through OnRefreshApprovaledFragmentListener and reloads this list
 * from page 1. Counts from each load reach the parent through OnRefreshCountNumberListener.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.TeacherWatiApprovalAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.TeacherWaitApprovalBean;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老师申请请假待审批数据
 */

public class TeacherWaitApprovalFragment extends BaseFragment {
    @BindView(R.id.recyview)
    PullLoadMoreRecyclerView recyview;
    @BindView(R.id.no_approval_view)
    ImageView noApprovalView;
    TeacherWatiApprovalAdapter teacherWatiApprovalAdapter;
    /**
     * Rows shown by the adapter. The decision callback indexes this list by adapter position, so
     * it must stay in the same order as the displayed rows.
     */
    List<TeacherWaitApprovalBean.DataBean.ListBean> leaveBeans = new ArrayList<>();
    OnRefreshCountNumberListener onRefreshCountNumberListener;
    /**
     * Set by the parent fragment and fired only after a decision is accepted with code 1111.
     */
    OnRefreshApprovaledFragmentListener onRefreshApprovaledFragmentListener;
    private int pageIndex = 1;

    public void setOnRefreshCountNumberListener(OnRefreshCountNumberListener onRefreshCountNumberListener) {
        this.onRefreshCountNumberListener = onRefreshCountNumberListener;
    }

    public void setOnRefreshApprovaledFragmentListener(OnRefreshApprovaledFragmentListener onRefreshApprovaledFragmentListener) {
        this.onRefreshApprovaledFragmentListener = onRefreshApprovaledFragmentListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_wait_approval_frag;
    }

    @Override
    public void initView() {
        // setListener attaches the decision callback to this adapter, so it depends on initView
        // having created it.
        teacherWatiApprovalAdapter = new TeacherWatiApprovalAdapter(leaveBeans);
        recyview.setLinearLayout();
        recyview.setAdapter(teacherWatiApprovalAdapter);
        getData();
    }

    @Override
    public void setListener() {
        recyview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing first stops the refreshed page 1 from being appended after the old
                // rows.
                pageIndex = 1;
                leaveBeans.clear();
                teacherWatiApprovalAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request and is moved back if the request fails.
                pageIndex++;
                getData();
            }
        });
        teacherWatiApprovalAdapter.setOnDataRefreshListener(new TeacherWatiApprovalAdapter.OnDataRefreshListener() {
            // A value of "1" approves with an empty refusal. Any other value refuses and reads the
            // reason from the refuse_reason_ev EditText in the row's view at that adapter
            // position. In both cases the leave id comes from leaveBeans at the same position.
            @Override
            public void OnRefreshListener(String voluntarily_info, int pos) {
                //准假执行操作
                if (voluntarily_info.equals("1")) {
                    approval(voluntarily_info, "", leaveBeans.get(pos).getLeaveId());
                } else {
                    //拒假执行操作
                    String refuseReason = ((EditText) recyview.getRecyclerView().findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.refuse_reason_ev)).getText().toString();
                    approval(voluntarily_info, refuseReason, leaveBeans.get(pos).getLeaveId());
                }
            }
        });
    }

    /**
     * Posts one decision with the UserLoginManager token: leaveId, the state under the key
     * operatiom as spelled, and the refusal text. On code 1111 it toasts success, tells the parent
     * to reload the approved tab, then reloads this list from page 1 so it matches the server
     * after the decision. Any other code toasts failure, and a body that is not JSON is only
     * logged.
     */
    private void approval(String state, String refuseReason, String leaveId) {
        String url = "https://api.example/attendance/api/leave/operationLeave.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + UserLoginManager.getInstance(context).getUserToken());
        params.put("leaveId", "" + leaveId);
        params.put("operatiom", "" + state);
        params.put("refusal", "" + refuseReason);
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is logged and a failure toast is shown.
                        e.printStackTrace();
                        ToastUtil.ShowToast(context, "提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1111) {
                                ToastUtil.ShowToast(context, "提交成功");
                                // The approved tab is asked to reload before this list is cleared
                                // and fetched again.
                                if (onRefreshApprovaledFragmentListener != null) {
                                    onRefreshApprovaledFragmentListener.OnRefreshApprovaledFragment();
                                }
                                pageIndex = 1;
                                leaveBeans.clear();
                                teacherWatiApprovalAdapter.notifyDataSetChanged();
                                getData();
                            } else {
                                ToastUtil.ShowToast(context, "提交失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same request as the approved tab's loader except that audit is no; unlike that loader, any
     * code other than 1111 also rolls the page back.
     */
    private void getData() {
        String url = "https://api.example/attendance/api/leave/leaveList.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("audit", "no");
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
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        recyview.setPullLoadMoreCompleted();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            TeacherWaitApprovalBean teacherWaitApprovalBean = new Gson().fromJson(response, TeacherWaitApprovalBean.class);
                            if (teacherWaitApprovalBean.getCode() == 1111) {
                                // With getAllpagesize 2, page 1 keeps pull-up on and page 2 turns
                                // it off, since 2 > 2 is false.
                                if (teacherWaitApprovalBean.getData().getAllpagesize() > pageIndex) {
                                    //可以拉请求
                                    recyview.setPushRefreshEnable(true);
                                } else {
                                    //不可以上拉请求
                                    recyview.setPushRefreshEnable(false);
                                }
                                leaveBeans.addAll(teacherWaitApprovalBean.getData().getList());
                                if (onRefreshCountNumberListener != null) {
                                    // The server's count, which the parent shows in the first
                                    // tab's title; a count of 4 becomes 待审批(4).
                                    onRefreshCountNumberListener.onTab1Refresh(teacherWaitApprovalBean.getData().getCount());
                                }
                                if (leaveBeans.size() > 0) {
                                    recyview.setVisibility(View.VISIBLE);
                                    noApprovalView.setVisibility(View.GONE);
                                } else {
                                    noApprovalView.setVisibility(View.VISIBLE);
                                    recyview.setVisibility(View.GONE);
                                }
                                teacherWatiApprovalAdapter.notifyDataSetChanged();
                                recyview.setPullLoadMoreCompleted();
                            } else {
                                // A rejected pull-up of page 3 sets pageIndex back to 2, so the
                                // next pull-up asks for page 3 again; page 1 stays at 1.
                                if (pageIndex > 1) {
                                    pageIndex--;
                                }
                                recyview.setPullLoadMoreCompleted();
                                // Code 1008 also opens the inherited single dialog after the
                                // spinner stops.
                                if (teacherWaitApprovalBean.getCode() == 1008) {
                                    showSingleOnDialog();
                                }
                            }
                        } catch (Exception e) {
                            // Covers a body that does not fit the bean and null nested data,
                            // rolling back the page the same way.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            recyview.setPullLoadMoreCompleted();
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Implemented by the parent to put the count in the first tab's title.
     */
    public interface OnRefreshCountNumberListener {
        void onTab1Refresh(int number);
    }

    /**
     * Implemented by the parent to fetch the approved tab again after a successful decision.
     */
    public interface OnRefreshApprovaledFragmentListener {
        void OnRefreshApprovaledFragment();
    }
}

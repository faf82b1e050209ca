/*
 * Lists a school's already-reviewed baby leave requests, grouped in an expandable list with a
 * total count in the header. initView installs an adapter over babyApprovalBeans and calls
 * getData, which posts one request. On code 1111 the request refills that list in place, expands
 * every group, sums the entries and toggles between the list and a placeholder image. onCreateView
 * binds the annotated views to the root view from the base class.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter.BabyApprovalExpendableAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.BabyApprovaledBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BabyApprovalFragment extends BaseFragment {
    @BindView(R.id.approval_count)
    TextView approvalCount;
    @BindView(R.id.baby_approval_list)
    ExpandableListView babyApprovalList;
    /**
     * This is the same list instance given to the adapter in initView; getData clears and refills
     * it in place rather than assigning a new list, then calls refresh().
     */
    List<BabyApprovaledBean.DataBean> babyApprovalBeans =new ArrayList<>();
    BabyApprovalExpendableAdapter babyApprovalExpendableAdapter;
    @BindView(R.id.no_approval_view)
    ImageView noApprovalView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_baby_approval;
    }

    @Override
    public void initView() {
        babyApprovalList.setGroupIndicator(null);
        babyApprovalExpendableAdapter = new BabyApprovalExpendableAdapter(babyApprovalBeans);
        babyApprovalList.setAdapter(babyApprovalExpendableAdapter);
        getData();
    }

    @Override
    public void setListener() {

    }
    /**
     * Requests the school's baby leave entries with audit set to "yes"; babyId, classId, page and
     * pageSize are sent as empty strings.
     */
    private void getData() {
        String url = "https://api.example/attendance/api/leave/leaveList.do";

        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("audit", "yes");
        params.put("type", "baby");
        params.put("babyId", "");
        params.put("classId", "");
        params.put("schoolId", userLoginManager.getCurSchoolId() + "");
        params.put("page", "");
        params.put("pageSize", "");
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors are only logged, so the previous list and count stay on screen.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BabyApprovaledBean babyApprovaledBean=new Gson().fromJson(response, BabyApprovaledBean.class);
                    if(babyApprovaledBean.getCode()==1111){
                        babyApprovalBeans.clear();
                        babyApprovalBeans.addAll(babyApprovaledBean.getData());
                        babyApprovalExpendableAdapter.refresh();
                        int  allApprovalCount=0;
                        // Each group is expanded after refresh so that its entries show, and the
                        // count sums entries across groups: groups holding 3 and 1 leaves give
                        // 已审批(4).
                        for(int i=0;i<babyApprovalBeans.size();i++){
                            babyApprovalList.expandGroup(i);
                            allApprovalCount +=babyApprovalBeans.get(i).getLeaveList().size();
                        }
                        // An empty result shows the placeholder image in place of the list.
                        if(babyApprovalBeans.size()>0){
                            noApprovalView.setVisibility(View.GONE);
                            babyApprovalList.setVisibility(View.VISIBLE);
                        }else {
                            noApprovalView.setVisibility(View.VISIBLE);
                            babyApprovalList.setVisibility(View.GONE);
                        }
                        approvalCount.setText("已审批("+allApprovalCount+")");
                    }
                } catch (Exception e) {
                    // A parse failure or a missing leave list resets the screen to the empty state
                    // with a zero count; the toast appears only while the fragment is attached.
                    e.printStackTrace();
                    babyApprovalBeans.clear();
                    babyApprovalExpendableAdapter.refresh();
                    noApprovalView.setVisibility(View.VISIBLE);
                    babyApprovalList.setVisibility(View.GONE);
                    approvalCount.setText("已审批(0)");
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view returned by the base class before handing it
        // back.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //Bind this Fragment
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}

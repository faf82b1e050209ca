/*
 * Lists every member of one group and lets the user mute or unmute each member. initView reads the
 * group from the intent, attaches the adapter to memberList and starts the member request.
 * setListener then routes the adapter's toggle callback to distrub or removeDistrub. Those calls
 * post to the server and, on code 1111, write "1" or "0" into that member's forbidden field and
 * redraw. memberList is the one list shared by the adapter and all three response callbacks.
 * setListener needs initView to have run first, because it uses the adapter created there.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.GroupAllMemberAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.CommonResultBean;
import com.renritix.sunbabyyuanzhang.message.bean.ContactMemberListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * description:查看当前群的所有成员
 */

public class GroupAllMemberActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.group_all_member_recycle)
    RecyclerView groupAllMemberRecycle;
    private String groupId;
    private String groupNo;
    /**
     * The adapter is given this same instance, so updates must change it in place with clear and
     * addAll for notifyDataSetChanged to show them.
     */
    private List<ContactMemberListBean.DataBean> memberList = new ArrayList<>();
    private GroupAllMemberAdapter groupAllMemberAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_all;
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        groupNo = getIntent().getStringExtra("groupNo");
        commenTitle.setText(getIntent().getStringExtra("groupName"));
        commenBack.setVisibility(View.VISIBLE);
        groupAllMemberAdapter = new GroupAllMemberAdapter(memberList);
        groupAllMemberRecycle.setAdapter(groupAllMemberAdapter);
        // The request starts only after the adapter and layout manager are attached, so the
        // response callback can refresh the list directly.
        groupAllMemberRecycle.setLayoutManager(new LinearLayoutManager(this));
        requestMemberData();
    }

    @Override
    public void setListener() {
        groupAllMemberAdapter.setDistrubOperationListener(new GroupAllMemberAdapter.DistrubOperationListener() {
            @Override
            public void onDistrubOperation(int index, boolean isDistrub) {
                if (isDistrub) {
                    distrub(index, memberList.get(index).getRoleId());
                } else {
                    removeDistrub(index,memberList.get(index).getRoleId());
                }
            }
        });
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    /**
     * Posts the token, current school id and groupId. On code 1111 the returned members replace
     * the list's contents: a reply of 5 members after a list of 3 leaves 5 rows, not 8. Code 1008
     * calls showSingleOnDialog and leaves the list alone, and any other code changes nothing
     * visible.
     */
    private void requestMemberData() {
        String requestUrl = "https://app.example/sunuser/api/rongyun/queryGroupUserList.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("schoolId", userLoginManager.getCurSchoolId());
        params.put("groupId", groupId);
        OkHttpUtils.post().url(requestUrl).params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only closes the progress dialog, and the list keeps what it
                // last held.
                CloseProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ContactMemberListBean contactMemberListBean = new Gson().fromJson(response, ContactMemberListBean.class);
                    if (contactMemberListBean.getCode() == 1111) {
                        memberList.clear();
                        memberList.addAll(contactMemberListBean.getData());
                        groupAllMemberAdapter.notifyDataSetChanged();
                    } else if (contactMemberListBean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server to mute the member with disRoleId in this group, using the position index
     * only to update local state afterwards.
     */
    private void distrub(int index, String disRoleId) {
        String disUrl = "https://app.example/sunuser/api/rongyun/addGagUser.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", disRoleId);
        params.put("groupId", groupId);
        OkHttpUtils.post().url(disUrl).params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ShowToast("设置禁言失败");
                // On failure the list is redrawn from memberList, whose forbidden value was not
                // changed, so each row again shows the stored state.
                groupAllMemberAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CommonResultBean commonResultBean = new Gson().fromJson(response, CommonResultBean.class);
                    if (commonResultBean.getCode() == 1111) {
                        ShowToast("设置禁言成功");
                        // Only code 1111 marks the member as forbidden "1". Code 1008 calls
                        // showSingleOnDialog, and other codes leave the row as stored without a
                        // redraw.
                        memberList.get(index).setForbidden("1");
                        groupAllMemberAdapter.notifyDataSetChanged();
                    } else if (commonResultBean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Mirrors distrub against the relieve call with the same token, roleId and groupId parameters;
     * failure redraws unchanged rows.
     */
    private void removeDistrub(int index, String disRoleId) {
        String disUrl = "https://app.example/sunuser/api/rongyun/relieveGagUser.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", disRoleId);
        params.put("groupId", groupId);
        OkHttpUtils.post().url(disUrl).params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ShowToast("解除禁言失败");
                groupAllMemberAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    CommonResultBean commonResultBean = new Gson().fromJson(response, CommonResultBean.class);
                    if (commonResultBean.getCode() == 1111) {
                        ShowToast("解除禁言成功");
                        // Code 1111 writes forbidden "0" for the member at index and redraws,
                        // undoing what distrub set.
                        memberList.get(index).setForbidden("0");
                        groupAllMemberAdapter.notifyDataSetChanged();
                    } else if (commonResultBean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

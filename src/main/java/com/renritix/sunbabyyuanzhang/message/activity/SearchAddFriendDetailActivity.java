/*
 * Shows a searched user's profile and lets the signed-in user either open a private chat or send a
 * friend request. initView reads the user from intent extras and shapes the layout by role.
 * Parents get a baby list loaded from the server, and teachers and principals get a class-info or
 * school-info row. Each onResume asks the server whether the two users are already friends and
 * shows either the send-message button or the add-friend button. All three requests POST the login
 * token with OkHttpUtils, parse the JSON reply with Gson and act only on code 1111. In two of
 * them, code 1008 leads to showSingleOnDialog.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.SearchAddFriendBabyListAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.CommonResultBean;
import com.renritix.sunbabyyuanzhang.message.bean.IsFriendsBean;
import com.renritix.sunbabyyuanzhang.message.bean.ParentsBabyListBean;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchAddFriendDetailActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_role)
    TextView userRole;
    @BindView(R.id.teacher_class_principal_school)
    TextView teacherClassPrincipalSchool;
    @BindView(R.id.teacher_class_principal_school_detail)
    TextView teacherClassPrincipalSchoolDetail;
    @BindView(R.id.teacher_class_principal_school_lin)
    LinearLayout teacherClassPrincipalSchoolLin;
    @BindView(R.id.parents_baby_list)
    RecyclerView parentsBabyList;
    @BindView(R.id.parents_baby_list_devider)
    TextView parentsBabyListDevider;
    @BindView(R.id.send_message_direct)
    RelativeLayout sendMessageDirect;
    @BindView(R.id.add_friends_btn)
    RelativeLayout addFriendsBtn;
    /**
     * Target user's role id from the intent; sent as friendRoleId or roleId in every request and
     * used as the private-chat target.
     */
    private String roleId;
    private String user_type;
    private String user_avatar;
    private String user_nick_name;
    private String user_class_info;
    private String user_school_info;
    /**
     * The list object owned by the adapter; getBabyList refills it in place so the adapter sees
     * the new rows.
     */
    private List<ParentsBabyListBean.DataBean> babyBeanList = new ArrayList<>();
    private SearchAddFriendBabyListAdapter searchAddFriendBabyListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friend;
    }

    @Override
    public void initView() {
        roleId = getIntent().getStringExtra("roleId");
        user_type = getIntent().getStringExtra("user_type");
        user_avatar = getIntent().getStringExtra("user_avatar");
        user_nick_name = getIntent().getStringExtra("user_nick_name");
        userName.setText(user_nick_name);
        Glide.with(this).load(user_avatar).error(R.drawable.default_teacher_avator).into(userIcon);
        // user_type is compared against the role constants; a type matching none of them leaves
        // the role label and info row as the layout defines them.
        if (user_type.equals(Constants.USER_ROLE_PARENT)) {
            userRole.setText("家长");
            // Parents have no class or school row, so that row and the list divider are hidden and
            // the baby list is filled instead.
            teacherClassPrincipalSchoolLin.setVisibility(View.GONE);
            parentsBabyListDevider.setVisibility(View.GONE);
            // The adapter gets the shared list, and the fetch starts only after the list view has
            // its layout manager and adapter.
            searchAddFriendBabyListAdapter = new SearchAddFriendBabyListAdapter(babyBeanList);
            parentsBabyList.setLayoutManager(new LinearLayoutManager(SearchAddFriendDetailActivity.this));
            parentsBabyList.setAdapter(searchAddFriendBabyListAdapter);
            getBabyList();
        } else if (user_type.equals(Constants.USER_ROLE_NURSERY_TEACHER) || user_type.equals(Constants.USER_ROLE_PRIMARY_TEACHER)) {
            userRole.setText("教师");
            // Class and school info are read from the intent only in the branch that shows them.
            user_class_info = getIntent().getStringExtra("user_class_info");
            teacherClassPrincipalSchoolDetail.setText(user_class_info);
            teacherClassPrincipalSchool.setText("班级信息");
        } else if (user_type.equals(Constants.USER_ROLE_NURSERY_PRINCIPAL) || user_type.equals(Constants.USER_ROLE_PRIMARY_PRINCIPAL)) {
            if (user_type.equals(Constants.USER_ROLE_NURSERY_PRINCIPAL)) {
                userRole.setText("园长");
            } else if (user_type.equals(Constants.USER_ROLE_PRIMARY_PRINCIPAL)) {
                userRole.setText("校长");
            }
            user_school_info = getIntent().getStringExtra("user_school_info");
            teacherClassPrincipalSchoolDetail.setText(user_school_info);
            teacherClassPrincipalSchool.setText("学校信息");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the buttons reflect the latest friendship state
        // each time the screen returns.
        isFriend();
    }

    @Override
    public void setListener() {

    }


    @OnClick({R.id.back_iv, R.id.send_message_direct, R.id.add_friends_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_message_direct:
                // Opens the chat with roleId as the target id and the nickname as the title; only
                // reachable when the friendship check showed this button.
                RongIM.getInstance().startPrivateChat(this, roleId, user_nick_name);
                break;
            case R.id.add_friends_btn:
                sendAddFriendRequest();
                break;
        }
    }

    /**
     * A data value of "1" shows send-message and hides add-friend; any other value does the
     * reverse. INVISIBLE keeps each button's space in the layout. On a network error, or a reply
     * that fails to parse, the error is only printed and both buttons keep their layout
     * visibility.
     */
    private void isFriend() {
        String judgeUrl = "https://sunbaby.example/sunuser/api/rongyun/isFriends.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("friendRoleId", roleId);
        OkHttpUtils.post().url(judgeUrl).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            IsFriendsBean isFriendsBean = new Gson().fromJson(response, IsFriendsBean.class);
                            // Code 1111 drives the buttons, 1008 shows the base-class dialog, and
                            // any other code changes nothing.
                            if (isFriendsBean.getCode() == 1111) {
                                if (isFriendsBean.getData().equals("1")) {
                                    sendMessageDirect.setVisibility(View.VISIBLE);
                                    addFriendsBtn.setVisibility(View.INVISIBLE);
                                } else {
                                    addFriendsBtn.setVisibility(View.VISIBLE);
                                    sendMessageDirect.setVisibility(View.INVISIBLE);
                                }
                            } else if (isFriendsBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getBabyList() {
        // Sends the current school id together with the role id, so the list is limited to that
        // school.
        String getUrl = "https://sunbaby.example/sunuser/api/rongyun/getBabyListByRoleId.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", roleId);
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils.post().url(getUrl).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Only the network-error path shows a toast; a reply that fails to parse
                        // is just printed and leaves the list as it was.
                        ShowToast("获取宝宝列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ParentsBabyListBean parentsBabyListBean = new Gson().fromJson(response, ParentsBabyListBean.class);
                            if (parentsBabyListBean.getCode() == 1111) {
                                // Clear then addAll replaces the rows in the shared list;
                                // notifyDataSetChanged redraws all of them.
                                babyBeanList.clear();
                                babyBeanList.addAll(parentsBabyListBean.getData());
                                searchAddFriendBabyListAdapter.notifyDataSetChanged();
                            } else if (parentsBabyListBean.getCode() == 1008) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * On code 1111 a confirmation toast is shown and the screen closes. Code 1008 shows the
     * dialog, and every other outcome, including network errors, leaves the screen open with no
     * message.
     */
    private void sendAddFriendRequest() {
        String addUrl = "https://sunbaby.example/sunuser/api/rongyun/publishMessage.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("friendRoleId", roleId);
        OkHttpUtils.post().url(addUrl).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            CommonResultBean commonResultBean = new Gson().fromJson(response, CommonResultBean.class);
                            if (commonResultBean.getCode() == 1111) {
                                ShowToast("添加好友请求已发送");
                                finish();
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

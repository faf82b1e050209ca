/*
 * Shows another user's profile for a pending friend request and lets the current user accept it.
 * initView reads roleId from the Intent, and getUserDetail posts it with the login token. The
 * reply decides which section is shown: parents get a baby list filled by a second request,
 * getBabyList; teachers get their class name; principals get their school name. Accepting calls
 * addFriend, which on success removes the SYSTEM conversation keyed by roleId in RongIM and
 * finishes this screen. Back, from the button or the system key, goes through backOperation. Code
 * 1111 means success.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.SearchAddFriendBabyListAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.CommonResultBean;
import com.renritix.sunbabyyuanzhang.message.bean.InfoProviderUserBean;
import com.renritix.sunbabyyuanzhang.message.bean.ParentsBabyListBean;
import com.renritix.sunbabyyuanzhang.slide.activity.SlideFullScreenActivity;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AgreeFriendAddRequestActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.teacher_class_principal_school)
    TextView teacherClassPrincipalSchool;
    @BindView(R.id.teacher_class_principal_school_detail)
    TextView teacherClassPrincipalSchoolDetail;
    @BindView(R.id.teacher_class_principal_school_lin)
    LinearLayout teacherClassPrincipalSchoolLin;
    @BindView(R.id.agree_friend_request)
    Button agreeFriendRequest;

    private SearchAddFriendBabyListAdapter searchAddFriendBabyListAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter's
     * reference to it stays valid.
     */
    private List<ParentsBabyListBean.DataBean> babyBeanList = new ArrayList<>();
    @BindView(R.id.parents_baby_list_devider)
    TextView parentsBabyListDevider;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_role)
    TextView userRole;
    /**
     * Role id of the user being viewed, taken from the Intent. It is sent in all three requests
     * below, and it is null if the extra is absent.
     */
    private String roleId;
    @BindView(R.id.parents_baby_list)
    RecyclerView parentsBabyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agree_friend_add_request_detail;
    }

    @Override
    public void initView() {
        roleId = getIntent().getStringExtra("roleId");
        getUserDetail();
    }

    @Override
    public void setListener() {

    }

    /**
     * 获取用户详细信息
     */
    private void getUserDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", roleId);
        OkHttpUtils
                .post()
                .url("https://api.school-app.example/sunuser/api/rongyun/userRoleProvider.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ShowToast("获取用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("用户信息提供者:"+response);
                        try {
                            InfoProviderUserBean userInfoBean = new Gson().fromJson(response, InfoProviderUserBean.class);
                            // Only code 1111 fills the screen. Any other code leaves the layout as
                            // inflated, with no message shown.
                            if (userInfoBean.getCode() == 1111) {
                                userName.setText(userInfoBean.getData().getNickName());
                                Glide.with(AgreeFriendAddRequestActivity.this).load(userInfoBean.getData().getHeadImg()).error(R.drawable.default_teacher_avator).into(userIcon);
                                // A null position throws on equals. The catch then shows the
                                // failure toast.
                                String user_type = userInfoBean.getData().getPosition();
                                // A position matching none of the three constants sets no role
                                // text and leaves every section as laid out.
                                if (user_type.equals(Constants.USER_ROLE_PARENT)) {
                                    userRole.setText("家长");
                                    teacherClassPrincipalSchoolLin.setVisibility(View.GONE);
                                    parentsBabyListDevider.setVisibility(View.GONE);
                                    // The adapter is created only for parents, and before
                                    // getBabyList runs, so the notifyDataSetChanged in that
                                    // callback always has an adapter to call.
                                    searchAddFriendBabyListAdapter = new SearchAddFriendBabyListAdapter(babyBeanList);
                                    parentsBabyList.setLayoutManager(new LinearLayoutManager(AgreeFriendAddRequestActivity.this));
                                    parentsBabyList.setAdapter(searchAddFriendBabyListAdapter);
                                    getBabyList();
                                } else if (user_type.equals(Constants.USER_ROLE_NURSERY_TEACHER)) {
                                    userRole.setText("教师");
                                    // For teachers and principals, the shared label and detail
                                    // views hold class or school info. The baby list views stay
                                    // visible but empty.
                                    teacherClassPrincipalSchoolDetail.setText(userInfoBean.getData().getClassName());
                                    teacherClassPrincipalSchool.setText("班级信息");
                                } else if (user_type.equals(Constants.USER_ROLE_NURSERY_PRINCIPAL)) {
                                    userRole.setText("园长");
                                    teacherClassPrincipalSchoolDetail.setText(userInfoBean.getData().getSchoolName());
                                    teacherClassPrincipalSchool.setText("学校信息");
                                }
                            } else if (userInfoBean.getCode() == 1008) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ShowToast("获取用户信息失败");
                        }
                    }
                });
    }

    /**
     * 获取宝贝列表
     */
    private void getBabyList() {
        // The request scopes the baby list to the current user's selected school, sending
        // curSchoolId along with the viewed roleId.
        String getUrl = "https://api.school-app.example/sunuser/api/rongyun/getBabyListByRoleId.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", roleId);
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils
                .post()
                .url(getUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ShowToast("获取宝宝列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ParentsBabyListBean parentsBabyListBean = new Gson().fromJson(response, ParentsBabyListBean.class);
                            if (parentsBabyListBean.getCode() == 1111) {
                                // Clear, then addAll, replaces the list contents. A null data list
                                // throws in addAll, which the catch swallows, leaving the list
                                // empty.
                                babyBeanList.clear();
                                babyBeanList.addAll(parentsBabyListBean.getData());
                                searchAddFriendBabyListAdapter.notifyDataSetChanged();
                            } else if (parentsBabyListBean.getCode() == 1008) {
                                // Code 1008 opens showSingleOnDialog from the base class, here and
                                // in addFriend.
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.back_iv, R.id.agree_friend_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                backOperation();
                break;
            // Both bound views share this handler, and the switch picks the action by view id.
            case R.id.agree_friend_request:
                addFriend();
                break;
        }
    }

    /**
     * 添加好友
     */
    private void addFriend() {
        // The request sends the viewed roleId as friendRoleId together with the caller's token.
        String addUrl = "https://api.school-app.example/sunuser/api/rongyun/addFriend.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("friendRoleId", roleId);
        OkHttpUtils
                .post()
                .url(addUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ShowToast("添加失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            CommonResultBean commonResultBean = new Gson().fromJson(response, CommonResultBean.class);
                            if (commonResultBean.getCode() == 1111) {
                                ShowToast("添加成功");

                                // Removes the SYSTEM conversation whose target id is roleId. The
                                // result arrives asynchronously, after this screen has already
                                // been told to finish below.
                                RongIM.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, roleId, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        List<Conversation> systemConList = RongIM.getInstance().getConversationList(Conversation.ConversationType.SYSTEM);
                                        // A null conversation list closes
                                        // SubConversationListActivity through AppManager, so the
                                        // user does not return to an empty list.
                                        if (systemConList == null) {//如果系统消息为空，就把系统消息list结束掉
                                            AppManager.getAppManager().finishActivity(SubConversationListActivity.class);
                                        }
                                        System.out.println("removeConversation" + aBoolean);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        System.out.println("removeConversation" + errorCode);
                                    }
                                });

                                // Runs right after the removal is started, without waiting for its
                                // callback.
                                AppManager.getAppManager().finishActivity(AgreeFriendAddRequestActivity.class);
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
     * The system back key takes the same path as the back button, so both get the MainActivity
     * check.
     */
    @Override
    public void onBackPressed() {
        backOperation();
    }

    private void backOperation() {
        // When AppManager reports no live MainActivity, SlideFullScreenActivity is started before
        // finishing, so another screen is opened to follow this one. Otherwise finish alone
        // returns to the previous screen.
        if (!AppManager.getAppManager().activityIsAlive(MainActivity.class)) {
            Intent intent = new Intent(AgreeFriendAddRequestActivity.this, SlideFullScreenActivity.class);
            startActivity(intent);
        }
        finish();
    }
}

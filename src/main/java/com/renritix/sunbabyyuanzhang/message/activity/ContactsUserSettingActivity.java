/*
 * Settings screen for a private chat with one user, whose id comes from the "roleId" intent extra.
 * initView reads that id and fires three independent POST requests: blacklist status, friend
 * status and user profile. Their callbacks may return in any order, and they fill the UI and set
 * isBlackUser and isFriend, which onViewClicked later reads to choose between opposite actions.
 * setListener loads the chat's mute and pin state from RongIM and installs switch listeners that
 * write changes back through OperationRong. Every server reply is parsed with Gson: code 1111
 * takes the update branch, 1008 calls showSingleOnDialog, and any other code changes nothing.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.bean.CommonResultBean;
import com.renritix.sunbabyyuanzhang.message.bean.InfoProviderUserBean;
import com.renritix.sunbabyyuanzhang.message.bean.IsBlackUserBean;
import com.renritix.sunbabyyuanzhang.message.bean.IsFriendsBean;
import com.renritix.sunbabyyuanzhang.message.util.OperationRong;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ContactsUserSettingActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.user_nick)
    TextView userNick;
    @BindView(R.id.top_conversition)
    SwitchView topConversition;
    @BindView(R.id.new_message_alarm)
    SwitchView newMessageAlarm;
    @BindView(R.id.clear_history_message)
    TextView clearHistoryMessage;
    @BindView(R.id.friend_operation_tv)
    TextView friendOperationTv;
    @BindView(R.id.del_friend_lin)
    LinearLayout delFriendLin;
    @BindView(R.id.black_list_state)
    TextView blackListState;
    @BindView(R.id.black_list_operation)
    LinearLayout blackListOperation;
    /**
     * Stays null if the intent has no "roleId" extra. It is the RongIM target id, and it is sent
     * to the server under "roleId", "friendRoleId" or "toBlackRoleId", depending on the endpoint.
     */
    private String roleId;
    /**
     * Built on the first call to alertClearMessageHisDialog and reused afterwards; confirm and
     * cancel are buttons inside its content view.
     */
    private Dialog clearMessageHisDialog;
    private Button confirm;
    private Button cancel;
    /**
     * Both flags start false and change only when a server reply arrives. A tap on the blacklist
     * row before isInBlackList answers therefore calls addBlackList, and a tap on the friend row
     * before isFriend answers calls sendAddFriendRequest.
     */
    private boolean isBlackUser = false;
    private boolean isFriend = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_user_setting;
    }

    @Override
    public void initView() {
        commenTitle.setText("设置");
        commenBack.setVisibility(View.VISIBLE);
        // roleId must be set before the three requests below, because each one puts it in its
        // params.
        roleId = getIntent().getStringExtra("roleId");
        isInBlackList();
        isFriend();

        getUserDetail();

    }

    @Override
    public void setListener() {
        // If RongIM has no instance, both queries are skipped and the switches keep their layout
        // state. The listeners below are still installed.
        if (RongIM.getInstance() != null) {
            // 获取是否关闭消息提醒
            RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, roleId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                    // The switch is open exactly when the chat is DO_NOT_DISTURB. An error leaves
                    // the switch unchanged.
                    if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                        newMessageAlarm.setOpened(true);
                    } else {
                        newMessageAlarm.setOpened(false);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
            // 获取会话详情
            RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, roleId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    // 根据conversation获取的相关信息
                    if (conversation != null) {
                        if (conversation.isTop()) {
                            topConversition.setOpened(true);
                        } else {
                            topConversition.setOpened(false);
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        }
        // setListener reads roleId, which is only set in initView, so it relies on initView having
        // run first. Each listener sets the visible switch state itself and then pushes the new
        // value to OperationRong for this private chat.
        topConversition.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                OperationRong.setConversationTop(ContactsUserSettingActivity.this, Conversation.ConversationType.PRIVATE, roleId, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                OperationRong.setConversationTop(ContactsUserSettingActivity.this, Conversation.ConversationType.PRIVATE, roleId, false);
            }
        });
        newMessageAlarm.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                OperationRong.setConverstionNotif(ContactsUserSettingActivity.this, Conversation.ConversationType.PRIVATE, roleId, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                OperationRong.setConverstionNotif(ContactsUserSettingActivity.this, Conversation.ConversationType.PRIVATE, roleId, false);
            }
        });
    }

    /**
     * One handler serves four ids. The friend and blacklist rows pick their action from the cached
     * flags, so the outcome depends on which server replies have already arrived.
     */
    @OnClick({R.id.commen_back, R.id.clear_history_message, R.id.del_friend_lin, R.id.black_list_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.clear_history_message:
                alertClearMessageHisDialog();
                break;
            case R.id.del_friend_lin:
                // For example, if isFriends.do replied with data "1", isFriend is true and this
                // call deletes the friend; with any other value it sends an add request instead.
                if (isFriend) {
                    delFriends();
                } else {
                    sendAddFriendRequest();
                }

                break;
            case R.id.black_list_operation:
                if (isBlackUser) {
                    delBlackList();
                } else {
                    addBlackList();
                }

                break;
        }
    }

    /**
     * Inflates the dialog only once, but reassigns both button listeners on every call, replacing
     * the previous ones. Touching outside the dialog does not close it, so only the two buttons
     * dismiss it.
     */
    private void alertClearMessageHisDialog() {
        if (clearMessageHisDialog == null) {

            View clearMessageView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_clear_messagehis, null);
            clearMessageHisDialog = new Dialog(this, R.style.dialog_normal);
            clearMessageHisDialog.setCanceledOnTouchOutside(false);
            clearMessageHisDialog.setContentView(clearMessageView);

            confirm = (Button) clearMessageView.findViewById(R.id.confirm);
            cancel = (Button) clearMessageView.findViewById(R.id.cancel);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessageHisDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When RongIM or roleId is null, nothing is cleared but the dialog is still
                // dismissed. The success or failure toast arrives later from the asynchronous
                // callback.
                if (RongIM.getInstance() != null && roleId != null) {
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, roleId, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            ShowToast("清除成功");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            ShowToast("清除失败");
                        }
                    });
                }
                clearMessageHisDialog.dismiss();
            }
        });


        // The window size is set after show: -1 is MATCH_PARENT for the width and -2 is
        // WRAP_CONTENT for the height, so the dialog spans the screen width.
        clearMessageHisDialog.show();

        WindowManager.LayoutParams lp = clearMessageHisDialog.getWindow().getAttributes();
        lp.width = -1;
        lp.height = -2;
        clearMessageHisDialog.getWindow().setAttributes(lp);

    }

    /**
     * Posts the token and roleId. On code 1111 it loads headImg with Glide, falling back to the
     * default avatar if loading fails, and shows the nickname. Any exception while parsing or
     * reading the reply shows the same toast as a network error.
     */
    private void getUserDetail() {
        String url = "https://api.example/sunuser/api/rongyun/userRoleProvider.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", roleId);
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("获取用户信息失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    InfoProviderUserBean userInfoBean = gson.fromJson(response, InfoProviderUserBean.class);
                    if (userInfoBean.getCode() == 1111) {
                        Glide.with(ContactsUserSettingActivity.this).load(userInfoBean.getData().getHeadImg()).error(R.drawable.default_teacher_avator).into(userAvatar);
                        userNick.setText(userInfoBean.getData().getNickName());

                    } else {

                        if (userInfoBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }

                } catch (Exception e) {
                    ShowToast("获取用户信息失败");
                }
            }
        });
    }

    /**
     * Sets both the friend-row label and isFriend from the reply. The label names the action a tap
     * will take, not the current state.
     */
    private void isFriend() {
        String judgeUrl = "https://api.example/sunuser/api/rongyun/isFriends.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("friendRoleId", roleId);
        OkHttpUtils.post().url(judgeUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    IsFriendsBean isFriendsBean = gson.fromJson(response, IsFriendsBean.class);

                    if (isFriendsBean.getCode() == 1111) {
                        // Only the string "1" counts as a friend; any other value sets the flag
                        // false. A null data value throws inside the try and leaves the flag and
                        // label unchanged.
                        if (isFriendsBean.getData().equals("1")) {
                            friendOperationTv.setText("删除好友");
                            isFriend = true;
                        } else {
                            friendOperationTv.setText("添加好友");
                            isFriend = false;
                        }
                    } else {
                        if (isFriendsBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only sends the request and toasts. isFriend and the label are not changed, so a second tap
     * sends another request.
     */
    private void sendAddFriendRequest() {
        String addUrl = "https://api.example/sunuser/api/rongyun/publishMessage.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("friendRoleId", roleId);
        OkHttpUtils.post().url(addUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    CommonResultBean commonResultBean = gson.fromJson(response, CommonResultBean.class);
                    if (commonResultBean.getCode() == 1111) {
                        ShowToast("发送添加信息成功");
                    } else {
                        if (commonResultBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * On code 1111 it removes the local RongIM conversation and closes this screen and the chat
     * screen.
     */
    private void delFriends() {
        String delUrl = "https://api.example/sunuser/api/rongyun/delFriend.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("friendRoleId", roleId);
        OkHttpUtils.post().url(delUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("删除失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    CommonResultBean commonResultBean = gson.fromJson(response, CommonResultBean.class);
                    if (commonResultBean.getCode() == 1111) {
                        ShowToast("删除成功");
                        // 删除会话
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,
                                roleId, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        // If RongIM returns no private conversation list after the
                                        // removal, SubConversationListActivity is closed too.
                                        List<Conversation> systemConList = RongIM.getInstance().getConversationList(Conversation.ConversationType.PRIVATE);
                                        if (systemConList == null) {
                                            AppManager.getAppManager().finishActivity(SubConversationListActivity.class);
                                        }
                                        System.out.println("removeConversation" + aBoolean);

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        System.out.println("removeConversation" + errorCode);
                                    }
                                });

                        // These calls run right after removeConversation is requested and do not
                        // wait for its callback, so that callback may fire after both screens are
                        // closed. isFriend is not reset because this screen is finishing.
                        AppManager.getAppManager().finishActivity(ContactsUserSettingActivity.class);
                        AppManager.getAppManager().finishActivity(ConversationActivity.class);
                    } else {

                        if (commonResultBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The label shows the action a tap will take: "取消黑名单" when the user is blacklisted, "加入黑名单"
     * otherwise. A network error is ignored, so isBlackUser stays false and the label keeps its
     * layout text.
     */
    private void isInBlackList() {
        String blackUrl = "https://api.example/sunuser/api/rongyun/queryBlackUser.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("roleId", roleId);
        OkHttpUtils.post().url(blackUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    IsBlackUserBean isBlackUserBean = gson.fromJson(response, IsBlackUserBean.class);
                    if (isBlackUserBean.getCode() == 1111) {
                        if (isBlackUserBean.isData()) {
                            isBlackUser = true;
                            blackListState.setText("取消黑名单");
                        } else {
                            isBlackUser = false;
                            blackListState.setText("加入黑名单");
                        }
                    } else {

                        if (isBlackUserBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On code 1111 it updates the flag and label to match the new state without querying again, so
     * the next tap on the row calls delBlackList.
     */
    private void addBlackList() {
        String toBlackUrl = "https://api.example/sunuser/api/rongyun/addBlackUser.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("toBlackRoleId", roleId);
        OkHttpUtils.post().url(toBlackUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("添加黑名单失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    CommonResultBean commonResultBean = gson.fromJson(response, CommonResultBean.class);
                    if (commonResultBean.getCode() == 1111) {
                        ShowToast("添加黑名单成功");
                        blackListState.setText("取消黑名单");
                        isBlackUser = true;
                    } else {

                        if (commonResultBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Mirror of addBlackList against the unblack endpoint. On code 1111 it clears the flag and
     * restores the add label, so the next tap calls addBlackList.
     */
    private void delBlackList() {
        String toBlackUrl = "https://api.example/sunuser/api/rongyun/unblackUser.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("toBlackRoleId", roleId);
        OkHttpUtils.post().url(toBlackUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("移除黑名单失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    CommonResultBean commonResultBean = gson.fromJson(response, CommonResultBean.class);
                    if (commonResultBean.getCode() == 1111) {
                        ShowToast("移除黑名单成功");
                        blackListState.setText("加入黑名单");
                        isBlackUser = false;
                    } else {

                        if (commonResultBean.getCode() == 1008) {
                            showSingleOnDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

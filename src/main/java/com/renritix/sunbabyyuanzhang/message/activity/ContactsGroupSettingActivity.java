/*
 * Runs a group chat's settings screen, with every action aimed at the groupId from the intent.
 * Each onResume reloads the member list from the server. The grid shows at most the first 12
 * members, while the label shows the full count. Both switches start out on. setListener then asks
 * RongIM, asynchronously, for the saved do-not-disturb and pinned states and corrects the
 * switches. It also attaches listeners that send each toggle through OperationRong. Clearing the
 * history goes through a confirmation dialog that is built once and reused.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.GroupSettingMemberAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.ContactMemberListBean;
import com.renritix.sunbabyyuanzhang.message.util.OperationRong;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ContactsGroupSettingActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.group_user_item)
    RecyclerView groupUserItem;
    @BindView(R.id.all_member_count)
    TextView allMemberCount;
    @BindView(R.id.message_not_alarm)
    SwitchView messageNotAlarm;
    @BindView(R.id.top_conversition)
    SwitchView topConversition;
    @BindView(R.id.clear_history_message)
    LinearLayout clearHistoryMessage;
    private GroupSettingMemberAdapter groupSettingMemberAdapter;
    /**
     * After a load with more than 12 members, this field points to a subList view of the first 12
     * instead of the original list.
     */
    private List<ContactMemberListBean.DataBean> memberList = new ArrayList<>();
    /**
     * Read from the intent. groupId serves both as the RongIM target id and as the request
     * parameter, and groupName is used as the title.
     */
    private String groupId,groupName;
    /**
     * Built on first use by alertClearMessageHisDialog and reused after that, together with the
     * two button fields.
     */
    private Dialog clearMessageHisDialog;
    private Button confirm, cancel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_group;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        groupId=getIntent().getStringExtra("groupId");
        groupName=getIntent().getStringExtra("groupName");
        commenTitle.setText(groupName);
        // The grid has 4 columns that cannot scroll, with spacing on the outer edges as well as
        // between cells.
        groupUserItem.setLayoutManager(new CustomGridLayoutManger(this, 4));
        groupUserItem.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.group_member_item_space), true));
        // Both switches show as on until the RongIM queries in setListener report the saved state.
        // If RongIM is null or a query fails, they stay on.
        messageNotAlarm.setOpened(true);
        topConversition.setOpened(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The members are reloaded each time the screen comes to the front, for example after
        // returning from the full member list.
        requestMemberData();
    }

    @Override
    public void setListener() {
        // If there is no RongIM instance, both state queries are skipped.
        if(RongIM.getInstance()!=null){
            RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId , new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                    // The switch is on only when the group is set to DO_NOT_DISTURB. Any other
                    // status turns it off.
                    if(conversationNotificationStatus== Conversation.ConversationNotificationStatus.DO_NOT_DISTURB){
                        messageNotAlarm.setOpened(true);
                    }else{
                        messageNotAlarm.setOpened(false);
                    }
                }
                // Errors are ignored, so the switch keeps the value set in initView.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
            RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    // A null conversation leaves the pin switch as it was.
                    if(conversation!=null){
                        if(conversation.isTop()){
                            topConversition.setOpened(true);
                        }else{
                            topConversition.setOpened(false);
                        }
                    }
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }

        messageNotAlarm.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch's new state is set here before the change is sent through
                // OperationRong.
                view.setOpened(true);
                OperationRong.setConverstionNotif(ContactsGroupSettingActivity.this, Conversation.ConversationType.GROUP,groupId,true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                OperationRong.setConverstionNotif(ContactsGroupSettingActivity.this, Conversation.ConversationType.GROUP,groupId,false);
            }
        });
        topConversition.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Same pattern as the alert switch, but it changes whether the group conversation
                // is pinned to the top.
                view.setOpened(true);
                OperationRong.setConversationTop(ContactsGroupSettingActivity.this, Conversation.ConversationType.GROUP,groupId,true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                OperationRong.setConversationTop(ContactsGroupSettingActivity.this, Conversation.ConversationType.GROUP,groupId,false);
            }
        });

    }

    /**
     * One handler for three views, told apart by view id.
     */
    @OnClick({R.id.commen_back, R.id.all_member_count, R.id.clear_history_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.all_member_count:
                // Sends both groupId and groupName on, so the member screen can load and title the
                // same group.
                Intent intent=new Intent(this,GroupAllMemberActivity.class);
                intent.putExtra("groupId",groupId);
                intent.putExtra("groupName",groupName);
                startActivity(intent);
                break;
            case R.id.clear_history_message:
                alertClearMessageHisDialog();
                break;
        }
    }

    private void requestMemberData() {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("token", userLoginManager.getUserToken());
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils
                .post()
                .url("https://app-server.example/sunuser/api/rongyun/queryGroupUserList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // On an error the grid and the count keep their earlier values.
                        CloseProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ContactMemberListBean contactMemberListBean = new Gson().fromJson(response, ContactMemberListBean.class);
                            if (contactMemberListBean.getCode() == 1111) {
                                memberList.clear();
                                memberList.addAll(contactMemberListBean.getData());
                                // The count is taken before the list is cut down. With 20 members,
                                // for example, the grid shows 12 and the label says 20.
                                int memberCount = memberList.size();
                                if (memberCount > 12) {
                                    // Only the first 12 are kept, which fills three rows of the
                                    // 4-column grid.
                                    memberList = memberList.subList(0, 12);
                                    // A new adapter is built and set on every successful response.
                                    groupSettingMemberAdapter = new GroupSettingMemberAdapter(memberList);
                                } else {
                                    groupSettingMemberAdapter = new GroupSettingMemberAdapter(memberList);
                                }
                                groupUserItem.setAdapter(groupSettingMemberAdapter);
                                groupSettingMemberAdapter.notifyDataSetChanged();
                                allMemberCount.setText("全部群成员(" + memberCount + ")人");
                            } else if (contactMemberListBean.getCode() == 1008) {
                                // Code 1008 calls showSingleOnDialog, and any other code is
                                // ignored.
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, so the earlier grid stays in place.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A grid layout manager that rejects scrolling in both directions, so the member grid never
     * scrolls inside the settings page.
     */
    private class CustomGridLayoutManger extends GridLayoutManager {
        public CustomGridLayoutManger(Context context, int spanCount) {
            super(context, spanCount);
        }
        @Override
        public boolean canScrollVertically() {
            return false;
        }
        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    }

    /**
     * Gives every cell equal left and right offsets, so the columns keep the same width while the
     * gaps stay equal to spacing.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Positions go left to right across the row, so for example position 6 with 4 columns
            // is column 2.
            int column = position % spanCount; // item column
            if (includeEdge) {
                // For example, with 4 columns and spacing 8, the left and right offsets are 8/2,
                // 6/4, 4/6 and 2/8. Each gap between cells is then 2+6=8, and both outer edges are
                // also 8.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Only the first row gets a top offset. Every row gets a bottom offset, so each
                // vertical gap is exactly spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, with 4 columns and spacing 8, the offsets are 0/6, 2/4, 4/2 and
                // 6/0. The inner gaps are still 8, and the outer edges are 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top offset, which puts spacing between rows
                // and none above the first row.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    private void alertClearMessageHisDialog() {
        // The view is inflated and the buttons are looked up only on the first call. Later calls
        // reuse them.
        if (clearMessageHisDialog == null) {
            View clearMessageView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_messagehis, null);
            clearMessageHisDialog = new Dialog(this, R.style.dialog_normal);
            clearMessageHisDialog.setCanceledOnTouchOutside(false);
            clearMessageHisDialog.setContentView(clearMessageView);
            confirm = (Button) clearMessageView.findViewById(R.id.confirm);
            cancel = (Button) clearMessageView.findViewById(R.id.cancel);
        }
        // Returns true for every key, which swallows back presses. Together with
        // setCanceledOnTouchOutside(false), this means the dialog closes only through its two
        // buttons.
        clearMessageHisDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessageHisDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is skipped when RongIM or groupId is null. The dialog closes either
                // way, and the success or failure toast appears later, when the callback runs.
                if(RongIM.getInstance()!=null&&groupId!=null){
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP,groupId, new RongIMClient.ResultCallback<Boolean>() {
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
        clearMessageHisDialog.show();
        // After show(), the window is set to the full screen width, with its height fitting the
        // content.
        WindowManager.LayoutParams lp = clearMessageHisDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        clearMessageHisDialog.getWindow().setAttributes(lp);
    }

}

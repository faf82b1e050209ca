/*
 * Shows a contacts screen with four tabs (class teachers, class children, joined groups and
 * friends), each filled from its own POST request that carries the login token. A tab click in
 * onClick picks which of three list views is visible, recolours the tab labels, records the tab
 * index in curIndex and starts that tab's request. The response handler refills a list field that
 * its adapter holds by reference, then notifies or swaps the adapter. Children of a class are
 * fetched lazily, one class at a time, when its group is first opened. Phone icons in the teacher
 * and friend adapters go through a runtime permission check to a confirmation dialog that places
 * the call.
 */
package com.renritix.sunbabyyuanzhang.message.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.message.activity.AddFriendTranslucentActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.ContactsClassBabyExpendableAdapter;
import com.renritix.sunbabyyuanzhang.message.adapter.ContactsClassTeacherExpendAdapter;
import com.renritix.sunbabyyuanzhang.message.adapter.ContactsFriendAdapter;
import com.renritix.sunbabyyuanzhang.message.adapter.ContactsGroupAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.ClassTeacherBean;
import com.renritix.sunbabyyuanzhang.message.bean.ContactBabyChildBean;
import com.renritix.sunbabyyuanzhang.message.bean.ContactBabyGroupBean;
import com.renritix.sunbabyyuanzhang.message.bean.ContactFriendsBean;
import com.renritix.sunbabyyuanzhang.message.bean.ContactsGroupDataBean;
import com.renritix.sunbabyyuanzhang.message.view.IphoneTreeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.m.permission.MPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Hosts the four contact tabs. The two IphoneTreeViews show the teacher and child trees, while
 * groups and friends share contactsRecycleview with whichever adapter was set last.
 */
public class ContactsFragment extends BaseFragment {

    @BindView(R.id.group_tv)
    TextView groupTv;
    @BindView(R.id.friends_tv)
    TextView friendsTv;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.baby_tv)
    TextView babyTv;
    @BindView(R.id.linear_class_teacher)
    LinearLayout linearClassTeacher;
    @BindView(R.id.linear_class_baby)
    LinearLayout linearClassBaby;
    @BindView(R.id.linear_group)
    LinearLayout linearGroup;
    @BindView(R.id.linear_my_friend)
    LinearLayout linearMyFriend;
    @BindView(R.id.contacts_recycleview)
    RecyclerView contactsRecycleview;
    @BindView(R.id.add_friends_rela)
    RelativeLayout addFriendsRela;
    @BindView(R.id.class_teacher_list)
    IphoneTreeView classTeacherList;
    @BindView(R.id.class_baby_list)
    IphoneTreeView classBabyList;
    private ContactsClassTeacherExpendAdapter contactsClassTeacherExpendAdapter;
    /**
     * Holds the teacher groups of the current school. It is replaced wholesale on each successful
     * teacher response and then handed to the adapter through setData.
     */
    private List<ClassTeacherBean.DataBean> contactsClassTeacherBeans = new ArrayList<>();


    private ContactsClassBabyExpendableAdapter contactsClassBabyExpendableAdapter;
    /**
     * Class list for the child tab. This same list object is given to the adapter in initView, so
     * it is changed in place with clear and addAll; reassigning it would leave the adapter holding
     * the old object.
     */
    private List<ContactBabyGroupBean.DataBean> contactsClassBabyGroupBeans = new ArrayList<>();
    /**
     * One child list per class, index-aligned with contactsClassBabyGroupBeans: entry i holds the
     * children of class i. An empty entry means that class has not been loaded yet or returned no
     * children. For example, after a response with three classes this holds three empty lists.
     */
    private List<List<ContactBabyChildBean.DataBean>> contactsClassBabyChildBeansList = new ArrayList<>();


    /**
     * Friend rows, shared by reference with contactsFriendAdapter, so refills go through clear and
     * addAll.
     */
    private List<ContactFriendsBean.DataBean> contaxtsfriendList = new ArrayList<>();
    private ContactsFriendAdapter contactsFriendAdapter;

    /**
     * Joined groups, shared by reference with contactsGroupAdapter in the same way as the friend
     * rows.
     */
    private List<ContactsGroupDataBean.DataBean> contactsgroupBeanList = new ArrayList<>();
    private ContactsGroupAdapter contactsGroupAdapter;

    /**
     * Index of the selected tab: 0 teachers, 1 children, 2 groups, 3 friends. Being static, it is
     * one value shared by every instance of this fragment and outlives any single instance.
     */
    private static int curIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initView() {
        // Adapters are built before any data arrives. The child adapter receives the two list
        // fields themselves, which later responses fill in place.
        contactsClassTeacherExpendAdapter = new ContactsClassTeacherExpendAdapter(classTeacherList);
        contactsClassBabyExpendableAdapter = new ContactsClassBabyExpendableAdapter(classBabyList, contactsClassBabyGroupBeans, contactsClassBabyChildBeansList);
        contactsGroupAdapter = new ContactsGroupAdapter(contactsgroupBeanList);
        contactsFriendAdapter = new ContactsFriendAdapter(contaxtsfriendList);

        // Only the layout manager is set here. The adapter of this view is set by whichever group
        // or friend response arrives, since both tabs draw into it.
        contactsRecycleview.setLayoutManager(new LinearLayoutManager(context));

        // Each tree view gets a header view inflated with attachToRoot false, so the inflated view
        // is not added to the parent passed in.
        this.classTeacherList.setHeaderView(getActivity().getLayoutInflater().inflate(R.layout.contacts_teacher_group_expend_item, classTeacherList, false));
        this.classTeacherList.setAdapter(contactsClassTeacherExpendAdapter);

        this.classBabyList.setHeaderView(getActivity().getLayoutInflater().inflate(R.layout.contacts_teacher_group_item, classTeacherList, false));
        this.classBabyList.setAdapter(contactsClassBabyExpendableAdapter);

        // Simulated tap on the teacher tab, which goes through onClick to select tab 0 and load
        // the teacher list as the first content.
        linearClassTeacher.performClick();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            // curIndex round-trips through the saved state under the key "curIndex" and is read
            // back in onViewStateRestored.
            outState.putInt("curIndex", curIndex);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            curIndex = savedInstanceState.getInt("curIndex");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the friends tab is refreshed on resume, so a friend added while another activity
        // was in front appears when the user returns. The other tabs reload only on a tab click.
        if (curIndex == 3) {
            requestContactsFriends();
        }
    }

    /**
     * 切换学校
     */
    public void schoolChangeResetData() {
        // Reuses the teacher tab click, so the list is fetched again with the school id that
        // userLoginManager now returns and the view switches back to tab 0.
        linearClassTeacher.performClick();
    }

    @Override
    public void setListener() {
        contactsClassTeacherExpendAdapter.setOnCallPhoneListener(new ContactsClassTeacherExpendAdapter.OnCallPhoneListener() {
            @Override
            public void onCallListener(String phoneNum) {
                // The number is stored in a field before the permission check because the
                // permission path resumes in onRequestPermissionsResult, which has only this field
                // to know what to dial.
                callPhoneNum = phoneNum;
                // Runtime permissions exist only from API 23. Below that, the call goes straight
                // to the confirmation dialog.
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(ContactsFragment.this, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
                } else {
                    makePhoneCall();
                }
            }
        });

        // Teacher groups are expanded in code after each load. The click listener returns true, so
        // taps on a group header are consumed and the groups stay open.
        classTeacherList.setGroupIndicator(null);
        classTeacherList.setGroupCanClick(false);
        classTeacherList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        classBabyList.setGroupIndicator(null);
        classBabyList.setGroupCanClick(true);
        // Returning true consumes the click, so ExpandableListView does not expand by itself and
        // this handler decides instead. Tapping an open class collapses it. Tapping a closed one
        // expands it when its children are cached, or else requests them and lets the response
        // expand it. Example: the first tap on class 2 with an empty entry calls
        // getEveryClassBaby(2, classId), a second tap collapses, and a third expands with no
        // request.
        classBabyList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                if (classBabyList.isGroupExpanded(groupPosition)) {
                    classBabyList.collapseGroup(groupPosition);
                } else {
                    // A class whose server reply had no children keeps an empty entry, so every
                    // later tap on it sends the request again.
                    if (contactsClassBabyChildBeansList.get(groupPosition).size() <= 0) {
                        getEveryClassBaby(groupPosition, contactsClassBabyGroupBeans.get(groupPosition).getClassId());
                    } else {
                        classBabyList.expandGroup(groupPosition);
                    }
                }
                return true;
            }
        });
        // The pinned header mirrors the group click, so a tap on it behaves like a tap on the
        // group it currently stands for.
        classBabyList.setOnHeaderViewClickListener(new IphoneTreeView.OnHeaderViewClickListener() {
            @Override
            public void onHeaderViewClick(int headerType, int groupPosition) {
                // 0: header of an expanded group, 1: header of a collapsed group
                if (headerType == 0) {
                    classBabyList.collapseGroup(groupPosition);
                } else if (headerType == 1) {
                    if (contactsClassBabyChildBeansList.get(groupPosition).size() <= 0) {
                        getEveryClassBaby(groupPosition, contactsClassBabyGroupBeans.get(groupPosition).getClassId());
                    } else {
                        classBabyList.expandGroup(groupPosition);
                    }
                }
            }
        });
        // Same permission and confirmation path as the teacher adapter, sharing callPhoneNum and
        // the single dialog.
        contactsFriendAdapter.setOnCallPhoneListener(new ContactsFriendAdapter.OnCallPhoneListener() {
            @Override
            public void onCallListener(String phoneNum) {
                callPhoneNum = phoneNum;
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(ContactsFragment.this, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
                } else {
                    makePhoneCall();
                }
            }
        });
    }

    /**
     * Request code passed to MPermissions and checked again in onRequestPermissionsResult.
     */
    private final int REQUEST_CALL_PHONE = 0;
    private Dialog cancelDialog;
    private TextView tvPhone;
    private Button deleteButton, cancelButton;
    /**
     * Last number chosen from either adapter. It is read when the dialog's call button is pressed,
     * not when the dialog is built.
     */
    private String callPhoneNum = "";

    /**
     * Shows a confirmation dialog for callPhoneNum. On the confirm button it starts ACTION_CALL,
     * which dials without further user action and needs CALL_PHONE. The dialog and its views are
     * created once and reused, while the listeners and text are set again on every call.
     */
    private void makePhoneCall() {
        // Created only on first use; later calls reuse the same dialog, buttons and text view.
        if (null == cancelDialog) {
            View cancelView = LayoutInflater.from(context).inflate(R.layout.view_dialog_phone_hint, null);
            cancelDialog = new Dialog(context, R.style.dialog_normal);
            cancelDialog.setCanceledOnTouchOutside(false);
            cancelDialog.setContentView(cancelView);

            tvPhone = cancelView.findViewById(R.id.tv_phone);
            deleteButton = cancelView.findViewById(R.id.collect_delete);
            cancelButton = cancelView.findViewById(R.id.collect_cancel);
        }
        // Consuming every key event means the back key cannot dismiss the dialog, and
        // setCanceledOnTouchOutside(false) blocks outside taps, so only the two buttons close it.
        cancelDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                // The number is read from the field at tap time, so it is the one set by the
                // latest phone icon press.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callPhoneNum));
                context.startActivity(intent);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        tvPhone.setText("拨打电话：" + callPhoneNum);
        cancelDialog.show();

        // The window attributes are changed after show() so the dialog spans the full screen width
        // and wraps its content in height.
        WindowManager.LayoutParams lp = cancelDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        cancelDialog.getWindow().setAttributes(lp);
    }

    /**
     * Handles the add-friend entry and the four tab headers. Each tab case shows its own list
     * view, hides the others, recolours the labels, stores its index in curIndex and reloads its
     * data from the server. Every tap, even on the current tab, therefore triggers a new request.
     */
    @OnClick({R.id.add_friends_rela, R.id.linear_class_teacher, R.id.linear_class_baby, R.id.linear_group, R.id.linear_my_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_friends_rela:
                // Opens the add-friend screen. The friends list picks up changes in onResume when
                // curIndex is 3.
                Intent intent = new Intent(context, AddFriendTranslucentActivity.class);
                context.startActivity(intent);
                break;

            case R.id.linear_class_teacher:
                this.classTeacherList.setVisibility(View.VISIBLE);
                this.classBabyList.setVisibility(View.GONE);
                this.contactsRecycleview.setVisibility(View.GONE);

                resetKindTextColor(0);
                curIndex = 0;
                requestContactsClassTeacher();
                break;

            case R.id.linear_class_baby:
                this.classTeacherList.setVisibility(View.GONE);
                this.classBabyList.setVisibility(View.VISIBLE);
                this.contactsRecycleview.setVisibility(View.GONE);

                resetKindTextColor(1);
                curIndex = 1;
                requestContactsClassBaby();
                break;

            case R.id.linear_group:
                this.classTeacherList.setVisibility(View.GONE);
                this.classBabyList.setVisibility(View.GONE);
                // Groups and friends both draw into contactsRecycleview, and the matching adapter
                // is set when their response arrives.
                this.contactsRecycleview.setVisibility(View.VISIBLE);

                resetKindTextColor(2);
                curIndex = 2;
                requestContactsGroups();
                break;

            case R.id.linear_my_friend:
                this.classTeacherList.setVisibility(View.GONE);
                this.classBabyList.setVisibility(View.GONE);
                this.contactsRecycleview.setVisibility(View.VISIBLE);

                resetKindTextColor(3);
                curIndex = 3;
                requestContactsFriends();
                break;
        }
    }

    /**
     * Greys all four tab labels and then colours only the label for type. A type outside 0..3
     * leaves all four grey.
     */
    private void resetKindTextColor(int type) {
        teacherTv.setTextColor(Color.parseColor("#999999"));
        babyTv.setTextColor(Color.parseColor("#999999"));
        groupTv.setTextColor(Color.parseColor("#999999"));
        friendsTv.setTextColor(Color.parseColor("#999999"));

        if (0 == type) {
            teacherTv.setTextColor(Color.parseColor("#FC8183"));
        }
        if (1 == type) {
            babyTv.setTextColor(Color.parseColor("#FC8183"));
        }
        if (2 == type) {
            groupTv.setTextColor(Color.parseColor("#FC8183"));
        }
        if (3 == type) {
            friendsTv.setTextColor(Color.parseColor("#FC8183"));
        }
    }

    /**
     * 请求联系人老师列表
     */
    private void requestContactsClassTeacher() {
        // Teacher groups are looked up by school, so the request sends both the user token and the
        // current school id as form fields.
        String getClassTeacher = "https://api.example/sunuser/api/rongyun/getGroupBySchoolId.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils.post()
                .url(getClassTeacher)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The progress dialog opens before the request and closes in onAfter,
                        // which runs after either onResponse or onError.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ShowToast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ClassTeacherBean classTeacherBean = new Gson().fromJson(response, ClassTeacherBean.class);
                            // The list is replaced only for code 1111; any other code leaves the
                            // previous teacher data on screen. A null data field makes addAll
                            // throw, and the catch turns that into the failure toast.
                            if (classTeacherBean.getCode() == 1111) {
                                contactsClassTeacherBeans.clear();
                                contactsClassTeacherBeans.addAll(classTeacherBean.getData());
                                contactsClassTeacherExpendAdapter.setData(contactsClassTeacherBeans);
                                // Every group is expanded after setData, since group clicks are
                                // consumed and would not open them. Example: with 4 groups this
                                // calls expandGroup(0) through expandGroup(3).
                                for (int i = 0; i < contactsClassTeacherBeans.size(); i++) {
                                    classTeacherList.expandGroup(i);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ShowToast("数据加载失败");
                        }
                    }
                });
    }

    /**
     * 请求联系人宝宝列表
     */
    private void requestContactsClassBaby() {
        // Fetches only the class list. Children are loaded later, per class, by getEveryClassBaby.
        String getAllClassUrl = "https://api.example/sunuser/api/rongyun/getAllClass.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils.post()
                .url(getAllClassUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ShowToast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ContactBabyGroupBean contactBabyGroupBean = new Gson().fromJson(response, ContactBabyGroupBean.class);
                            if (contactBabyGroupBean.getCode() == 1111) {
                                contactsClassBabyGroupBeans.clear();
                                contactsClassBabyGroupBeans.addAll(contactBabyGroupBean.getData());
                                // The child lists are rebuilt as empty placeholders, one per
                                // class, keeping the index alignment the click handlers rely on.
                                // Children loaded for the previous class list are dropped and
                                // fetched again on demand.
                                contactsClassBabyChildBeansList.clear();
                                for (int i = 0; i < contactsClassBabyGroupBeans.size(); i++) {
                                    List<ContactBabyChildBean.DataBean> childList = new ArrayList<>();
                                    contactsClassBabyChildBeansList.add(childList);
                                }
                                contactsClassBabyExpendableAdapter.notifyDataSetChanged();
                            } else if (contactBabyGroupBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            // Parse failures here are only logged, unlike the teacher request,
                            // which also shows a toast.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the children of one class, stores them at groupPosition in
     * contactsClassBabyChildBeansList and then expands that group. groupPosition is captured when
     * the request starts, so it must still name the same class when the response arrives.
     */
    private void getEveryClassBaby(final int groupPosition, String classId) {
        final String getClassBabyUrl = "https://api.example/sunuser/api/rongyun/getStudentByClassId.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("classId", classId);
        OkHttpUtils.post()
                .url(getClassBabyUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ShowToast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ContactBabyChildBean contactBabyChildBean = new Gson().fromJson(response, ContactBabyChildBean.class);
                            if (contactBabyChildBean.getCode() == 1111) {
                                // The entry is filled in place because the adapter reads the same
                                // inner list. expandGroup comes after the fill, so the group opens
                                // with its children present.
                                contactsClassBabyChildBeansList.get(groupPosition).clear();
                                contactsClassBabyChildBeansList.get(groupPosition).addAll(contactBabyChildBean.getData());
                                classBabyList.expandGroup(groupPosition);
                                contactsClassBabyExpendableAdapter.notifyDataSetChanged();
                            } else if (contactBabyChildBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取我的群组
     */
    private void requestContactsGroups() {
        // Groups joined by the user depend only on the token, not on the current school.
        String getMyGroups = "https://api.example/sunuser/api/rongyun/getUserJoinGroups.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        OkHttpUtils.post()
                .url(getMyGroups)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ShowToast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ContactsGroupDataBean contactsGroupDataBean = new Gson().fromJson(response, ContactsGroupDataBean.class);
                            if (contactsGroupDataBean.getCode() == 1111) {
                                contactsgroupBeanList.clear();
                                contactsgroupBeanList.addAll(contactsGroupDataBean.getData());
                                // The adapter is set on each success because the friends tab may
                                // have left its own adapter on this shared view.
                                contactsRecycleview.setAdapter(contactsGroupAdapter);
                                contactsGroupAdapter.notifyDataSetChanged();
                            } else if (contactsGroupDataBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取好友列表信息
     */
    private void requestContactsFriends() {
        // Unlike the other requests, this one has no onBefore or onAfter, so no progress dialog
        // appears, including for the refresh started from onResume.
        String getMyFriends = "https://api.example/sunuser/api/rongyun/getFriends.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        OkHttpUtils.post()
                .url(getMyFriends)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ShowToast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ContactFriendsBean contactFriendsBean = new Gson().fromJson(response, ContactFriendsBean.class);
                            if (contactFriendsBean.getCode() == 1111) {
                                contaxtsfriendList.clear();
                                contaxtsfriendList.addAll(contactFriendsBean.getData());
                                // Same adapter swap as for groups, since both tabs share
                                // contactsRecycleview.
                                contactsRecycleview.setAdapter(contactsFriendAdapter);
                                contactsFriendAdapter.notifyDataSetChanged();
                            } else if (contactFriendsBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only when this request code came back with the first result granted. A denial, an
        // empty result array or any other request code shows the no-permission toast.
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall();
        } else {
            ShowToast("无拨打电话的权限");
        }
    }

}

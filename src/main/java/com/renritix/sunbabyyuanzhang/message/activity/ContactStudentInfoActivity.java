/*
 * Shows a child's profile, taken from the intent extras, and loads the child's parents into a
 * list. initView fills in the header, attaches the adapter to the shared msgBeanList and starts
 * the request. When that request succeeds, the list contents are replaced in place and the adapter
 * is notified. setListener needs initView to have run first, because it uses the adapter created
 * there. Tapping a parent stores the number in callPhoneNum. The call is then placed at once, or
 * after the CALL_PHONE permission is granted through the permission callback.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.StudentInfoParentsListAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.BabyParentsListBean;
import com.renritix.sunbabyyuanzhang.message.util.ToCallPerson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.m.permission.MPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class ContactStudentInfoActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.baby_icon)
    CircleImageView babyIcon;
    @BindView(R.id.baby_name)
    TextView babyName;
    @BindView(R.id.baby_gender)
    TextView babyGender;
    @BindView(R.id.baby_birth)
    TextView babyBirth;
    @BindView(R.id.baby_parent_list)
    RecyclerView babyParentList;
    /**
     * This list is shared with the adapter and changed only in place (clear, then addAll), so the
     * adapter always sees the same list object.
     */
    private List<BabyParentsListBean.DataBean> msgBeanList = new ArrayList<>();
    private String babyId;
    private StudentInfoParentsListAdapter studentInfoParentsListAdapter;
    /**
     * Keeps the number from the last tap across a permission request, because makePhoneCall reads
     * it only after the permission result comes back.
     */
    private String callPhoneNum = "";
    /**
     * Request code sent with the permission request and checked again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CALL_PHONE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_detail;
    }

    @Override
    public void initView() {
        // Stored because requestParentList sends it as the babyId parameter.
        babyId = getIntent().getStringExtra("babyId");
        Glide.with(this)
                .load(getIntent().getStringExtra("babyHeaderImg"))
                .error(R.drawable.default_avator)
                .into(babyIcon);
        babyName.setText(getIntent().getStringExtra("babyName"));
        // Expects the babyGender extra to be present. The value "0" shows 女, and any other value
        // shows 男.
        babyGender.setText(getIntent().getStringExtra("babyGender").equals("0") ? "女" : "男");
        babyBirth.setText(getIntent().getStringExtra("babyBirth"));
        studentInfoParentsListAdapter = new StudentInfoParentsListAdapter(msgBeanList);
        babyParentList.setLayoutManager(new LinearLayoutManager(this));
        babyParentList.setAdapter(studentInfoParentsListAdapter);
        // Runs after the adapter is attached, so the response can refresh the list through
        // notifyDataSetChanged.
        requestParentList();
    }

    @Override
    public void setListener() {
        studentInfoParentsListAdapter.setToCallPerson(new ToCallPerson() {
            @Override
            public void toCall(String phoneNum) {
                callPhoneNum = phoneNum;
                // Below API 23 permissions are granted at install, so the call is placed directly.
                // On API 23 and above, the permission is requested only if it is missing, and the
                // call goes ahead from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(ContactStudentInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    MPermissions.requestPermissions(ContactStudentInfoActivity.this, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
                } else {
                    makePhoneCall();
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void requestParentList() {
        // Posts the user token, babyId and current school id to this endpoint.
        String requestUrl = "https://app-server.example/sunuser/api/rongyun/getUserByBabyID.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken());
        params.put("babyId", babyId);
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils
                .post()
                .url(requestUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The progress dialog is opened here and closed in onAfter, so it covers
                        // the whole request.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the list is left as it was, and only a toast is
                        // shown.
                        ShowToast("家长列表加载失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BabyParentsListBean babyParentsListBean = new Gson().fromJson(response, BabyParentsListBean.class);
                            // Code 1111 replaces the list contents, code 1008 calls
                            // showSingleOnDialog, and any other code is ignored without a message.
                            if (babyParentsListBean.getCode() == 1111) {
                                msgBeanList.clear();
                                msgBeanList.addAll(babyParentsListBean.getData());
                                studentInfoParentsListAdapter.notifyDataSetChanged();
                            } else if (babyParentsListBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, so the list keeps its earlier
                            // contents.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void makePhoneCall() {
        // ACTION_CALL dials straight away without opening the dialer, which is why it needs the
        // CALL_PHONE permission.
        startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + callPhoneNum)));
    }

    //授权回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //允许
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall();
        } else {
            ShowToast("无拨打电话的权限");
        }
    }
}

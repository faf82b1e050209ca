/*
 * Shows the people who have not yet read one notice, and lets the user phone any of them or send
 * all of them a reminder. initView reads the notice id from the launching Intent, sets up the
 * list, and posts a request; the parsed rows go into dataList and then into the adapter. Tapping a
 * row's phone icon stores that row's user name in mPhoneNumber. Both the immediate call and the
 * later permission-result callback read that field, so it must be set before the CALL_PHONE
 * request is made. The remind button posts the same notice id to a second endpoint and only
 * reports the outcome.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.NoticeNotReadBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.m.permission.MPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

 public class NotReadNoticeActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_title)
    TextView mCommenTitle;
    @BindView(R.id.recyclerview_id)
    RecyclerView mRecyclerviewId;
    /**
     * Read from the launching Intent's "noticeId" extra. If the extra is absent it is null, and
     * the concatenation below sends it as the text "null".
     */
    private String noticeId;
    private List<NoticeNotReadBean.DataBean> dataList = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Number picked by the last phone-icon tap. It is kept in a field so
     * onRequestPermissionsResult can dial it after the user grants the permission.
     */
    private String mPhoneNumber;
    /**
     * Passed to MPermissions and matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CALL_PHONE = 0x00;

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_read_notice;
    }

    @Override
    public void initView() {
        mCommenBack.setVisibility(View.VISIBLE);
        mCommenTitle.setText("未读人数");
        noticeId = getIntent().getStringExtra("noticeId");
        mRecyclerviewId.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerviewId.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mAdapter = new MyAdapter(this);
        mRecyclerviewId.setAdapter(mAdapter);
        // Loading starts only after the adapter is attached, so the response callback always has
        // an adapter to push rows into.
        getData();
    }

    private void getData() {
        String url = "https://notice-service.example/sunnotice/api/baby/notice/unKnowList.do";
        Map<String, String> params = new HashMap<String, String>();
        // Prefixing with an empty string turns every value into a String, with a null token or id
        // becoming the text "null".
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("schoolId", "" + userLoginManager.getCurSchoolId());
        params.put("requestType", "director");
        params.put("noticeId", "" + noticeId);

        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ShowToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            // A malformed body throws inside this try, and a body that parses to
                            // null throws at getCode. Both are only logged, and the list keeps its
                            // earlier rows.
                            NoticeNotReadBean notReadBean = new Gson().fromJson(response, NoticeNotReadBean.class);
                            if (notReadBean.getCode() == 1111) {
                                // Clearing and refilling the same list instance keeps the
                                // adapter's reference to it valid. A code of 1111 is the only case
                                // that changes the rows.
                                dataList.clear();
                                dataList.addAll(notReadBean.getData());
                                mAdapter.setData(dataList);
                            } else if (notReadBean.getCode() == 1008) {
                                // Code 1008 opens showSingleOnDialog; any other code is ignored
                                // without feedback.
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void setListener() {

    }


    /**
     * Binds each row's nick name and call button from the list given to setData. It writes the
     * activity's mPhoneNumber and calls its makePhoneCall.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private Context mContext;
        /**
         * Starts empty so getItemCount returns 0 before the first response arrives.
         */
        private List<NoticeNotReadBean.DataBean> data=new ArrayList<>();

        public void setData(List<NoticeNotReadBean.DataBean> data) {
            // Keeps the caller's list itself, not a copy. Here that is the activity's dataList.
            this.data = data;
            notifyDataSetChanged();
        }

        public MyAdapter(Context context) {
            mContext = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.notreadnotcieitem, parent, false);
            final MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Only the first row shows its top line. Every other row hides it with GONE, so it
            // takes no space.
            if(position==0){
                holder.topline.setVisibility(View.VISIBLE);
            }else{
                holder.topline.setVisibility(View.GONE);
            }
            holder.teacherName.setText(""+data.get(position).getNickName());
            holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's user name is what gets dialled as the phone number.
                    mPhoneNumber = data.get(position).getUserName();
                    // Runtime permission checks apply only from API 23. Below that the permission
                    // is granted at install, so the number is dialled at once.
                    if(Build.VERSION.SDK_INT>=23){
                        int checkCallPhonePermission= ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                        if(checkCallPhonePermission!=PackageManager.PERMISSION_GRANTED){
                            // No call is made here. onRequestPermissionsResult dials mPhoneNumber
                            // once the user answers.
                            MPermissions.requestPermissions(NotReadNoticeActivity.this, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
                        }else{
                            makePhoneCall(mPhoneNumber);
                        }
                    }else{
                        makePhoneCall(mPhoneNumber);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView teacherName;
            ImageView phoneIcon;
            TextView topline;
            public MyViewHolder(View itemView) {
                super(itemView);
                teacherName = (TextView) itemView.findViewById(R.id.teachername_id);
                phoneIcon = (ImageView)itemView.findViewById(R.id.phoneicon_id);
                topline = (TextView)itemView.findViewById(R.id.topline_id);

            }
        }

    }

    /**
     * 一键提醒
     */
    private void oneKeyRemind() {
        String url = "https://notice-service.example/sunnotice/api/baby/notice/remindUnreadMan.do";
        OkHttpUtils.post().url(url).addParams("token", "" + userLoginManager.getUserToken())
                .addParams("noticeId", "" + noticeId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("提醒失败");
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // A missing or non-integer "code" throws JSONException, which is only logged.
                    if (jsonObject.getInt("code") == 1111) {

                        ShowToast("提醒成功");

                    } else if (jsonObject.getInt("code") == 1008) {
                        showSingleOnDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @OnClick({R.id.commen_back, R.id.onekeyremind_id})
    public void onClick(View v) {
        // The binding routes both the back button and the remind button here, and the switch picks
        // the action by view id.
        switch (v.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.onekeyremind_id:
                oneKeyRemind();

                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The number is dialled only when this request code comes back with a grant as its first
        // result. A denial, an empty result, or any other request code shows the no-permission
        // toast instead.
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall(mPhoneNumber);
        } else {
            ShowToast("无拨打电话的权限");
        }

    }

    /**
     * 拨打电话
     */
    private void makePhoneCall(String phoneNumber) {
        // ACTION_CALL dials directly and needs CALL_PHONE. The number goes into the tel: URI as it
        // is.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));


    }

}

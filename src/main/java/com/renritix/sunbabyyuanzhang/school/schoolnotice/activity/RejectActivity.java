/*
 * Lets the user reject a notice by typing a reason and posting it, with state "2", to the
 * notice-operation endpoint. initView reads the notice id and user name from the launching Intent,
 * and the submit click passes them and the typed text to handleNotice. The reply's JSON "code"
 * decides the outcome: 1111 shows a success toast and closes the screen, 1008 calls
 * showSingleOnDialog, and anything else, including unparsable JSON, shows a failure toast.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RejectActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_title)
    TextView mCommenTitle;
    @BindView(R.id.rejectcontent_id)
    EditText mRejectcontentId;
    /**
     * Set once in initView from the Intent extras "noticeId" and "userName"; either is null if the
     * caller left that extra out.
     */
    private String mNoticeId;
    private String mUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reject;
    }

    @Override
    public void initView() {
        mCommenBack.setVisibility(View.VISIBLE);
        mCommenTitle.setText("驳回通知");
        mNoticeId = getIntent().getStringExtra("noticeId");
        mUserName = getIntent().getStringExtra("userName");
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.commen_back, R.id.submitbutton_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.submitbutton_id:
                // The fixed state "2" marks this request as a rejection. Appending "" turns the
                // EditText's Editable into a String, so an empty box sends an empty reason and is
                // not blocked.
                handleNotice("2", mNoticeId, mUserName, mRejectcontentId.getText() + "");
                break;
        }
    }

    /**
     * Every parameter is concatenated with "", so a null argument or token is sent as the text
     * "null" rather than being left out of the form.
     */
    private void handleNotice(String state, String noticeId, String userName, String rejectReason) {
        String url = "https://server.example/sunnotice/api/baby/notice/noticeOperation.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("state", state + "");
        params.put("noticeId", noticeId + "");
        params.put("userName", userName + "");
        params.put("rejectReason", rejectReason + "");
        OkHttpUtils.post().url(url).params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or HTTP failures only show a toast; the screen stays open so the
                        // user can submit again.
                        ShowToast("操作失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws JSONException when "code" is missing or not numeric,
                            // which the catch below reports as a failure.
                            if (jsonObject.getInt("code") == 1111) {
                                ShowToast("操作成功");
                                // Only the 1111 branch closes the activity; every other outcome
                                // leaves the typed reason in place.
                                finish();
                            } else if (jsonObject.getInt("code") == 1008) {
                                showSingleOnDialog();
                            } else {
                                ShowToast("操作失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ShowToast("操作失败");
                        }
                    }
                });
    }
}

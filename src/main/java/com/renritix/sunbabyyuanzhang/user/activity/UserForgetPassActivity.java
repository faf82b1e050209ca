/*
 * Resets a forgotten password by phone number in three steps. Each edit to the number field that
 * passes the mobile-format check asks the server whether the number is known, and only a 1111
 * reply enables the get-code and next buttons. The get-code button starts a countdown and asks the
 * SMS SDK to text a code, and next submits the typed code. The SDK reports back on a background
 * thread through the event handler, which forwards each result to the UI-thread handler. After a
 * successful submit, that handler opens the password screen and closes this one. The event handler
 * is registered in initView and removed in onDestroy.
 */
package com.renritix.sunbabyyuanzhang.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.UserChangePassActivity;
import com.renritix.sunbabyyuanzhang.user.bean.UserVerifyBean;
import com.renritix.sunbabyyuanzhang.user.util.CountDownButtonHelper;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ================================================
 * des:忘记密码
 * ================================================
 */

public class UserForgetPassActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.edit_user_num)
    EditText editUserNum;                  //设置用户手机号
    @BindView(R.id.get_auth_code)
    Button getAuthCode;                    //设置获取验证码
    @BindView(R.id.edit_auth_code)
    EditText editAuthCode;                 //输入验证码
    @BindView(R.id.register_next)
    Button registerNext;                  //下一步设置密码
    private InputMethodManager imm;
    /**
     * Set true before each code request and false once a successful submit is handled, so repeated
     * completion events open the next screen at most once.
     */
    private boolean canReceive = true;
    private CountDownButtonHelper helper;

    /**
     * The number saved when a code was last requested; it, not the number in the field at submit
     * time, is passed to the next screen.
     */
    private String phoneNumNext;

    private EventHandler eventHandler;
    /**
     * 处理SMSSDK接口请求的执行结果
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            Object data = msg.obj;
            if (msg.what == SMSSDK.RESULT_ERROR) {
                try {
                    // The error text is cut after its first colon and the rest is parsed as JSON,
                    // whose "detail" value is shown; with no colon the cut starts at index 1, and
                    // any parse failure falls back to a generic toast.
                    String err_str = data.toString();
                    Pattern p = Pattern.compile(":");
                    Matcher m = p.matcher(err_str);
                    int start_index = 0;
                    if (m.find()) {
                        start_index = m.start();
                    }
                    String err_str_sub = err_str.substring(start_index + 1, err_str.length()).trim();
                    JSONObject errJson = new JSONObject(err_str_sub);
                    Toast.makeText(UserForgetPassActivity.this, errJson.getString("detail"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(UserForgetPassActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                }

            }
            // A completion is handled per event: a successful submit moves on, while a successful
            // code request only confirms that the SMS was sent.
            if (msg.what == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    if (canReceive) {
                        canReceive = false;
                        Toast.makeText(UserForgetPassActivity.this, "提交验证码成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(UserForgetPassActivity.this, UserChangePassActivity.class);
                        intent.putExtra("changeType", "register");   //注册时安置密码
                        intent.putExtra("phoneNum", phoneNumNext);
                        startActivity(intent);
                        finish();
                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    Toast.makeText(UserForgetPassActivity.this, "验证码已发出", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_forgetpass;
    }

    @Override
    public void initView() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("忘记密码");

        // Both actions stay disabled until verifyPhoneNum gets a 1111 reply; nothing here disables
        // them again if the number is later edited.
        getAuthCode.setEnabled(false);
        registerNext.setEnabled(false);


        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // afterEvent会在子线程被调用，因此如果后续有UI相关操作，需要将数据发送到UI线程
                super.afterEvent(event, result, data);
                // Copies the SDK callback into a Message using the same slots the handler reads,
                // because this method runs off the UI thread.
                Message msg = new Message();
                msg.what = result;
                msg.arg1 = event;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        };
        // 注册监听器
        SMSSDK.registerEventHandler(eventHandler);

    }

    @Override
    public void setListener() {
        editUserNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = s.toString();
                // Runs after every keystroke, so a number that passes the format check triggers
                // one server request each time it changes.
                if (CommonUtils.isMobile(phoneNum)) {
                    verifyPhoneNum(phoneNum);
                }
            }
        });
    }

    @OnClick({R.id.get_auth_code, R.id.edit_auth_code, R.id.register_next, R.id.commen_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;

            case R.id.get_auth_code:
                String userNum = editUserNum.getText().toString();
                if (userNum.isEmpty()) {
                    ShowToast("请输入手机号");
                } else if (!CommonUtils.isMobile(userNum)) {
                    ShowToast("手机号的格式不正确");
                } else {
                    // A new helper is built for each request and drives the countdown shown on the
                    // get-code button.
                    helper = new CountDownButtonHelper(getAuthCode, "发送验证码", 60, 1);
                    helper.start();
                    // Toggles the soft keyboard so that it closes after a code is requested.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);    //隐藏软键盘
                    canReceive = true;
                    // Uses country code 86. The number is stored only after the request is sent,
                    // for use when the verification completes.
                    SMSSDK.getVerificationCode("86", userNum);
                    phoneNumNext = userNum;
                }
                break;
            case R.id.register_next:
                String phone_num = editUserNum.getText().toString();
                String auth_code = editAuthCode.getText().toString();

                if (phone_num.isEmpty()) {
                    ShowToast("请输入手机号");
                } else if (auth_code.isEmpty()) {
                    ShowToast("请输入验证码");
                } else {
                    // Only the number and code are checked for emptiness here; the outcome arrives
                    // later as an EVENT_SUBMIT_VERIFICATION_CODE message in the handler.
                    SMSSDK.submitVerificationCode("86", phone_num, auth_code);
                }
                break;
        }
    }

    /**
     * 比对服务器上是否有该手机号
     */
    private void verifyPhoneNum(String phoneNum) {
        // Posts the number together with the principal role code; a reply code of 1111 unlocks the
        // buttons, any other code shows the server's message, and a reply that cannot be parsed is
        // only logged.
        String url = "https://app-server.example/sunlogin/api/activation/checkState.do";
        OkHttpUtils.
                post().
                url(url).
                addParams("userName", phoneNum + "").
                addParams("roleCode", Constants.USER_ROLE_NURSERY_PRINCIPAL).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ShowToast("网络连接失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            UserVerifyBean userVerifyBean =
                                    new Gson().fromJson(response, UserVerifyBean.class);
                            if (userVerifyBean.getCode() == 1111) {
                                getAuthCode.setEnabled(true);
                                registerNext.setEnabled(true);
                            } else {
                                ShowToast(userVerifyBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the SDK stops delivering events once the screen
        // is gone.
        SMSSDK.unregisterEventHandler(eventHandler);
    }

}

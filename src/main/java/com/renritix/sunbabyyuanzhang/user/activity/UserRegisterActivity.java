/*
 * Lets a user activate an account by phone number. Typing a number that passes
 * CommonUtils.isMobile triggers a server check of its activation state: code 1002 enables the
 * get-code and next buttons, and code 1111 sends the user to the login screen after two seconds.
 * Requesting a code starts CountDownButtonHelper on the button and asks SMSSDK to send an SMS,
 * while submitting the code returns its outcome through an SMSSDK EventHandler. That handler is
 * registered in initView and unregistered in onDestroy, and it forwards every event to the Handler
 * field, which shows toasts and, after a successful submit, opens UserChangePassActivity with the
 * phone number.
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
 * 用户注册激活
 */
public class UserRegisterActivity extends BaseActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.edit_user_num)
    EditText editUserNum;
    @BindView(R.id.get_auth_code)
    Button getAuthCode;
    @BindView(R.id.edit_auth_code)
    EditText editAuthCode;
    @BindView(R.id.register_next)
    Button registerNext;
    /**
     * A new helper is created on every code request, so this field holds only the most recent
     * countdown.
     */
    private CountDownButtonHelper helper;
    private EventHandler eventHandler;
    /**
     * Holds the number used for the last code request. The next screen receives this value, not
     * the text in the field at submit time.
     */
    private String phoneNumNext;
    private InputMethodManager imm;
    /**
     * Acts as a one-shot guard. It is reset to true on each code request and cleared by the first
     * successful submit event, so a repeated completion event cannot open the next screen twice.
     */
    private boolean canReceive = true;

    /**
     * Runs on the thread that constructed the activity. It unpacks what as the SMSSDK result, arg1
     * as the event and obj as the data, the same packing used in afterEvent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.what;
            Object o = msg.obj;
            // A result of 0 is handled as a failure: the data's text is cut after its first colon
            // and parsed as JSON. For example, "Error: {"detail":"x"}" has its colon at index 5,
            // so substring(6) yields {"detail":"x"} and the toast shows x.
            if (msg.what == 0) {
                try {
                    String err_str = o.toString();
                    String err_str_sub = null;
                    Pattern p = Pattern.compile(":");
                    Matcher m = p.matcher(err_str);
                    int i = 0;
                    if (m.find()) {
                        // If there is no colon, i stays 0, and the substring below simply drops
                        // the first character.
                        i = m.start();
                    }
                    err_str_sub = err_str.substring(i+1, err_str.length()).trim();
                    JSONObject jObject = new JSONObject(err_str_sub);
                    Toast.makeText(UserRegisterActivity.this, jObject.getString("detail"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(UserRegisterActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                }
            }
            // This check is independent of the failure branch above and only acts on
            // RESULT_COMPLETE.
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) { // 提交验证码成功
                    if (canReceive) {
                        canReceive = false;
                        Toast.makeText(UserRegisterActivity.this, "提交验证码成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(UserRegisterActivity.this, UserChangePassActivity.class);
                        intent.putExtra("changeType", "register");
                        intent.putExtra("phoneNum", phoneNumNext);
                        startActivity(intent);
                        // Finishing the activity removes this screen from the back stack once the
                        // next screen has started.
                        finish();
                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    Toast.makeText(UserRegisterActivity.this, "验证码已发出", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    public void initView() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        commenTitle.setText("用户激活");
        commenBack.setVisibility(View.VISIBLE);
        // Both buttons stay disabled until verifyPhoneNum receives code 1002 for a valid number.
        getAuthCode.setEnabled(false);
        registerNext.setEnabled(false); // 初始化时下一步不可点击
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                super.afterEvent(event, result, data);
                // Packs the event into a Message so that the toasts and navigation run through the
                // handler field, not inside the SDK callback.
                Message msg = new Message();
                msg.what = result;
                msg.arg1 = event;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        };
        // Must be registered before any getVerificationCode or submitVerificationCode call, or
        // their results are not delivered here. It stays registered until onDestroy.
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
                // Every edit that leaves a valid mobile number sends another server check. Invalid
                // text sends nothing and leaves the buttons as they were.
                if (CommonUtils.isMobile(phoneNum)) {
                    verifyPhoneNum(phoneNum);
                }
            }
        });
    }


    @OnClick({2131755282, 2131755450, 2131755451, 2131755452})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.get_auth_code:
                String userNum = editUserNum.getText().toString();
                if (userNum.isEmpty()) {
                    ShowToast("请输入手机号");
                    return;
                }
                if (!CommonUtils.isMobile(userNum)) {
                    ShowToast("手机号的格式不正确");
                    return;
                }
                // The helper receives the button, its label and the values 60 and 1.
                helper = new CountDownButtonHelper(getAuthCode, "发送验证码", 60, 1);
                helper.start();
                //切换软键盘显示状态
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Re-arms the guard so the submit that follows this new code can navigate.
                canReceive = true;
                SMSSDK.getVerificationCode("86",userNum); // 获取验证码

                phoneNumNext = userNum;
                break;
            case R.id.register_next:
                String phone_num = editUserNum.getText().toString();
                String auth_code = editAuthCode.getText().toString();
                if (phone_num.isEmpty()) {
                    ShowToast("请输入手机号");
                    return;
                }
                if (auth_code.isEmpty()) {
                    ShowToast("请输入验证码");
                    return;
                }
                // The outcome arrives asynchronously through eventHandler and the handler field.
                // This method itself neither waits nor navigates.
                SMSSDK.submitVerificationCode("86",phone_num,auth_code); // 提交验证码
                break;
        }
    }

    /**
     * 验证手机号是否激活
     * @param phoneNum
     */
    private void verifyPhoneNum(String phoneNum) {
        String url = "https://server.example/sunlogin/api/activation/checkState.do";
        OkHttpUtils.post().url(url).addParams("userName", phoneNum + "")
                .addParams("roleCode", Constants.USER_ROLE_NURSERY_PRINCIPAL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the user only sees a toast, and the buttons keep their
                // current state.
                ShowToast("网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UserVerifyBean userVerifyBean = new Gson().fromJson(response, UserVerifyBean.class);
                    if (userVerifyBean.getCode() == 1002) {
                        getAuthCode.setEnabled(true);
                        registerNext.setEnabled(true);
                    } else if(userVerifyBean.getCode() == 1111) {
                        ShowToast("该账号已激活，请直接登录");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(UserRegisterActivity.this, UserLoginActivity.class));
                                finish();
                            }
                        }, 2000);
                    } else {
                        // Any other code shows the server's msg text.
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
        // Pairs with the registration in initView so that SDK events stop reaching this activity
        // once it is gone.
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}

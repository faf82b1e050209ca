/*
 * Signs a principal in with phone number and password. The login button checks its input, disables
 * itself, DES-encrypts the password and posts it to the login endpoint. A 1111 reply saves the
 * account and encrypted password, sets up the session, asks for an upload token, resumes push and
 * sets the alias, opens the main screen and finishes. Any other reply or failure re-enables the
 * button and shows a message. The register and forgot-password links open their own screens,
 * guarded against fast double taps.
 */
package com.renritix.sunbabyyuanzhang.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.main.bean.QiNiuTokenBean;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * ================================================
 * des:用户登录界面
 * ================================================
 */

public class UserLoginActivity extends BaseActivity {
    @BindView(R.id.edit_user_name)
    EditText editUserName;
    @BindView(R.id.edit_user_pass)
    EditText editUserPass;
    @BindView(R.id.user_forgetpass)
    TextView userForgetpass;
    @BindView(R.id.user_login)
    Button userLogin;
    @BindView(R.id.user_register)
    TextView userRegister;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.user_login, R.id.user_register, R.id.user_forgetpass})
    public void onClick(View v) {
        String userName;
        String userPass;
        switch (v.getId()) {
            //登录
            case R.id.user_login:
                userName = editUserName.getText().toString().trim();
                // Both values are trimmed, so spaces at either end of the password are dropped
                // before it is encrypted.
                userPass = editUserPass.getText().toString().trim();

                if (userName.isEmpty()) {
                    ShowToast("请输入手机号");
                    // Each failed check shows one toast and leaves the switch early, so no request
                    // is sent.
                    break;
                }

                if (!CommonUtils.isMobile(userName)) {
                    ShowToast("请输入正确的手机号");
                    break;
                }

                if (userPass.isEmpty()) {
                    ShowToast("请输入密码");
                    break;
                }

                // Blocks repeat submits while the request is in flight; onAfter, onError and the
                // non-1111 branches make the button clickable again.
                userLogin.setClickable(false);

                //登陆功能实现
                String encryptPassWord = "";
                // If encryption throws, the password stays an empty string and the login is still
                // sent with it.
                try {
                    encryptPassWord = DesEncrypt.encryptDES(userPass);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UserLogin(userName, encryptPassWord);
                break;

            //注册
            case R.id.user_register:
                // The double-tap guard is keyed by view id, so each link is throttled on its own.
                if (!CommonUtils.isFastDoubleClick(R.id.user_register)) {
                    Intent intentRegister = new Intent(this, UserRegisterActivity.class);
                    startActivity(intentRegister);
                }
                break;

            //忘记密码
            case R.id.user_forgetpass:
                if (!CommonUtils.isFastDoubleClick(R.id.user_forgetpass)) {
                    Intent intentForgetpass = new Intent(this, UserForgetPassActivity.class);
                    startActivity(intentForgetpass);
                }
                break;
        }
    }

    /**
     * 登录功能
     */
    private void UserLogin(final String name, final String pass) {
        String url = "https://app-server.example/sunlogin/api/login/login.do";
        Map<String, String> params = new HashMap<>();
        params.put("userName", name + "");
        params.put("password", pass + "");
        params.put("roleCode", Constants.USER_ROLE_NURSERY_PRINCIPAL);

        // onBefore shows the progress dialog and onAfter closes it and re-enables the button,
        // while onError repeats that cleanup before its toast.
        OkHttpUtils
                .post()
                .url(url)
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
                        userLogin.setClickable(true);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        CloseProgressDialog();
                        userLogin.setClickable(true);
                        ShowToast("网络连接不可用");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("response  " + response);
                        try {
                            UserLoginInfoBean userLoginInfoBean = new Gson().fromJson(response, UserLoginInfoBean.class);

                            if (userLoginInfoBean.getCode() == 1111) {
                                //登录成功,保存用户账号和加密后的密码
                                userLoginManager.setEncryptPassWord(pass);
                                userLoginManager.SetLoginAccount(name);
                                userLoginManager.UserLoginSuccInit(userLoginInfoBean, true);

                                // The token request is started without waiting for it; this screen
                                // finishes right after, before its reply can arrive.
                                OtherRequest();

                                ShowToast(userLoginInfoBean.getMsg());

                                // 这里设置别名，用于后台推送
                                JPushInterface.resumePush(getApplicationContext());
                                // Push is resumed first, and then the alias is set to the stored
                                // user id so pushes can target this user.
                                setAliasUtil.setAlias(userLoginManager.getUserId());

                                Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                //提交用户行为
                                commitUserBehavior("login");
                                finish();
                            } else {
                                userLogin.setClickable(true);
                                // The numeric reply code is turned into display text by
                                // CommonUtils.getNetResult instead of using the server message.
                                ShowToast(CommonUtils.getNetResult(userLoginInfoBean.getCode()));
                            }
                        } catch (Exception e) {
                            // A reply that Gson cannot map, or any error in the success path, ends
                            // here with the button re-enabled.
                            e.printStackTrace();
                            userLogin.setClickable(true);
                            ShowToast("登录失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 登录成功后需要做的其他事情
     */
    private void OtherRequest() {
        // Follow-up work after a successful login; at present it only fetches the upload token.
        requestQiNiuToken();    //请求七牛云token
    }


    /**
     * 上传文件需要的七牛云token
     */
    private void requestQiNiuToken() {
        // Posts with no parameters. Unlike the login code, the reply code is compared as the
        // string "1111", and on a match the token result goes to the shared QiNiuTokenManager
        // instance.
        String qiniuUrl = "https://app-server.example/sunlogin/api/qiniu/uploadToken.do";
        OkHttpUtils
                .post()
                .url(qiniuUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; there is no retry, so no token is
                        // stored.
                        ShowToast("网络连接不可用");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            QiNiuTokenBean qiNiuTokenBean =
                                    new Gson().fromJson(response, QiNiuTokenBean.class);
                            if (qiNiuTokenBean.getCode().equals("1111")) {
                                QiNiuTokenManager.getInstance(UserLoginActivity.this).init(qiNiuTokenBean.getResult());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }




}

/*
 * Runs the launch screen: it first writes a table of emoji tags to shared preferences, then, if
 * the network is up, waits one second and chooses where to go. A first start without a login opens
 * the guide, a stored login triggers a password login with the saved account, and otherwise the
 * login choice screen opens. A successful login keeps the encrypted password, sets up the session,
 * asks for a Qiniu upload token and opens MainActivity; failures reset the login and open the user
 * login screen. Without network a dialog lets the user open Wi-Fi settings or quit.
 */
package com.renritix.sunbabyyuanzhang.slide.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFullScreenActivity;
import com.renritix.sunbabyyuanzhang.guide.activity.GuideFullScreenActivity;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.main.bean.QiNiuTokenBean;
import com.renritix.sunbabyyuanzhang.user.activity.LoginChooseActivity;
import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;
import com.renritix.sunbabyyuanzhang.util.AppSettingShareUtil;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.NetUtil;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class SlideFullScreenActivity extends BaseFullScreenActivity {

    private Dialog noNetWorkDialog;
    private Button confirm;
    private Button cancle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_slide;
    }

    @Override
    public void initView() {
        //初始化表情
        initCommentEmojiReverse();

        // The network is checked once here; when NetUtil reports no connection, only the dialog is
        // shown.
        if (NetUtil.isConnected(this)) {
            // The choice runs 1000 ms later on the looper of the thread that called initView,
            // keeping this screen shown meanwhile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    {
                        // The guide opens only when the first-start flag is set and no user is
                        // logged in; a logged-in user skips it even on a first start.
                        if (AppSettingShareUtil.getInstance(SlideFullScreenActivity.this).isAppFirstStart() && !userLoginManager.getIsLogin()) {
                            Intent intent = new Intent(SlideFullScreenActivity.this, GuideFullScreenActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (userLoginManager.getIsLogin()) {
                            String loginPass = "";
                            String oldPass = userLoginManager.getPassword();
                            // A plain password still stored is DES-encrypted here; once it is
                            // empty, the encrypted copy saved by a past successful login is used.
                            // Example: after one success the plain password key is removed, so
                            // each later launch takes the else branch.
                            if (!oldPass.isEmpty()) {
                                try {
                                    loginPass = DesEncrypt.encryptDES(oldPass);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                loginPass = userLoginManager.getEncryptPassWord();
                            }
                            UserLoginRequest(loginPass);
                        } else {
                            Intent intentLogin = new Intent(SlideFullScreenActivity.this, LoginChooseActivity.class);
                            startActivity(intentLogin);
                            finish();
                        }
                    }
                }
            }, 1000);
        } else {
            alertNoNetWorkDialog();
        }
    }

    private void alertNoNetWorkDialog() {
        // The dialog and its buttons are built once and reused if this method runs again, while
        // the listeners are set on every call.
        if (noNetWorkDialog == null) {
            View unNetWorkView = LayoutInflater.from(this).inflate(R.layout.dialog_no_network, null);
            noNetWorkDialog = new Dialog(this, R.style.dialog_normal);
            noNetWorkDialog.setCanceledOnTouchOutside(false);
            noNetWorkDialog.setContentView(unNetWorkView);
            confirm = (Button) unNetWorkView.findViewById(R.id.confirm);
            cancle = (Button) unNetWorkView.findViewById(R.id.cancle);
        }
        // Returning true consumes every key, including back, so together with
        // setCanceledOnTouchOutside(false) only the two buttons close the dialog.
        noNetWorkDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return true;
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noNetWorkDialog.dismiss();
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noNetWorkDialog.dismiss();
                // Both buttons close this screen; confirm first opens the system Wi-Fi settings.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                finish();
            }
        });

        noNetWorkDialog.show();
        // After show, the window is set to full screen width with its height wrapping the dialog
        // content.
        WindowManager.LayoutParams lp = noNetWorkDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        noNetWorkDialog.getWindow().setAttributes(lp);

    }


    @Override
    public void setListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 密码登陆
     */
    private void UserLoginRequest(final String passWord) {
        String url = "https://service.example/sunlogin/api/login/login.do";

        // The account is turned into a string with + "", so a null account is sent as the text
        // null; roleCode fixes the login to the nursery principal role constant.
        Map<String, String> params = new HashMap<>();
        params.put("userName", userLoginManager.getLoginAccount() + "");
        params.put("password", passWord);
        params.put("roleCode", Constants.USER_ROLE_NURSERY_PRINCIPAL);

        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // The progress dialog opens before the request is sent and closes in onAfter
                    // once the request finishes.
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
                    public void onError(Call call, Exception e, int id) {
                        ShowToast("网络连接不可用");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            UserLoginInfoBean userLoginInfoBean = new Gson().fromJson(response, UserLoginInfoBean.class);
                            // Code 1111 is taken as success; any other code shows the server
                            // message, resets the stored login and opens the user login screen.
                            if (userLoginInfoBean.getCode() == 1111) {
                                // The plain password is removed and the encrypted one just sent is
                                // kept, which sends the next launch down the encrypted branch in
                                // initView.
                                userLoginManager.sharedPreference.edit().remove("password").commit();
                                userLoginManager.setEncryptPassWord(passWord);
                                userLoginManager.UserLoginSuccInit(userLoginInfoBean, false);
                                // The token request is only started here and is not awaited before
                                // MainActivity opens.
                                OtherRequest();
                                ShowToast(userLoginInfoBean.getMsg());

                                setAliasUtil.setAlias(userLoginManager.getUserId());
                                Intent intent = new Intent(SlideFullScreenActivity.this, MainActivity.class);
                                startActivity(intent);
                                commitUserBehavior("login");

                                finish();
                            } else {
                                ShowToast(userLoginInfoBean.getMsg());
                                UserLoginManager.getInstance(SlideFullScreenActivity.this).LogoutReset();
                                Intent intentLogin = new Intent(SlideFullScreenActivity.this, UserLoginActivity.class);
                                startActivity(intentLogin);
                                finish();
                            }

                        } catch (Exception e) {
                            // A parse failure or any exception in the success steps is handled
                            // like a rejected login: the stored login is reset and the user login
                            // screen opened.
                            e.printStackTrace();
                            ShowToast("登录失败，请稍后重试");
                            userLoginManager.LogoutReset();
                            Intent intent = new Intent(SlideFullScreenActivity.this, UserLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * 登陆成功后期的其他请求
     */
    private void OtherRequest() {
        //请求七牛Token
        requestQiNiuToken();
    }

    private void requestQiNiuToken() {
        String qiniuUrl = "https://service.example/sunlogin/api/qiniu/uploadToken.do";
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
                        ShowToast("网络连接不可用");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            QiNiuTokenBean qiNiuTokenBean = new Gson().fromJson(response, QiNiuTokenBean.class);
                            // Here the code is compared as the string "1111", unlike the int check
                            // in the login response.
                            if (qiNiuTokenBean.getCode().equals("1111")) {
                                // Only a matching code stores the token result; other codes and
                                // parse errors leave the token manager unchanged.
                                QiNiuTokenManager.getInstance(SlideFullScreenActivity.this).init(qiNiuTokenBean.getResult());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initCommentEmojiReverse() {
        // Every start rewrites the same twelve entries into principal_comment_emoji_reverse, each
        // keyed by a bracketed Chinese tag with a hex string as its value; existing keys are
        // overwritten, and commit writes them before the network check runs.
        SharedPreferences settings = getSharedPreferences("principal_comment_emoji_reverse",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("[米饭]", "1f35a");
        editor.putString("[拳头]", "1f44a");
        editor.putString("[哦了]", "1f44c");
        editor.putString("[强]", "1f44d");
        editor.putString("[亲亲]", "1f61a");
        editor.putString("[调皮]", "1f61c");
        editor.putString("[玫瑰]", "1f339");
        editor.putString("[蛋糕]", "1f382");
        editor.putString("[咧牙]", "1f601");
        editor.putString("[汗]", "1f613");
        editor.putString("[可爱]", "1f60a");
        editor.putString("[色]", "1f60d");
        editor.commit();
    }
}

/*
 * Base class for the app's plain Activity screens. onCreate registers the activity with
 * AppManager, fetches the login and push-alias helpers, sets the subclass layout, tints the status
 * bar, binds ButterKnife views, and then calls the subclass hooks initView and setListener, in
 * that order. Subclasses also inherit progress-dialog and toast shortcuts, a modal dialog that
 * logs the user out when the account is signed in elsewhere, and a fire-and-forget behaviour-log
 * post. onResume and onPause report page time to Umeng, and onDestroy unbinds the views and
 * removes the activity from AppManager.
 */
package com.renritix.sunbabyyuanzhang.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;
import com.renritix.sunbabyyuanzhang.util.ProgressDialogUtil;
import com.renritix.sunbabyyuanzhang.util.SetAliasUtil;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 应用Activity基类
 */
public abstract class BaseActivity extends Activity {
    /**
     * Set in the constructor rather than in onCreate, so it is ready before any lifecycle callback
     * runs.
     */
    private ProgressDialogUtil pdUtils;
    private Unbinder unbinder;
    /**
     * Built lazily on the first showSingleOnDialog call and reused afterwards. confirm is found in
     * the same step.
     */
    private Dialog singleOnDialog;
    private Button confirm;

    /**
     * These are public so subclasses can use them. Both stay null until onCreate assigns them, so
     * a subclass constructor or field initialiser must not touch them.
     */
    public UserLoginManager userLoginManager;
    public SetAliasUtil setAliasUtil;

    public BaseActivity() {
        pdUtils = ProgressDialogUtil.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        userLoginManager = UserLoginManager.getInstance(getApplicationContext());
        setAliasUtil = SetAliasUtil.getInstance(getApplicationContext());
        // The layout must be set before ButterKnife.bind below, because binding looks up the
        // annotated views in this content. initView and setListener run after binding so
        // subclasses see bound fields.
        setContentView(getLayoutId());
        setImmerseBar();
        //注解关联
        unbinder = ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void setImmerseBar() {
        // FLAG_TRANSLUCENT_STATUS first exists at API 19. Below that level the status bar keeps
        // whatever the theme draws.
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR-ing adds the translucent-status bit and keeps the window's other flags. The
            // change takes effect only once the attributes are written back with setAttributes.
            winParams.flags |= bits;
            win.setAttributes(winParams);
            // With the status bar translucent, the tint manager colours the area behind it with
            // the main title background colour.
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 设置状态栏
            tintManager.setStatusBarTintEnabled(true);
            //设置状态栏的颜色
            tintManager.setStatusBarTintResource(R.color.main_title_bg_color);
        }
    }

    public void ShowProgressDialog() {
        pdUtils.showProgressDialog(this);
    }

    public void CloseProgressDialog() {
        pdUtils.closeProgressDialog();
    }

    public void ShowToast(String msg) {
        ToastUtil.ShowToast(this, msg);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void setListener();

    /**
     * 账号异地登录提示框
     */
    public void showSingleOnDialog() {
        // Each activity instance creates the dialog and its button once. Later calls only
        // re-attach the click listener and show the dialog again.
        if (singleOnDialog == null) {
            final View unFollowUserView = LayoutInflater.from(this).inflate(R.layout.dialog_single_on, null);
            singleOnDialog = new Dialog(this, R.style.dialog_normal);
            // An empty BitmapDrawable draws nothing, so the dialog window has no background of its
            // own and only the inflated layout is visible.
            singleOnDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            singleOnDialog.setContentView(unFollowUserView);
            // Neither the back key nor a tap outside closes it, so the user can leave only through
            // the confirm button, which always logs out.
            singleOnDialog.setCancelable(false);
            singleOnDialog.setCanceledOnTouchOutside(false);
            confirm = (Button) unFollowUserView.findViewById(R.id.confirm);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears each signed-in state in turn: the Umeng profile, the login manager's
                // stored state, the RongIM session and the push alias (set to an empty string).
                // The dialog is closed only after that.
                MobclickAgent.onProfileSignOff();
                userLoginManager.LogoutReset();
                RongIM.getInstance().logout();
                setAliasUtil.setAlias("");
                // The dialog is dismissed before finishAllActivity so it is not left attached to a
                // finishing activity. The login screen is then started on its own.
                singleOnDialog.dismiss();
                AppManager.getAppManager().finishAllActivity();
                Intent intentLogin = new Intent(BaseActivity.this, UserLoginActivity.class);
                startActivity(intentLogin);
            }
        });

        singleOnDialog.show();
        // The size is applied after show(), so the dialog spans the screen width while its height
        // follows its content.
        WindowManager.LayoutParams lp = singleOnDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        singleOnDialog.getWindow().setAttributes(lp);
    }

    /**
     * 用户操作提交日志
     *
     * @param event 事件名称
     */
    public void commitUserBehavior(String event) {
        // Builds a form POST of device, app, account and location fields. String.valueOf turns a
        // null value into the text "null" instead of failing; for example, a null event is sent as
        // "null".
        String commitUrl = "https://logs.example/sunuser/api/log/addUsersLog.do";
        Map<String, String> params = new HashMap<>();
        params.put("distinctId", String.valueOf(PhoneUtils.getIMEI()));
        params.put("userType", "32");
        params.put("event", String.valueOf(event));
        params.put("username", String.valueOf(userLoginManager.getLoginAccount()));
        params.put("city", String.valueOf(userLoginManager.getUserCityName()));
        params.put("cityCode", String.valueOf(userLoginManager.getUserCityCode()));
        // ip and distinctGene are always sent empty, and wifi is sent as "true" or "false".
        params.put("ip", String.valueOf(""));
        params.put("distinctGene", String.valueOf(""));
        params.put("appVersion", String.valueOf(AppUtils.getAppVersionName()));
        params.put("manufacturer", String.valueOf(DeviceUtils.getManufacturer()));
        params.put("model", String.valueOf(DeviceUtils.getModel()));
        params.put("os", String.valueOf("Android"));
        params.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
        params.put("wifi", String.valueOf(NetworkUtils.isWifiConnected()));
        params.put("networkOpertor", String.valueOf(NetworkUtils.getNetworkOperatorName()));
        params.put("latitude", String.valueOf(userLoginManager.getUserLat()));
        params.put("longitude", String.valueOf(userLoginManager.getUserLng()));
        // The token goes in as returned, without String.valueOf, so a null token stays null in the
        // map rather than becoming "null".
        params.put("token", userLoginManager.getUserToken());

        // The request runs asynchronously through OkHttpUtils. Both callbacks are empty, so the
        // caller gets no result, and a failed post leaves no trace.
        OkHttpUtils.post()
                .url(commitUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the local class name, the same string onPause passes to onPageEnd, so
        // start and end events pair up per screen.
        MobclickAgent.onPageStart(getLocalClassName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getLocalClassName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //请记得解除Activity与ButterKnife的绑定
        unbinder.unbind();
        AppManager.getAppManager().finishActivity(this);
    }
}

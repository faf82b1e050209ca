/*
 * Settings screen with a back button, the size of the app's cache directory with a row that clears
 * it, and a switch that stops or resumes JPush messages. initView shows the stored switch state,
 * and the listener installed in setListener updates the push service, the switch and the stored
 * value together on each toggle. The cache label is recomputed after every clear.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.jpush.android.api.JPushInterface;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.util.DataCleanManager;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

public class MySettingActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.message_alarm_switch)
    SwitchView messageAlarmSwitch;
    @BindView(R.id.catch_size)
    TextView catchSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        //显示返回键
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("设置");


        GetCacheSize();
        // Shows the preference saved by the toggle handlers, so the switch matches the push state
        // chosen last time.
        messageAlarmSwitch.setOpened(UserLoginManager.getInstance(this).getAlarmSwitch());
    }

    @Override
    public void setListener() {
        messageAlarmSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Push is resumed with the application context rather than the activity, so the
                // call does not depend on this screen's lifetime.
                JPushInterface.resumePush(getApplicationContext());
                ShowToast("消息提醒已开启");
                // The handler opens the switch itself and then saves true, so the next initView
                // restores the switch as on.
                messageAlarmSwitch.setOpened(true);
                UserLoginManager.getInstance(MySettingActivity.this).setAlarmSwitch(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                JPushInterface.stopPush(getApplicationContext());
                ShowToast("消息提醒已关闭");
                messageAlarmSwitch.setOpened(false);
                UserLoginManager.getInstance(MySettingActivity.this).setAlarmSwitch(false);
            }
        });
    }



    //获取缓存大小
    private void GetCacheSize() {
        // Fallback label: if getCacheSize throws, the exception is printed and the label reads 0m.
        String cacheSizeStr = "0m";
        try {
            cacheSizeStr = DataCleanManager.getCacheSize(this.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        catchSize.setText(cacheSizeStr);
    }

    @OnClick({R.id.commen_back, R.id.linear_clear_catch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.linear_clear_catch:
                // The label is read before clearing so the toast reports the amount just removed;
                // with the fallback label the message ends in 0m. GetCacheSize then refreshes the
                // label with the size after cleanup.
                String cacheSizeStr = catchSize.getText().toString();
                DataCleanManager.cleanInternalCache(this);
                GetCacheSize();
                ToastUtil.ShowToast( this,"成功清除缓存"+cacheSizeStr);
                break;
        }
    }


}

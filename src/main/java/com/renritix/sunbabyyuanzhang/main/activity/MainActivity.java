package com.renritix.sunbabyyuanzhang.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentMessage;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentMine;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentParenting;
import com.renritix.sunbabyyuanzhang.main.fragment.FragmentSchool;
import com.renritix.sunbabyyuanzhang.message.provider.ContactNotificationMessageProvider;
import com.renritix.sunbabyyuanzhang.message.util.RongImContext;
import com.renritix.sunbabyyuanzhang.update.UpdateChecker;
import com.renritix.sunbabyyuanzhang.user.bean.RongImBean;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;

import okhttp3.Call;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseFragmentActivity implements IUnReadMessageObserver, AMapLocationListener {
    @BindView(R.id.rg_main_bottom)
    RadioGroup rgMainBottom;
    @BindView(R.id.badge_rela)
    TextView badgeRela;

    private FragmentParenting fragmentParenting;
    private FragmentSchool fragmentSchool;
    private FragmentMine fragmentMine;
    private FragmentMessage fragmentMessage;
    private long mExitTime = 0;
    private int showIndex = 1;
    private int bottomHeight;
    private QBadgeView mBadgeView;

    @BindView(R.id.rb_parenting)
    RadioButton rbParenting;
    @BindView(R.id.rb_school)
    RadioButton rbSchool;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //检查更新
        UpdateChecker.checkForDialog(this);

        getMainBottomHeight();
        // 请求融云Token
        requestRongIMToken();

        mBadgeView = new QBadgeView(this);
        mBadgeView.bindTarget(badgeRela);
        mBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        mBadgeView.setBadgePadding(5f, true);
        mBadgeView.setGravityOffset(10, 0, true);
        mBadgeView.setBadgeBackgroundColor(Color.parseColor("#F43530"));
        mBadgeView.setVisibility(View.INVISIBLE);
        mBadgeView.setFocusable(false);
        //未读消息数量达到99后 使用圆点
        //Gravity.END | Gravity.TOP 未读消息标记位于右上角

        initAmap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst){
          mLocationClient.startLocation();
        }
    }

    private void initAmap() {
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(0);
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void setListener() {
        rgMainBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_school:
                        showIndex = 1;
                        break;
                    case R.id.rb_message:
                        showIndex = 2;
                        break;
                    case R.id.rb_parenting:
                        showIndex = 3;
                        break;
                    case R.id.rb_mine:
                        showIndex = 4;
                        break;
                    default:
                        break;
                }
                ShowFragment();
            }
        });
        rbSchool.performClick();
    }

    private void requestRongIMToken() {
        String rongimUrl = "https://api.host.example/sunuser/api/rongyun/getToken.do";
        OkHttpUtils.post().url(rongimUrl)
                .addParams("token", userLoginManager.getUserToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            RongImBean rongImBean = new Gson().fromJson(response, RongImBean.class);
                            if (rongImBean.getCode() == 1111) {
                                connectRongIM(rongImBean.getData());
                            } else if (rongImBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void connectRongIM(String token) {
        // 只在主进程中连接融云
        if (getApplicationInfo().packageName.equals(CommonUtils.getCurProcessName(getApplicationContext()))) {

            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    System.out.println("融云连接失败");
                }

                /**
                 * 连接融云成功
                 * @param user_id 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String user_id) {
                    System.out.println("融云连接成功user_id:" + user_id);
                    RongImContext.getInstance(getApplicationContext());
                    RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                    RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
                    RongIM.getInstance().setMessageAttachedUserInfo(true);

                    //注册自定义消息模板
                    RongIM.registerMessageTemplate(new ContactNotificationMessageProvider());

                    RongIM.getInstance().addUnReadMessageCountChangedObserver(MainActivity.this, Constants.conversationTypes);

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    System.out.println("RongIMClient.ErrorCode:" + errorCode);
                }
            });
        }
    }

    private void ShowFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (fragmentSchool != null && !fragmentSchool.isHidden()) {
            fragmentTransaction.hide(fragmentSchool);
        }
        if (fragmentMessage != null && !fragmentMessage.isHidden()) {
            fragmentTransaction.hide(fragmentMessage);
        }
        if (fragmentParenting != null && !fragmentParenting.isHidden()) {
            fragmentTransaction.hide(fragmentParenting);
        }
        if (fragmentMine != null && !fragmentMine.isHidden()) {
            fragmentTransaction.hide(fragmentMine);
        }

        switch (showIndex) {
            case 1:
                if (fragmentSchool == null) {
                    fragmentSchool = new FragmentSchool();
                    fragmentSchool.setOnChooseOtherGarten(new FragmentSchool.OnChooseOtherGarten() {
                        @Override
                        public void onChoosed() {
                            if (fragmentMessage != null) {
                                fragmentMessage.schoolChangeResetData();
                            }
                        }
                    });
                    fragmentTransaction.add(R.id.fragment_continer, fragmentSchool);
                }
                fragmentTransaction.show(fragmentSchool);
                break;
            case 2:
                if (fragmentMessage == null) {
                    fragmentMessage = new FragmentMessage();
                    fragmentTransaction.add(R.id.fragment_continer, fragmentMessage);
                }
                fragmentTransaction.show(fragmentMessage);
                break;
            case 3:
                if (fragmentParenting == null) {
                    fragmentParenting = new FragmentParenting();
                    Bundle bundle = new Bundle();
                    bundle.putInt("height", bottomHeight);
                    fragmentParenting.setArguments(bundle);
                    fragmentTransaction.add(R.id.fragment_continer, fragmentParenting);
                }
                fragmentTransaction.show(fragmentParenting);
                break;
            case 4:
                if (fragmentMine == null) {
                    fragmentMine = new FragmentMine();
                    fragmentTransaction.add(R.id.fragment_continer, fragmentMine);
                }
                fragmentTransaction.show(fragmentMine);
                break;
            default:
                break;
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    /*双击退出*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    AppManager.getAppManager().AppExit(this);
                }
                flag = true;
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }


    /**
     * 获取底部导航栏高度
     */
    public void getMainBottomHeight() {
        ViewTreeObserver vto = rgMainBottom.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rgMainBottom.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bottomHeight = rgMainBottom.getHeight();
            }
        });
    }

    @Override
    protected void onDestroy() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        super.onDestroy();
    }

    @Override
    public void onCountChanged(int count) {
        if (count == 0) {
            mBadgeView.setVisibility(View.INVISIBLE);
        } else if (count > 0 && count < 99) {
            mBadgeView.setBadgeNumber(count);
            mBadgeView.setVisibility(View.VISIBLE);
        } else {
            mBadgeView.setVisibility(View.VISIBLE);
            mBadgeView.setBadgeText("···");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(null !=aMapLocation){
            if (aMapLocation.getErrorCode() == 0) {
                System.out.println("定位成功");
                isFirst =false;
                userLoginManager.setUserLng(aMapLocation.getLongitude()+"");
                userLoginManager.setUserLat(aMapLocation.getLatitude()+"");
                userLoginManager.setUserCityCode(aMapLocation.getAdCode());
                userLoginManager.setUserCityName(aMapLocation.getProvince() == null ? "" : aMapLocation.getProvince() + (aMapLocation.getCity() == null ? "" : aMapLocation.getCity() + (aMapLocation.getDistrict() == null ? "" : aMapLocation.getDistrict() + (aMapLocation.getRoad() == null ? "" : aMapLocation.getRoad()))));
            }else {
                System.out.println("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }
}

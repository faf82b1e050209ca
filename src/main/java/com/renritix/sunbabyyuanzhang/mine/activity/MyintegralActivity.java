/*
 * Points screen: on start it posts a request for the user's point totals, parses the JSON into
 * IntegralBean, and shows the total, sign-in, notice and extra points. For each of the last three,
 * paired labels switch depending on whether the value is "0". The total kept in integral is shared
 * with the store path: the store button sends it as credits to obtain a URL, which is opened in
 * CreditActivity. Tapping the image opens JinfenWebviewActivity with no extras.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.bean.IntegralBean;
import com.renritix.sunbabyyuanzhang.mine.bean.ResultBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyintegralActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.tvEwai)
    TextView tvEwai;
    @BindView(R.id.tvJifen)
    TextView tvJifen;
    @BindView(R.id.tvQiandao)
    TextView tvQiandao;
    @BindView(R.id.tvTongzhi)
    TextView tvTongzhi;
    @BindView(R.id.imgJifen)
    ImageView imgJifen;
    @BindView(R.id.btnJifen)
    Button btnJifen;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    //总积分
    private String integral;
    //签到积分
    private String signinIntegral;
    //通知积分
    private String noticeIntegral;
    //额外积分
    private String rewardPoints;
    //商城积分链接
    private String jifenurl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initView() {
        // Starts the request; the labels keep their layout text until the response callback fills
        // them.
        getYuanzhangInformation();
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("我的积分");
        jifenurl="";
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.commen_back, R.id.imgJifen, R.id.btnJifen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.imgJifen:

                // The web page activity gets no URL or colors from here, unlike the store path.
                Intent intent = new Intent();
                intent.setClass(this, JinfenWebviewActivity.class);

                startActivity(intent);
                break;
            case R.id.btnJifen:
                sunbabyStore();

                break;
        }
    }
    //获取园长信息
    private void getYuanzhangInformation() {
        // The user id goes in the query string, while the login type is sent as a form parameter.
        String uploadUrl = "https://manage.example/jinanyouer/getTeacherInformation.action?userid="+UserLoginManager.getInstance(this).getUserId();
        OkHttpUtils.post().url(uploadUrl)
                .addParams("usertype",UserLoginManager.getInstance(this).getUserLoginType())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {

                            // Malformed JSON, or a null result, msg or field, throws inside the
                            // try and shows the failure toast instead of crashing.
                            IntegralBean integralBean = new Gson().fromJson(response,IntegralBean.class);
                            // Any result other than "success" leaves the screen as it is and shows
                            // no toast.
                            if (integralBean.getResult().equals("success")){
                                //园长信息
                                signinIntegral = integralBean.getMsg().getSigninIntegral();
                                noticeIntegral = integralBean.getMsg().getNoticeIntegral();
                                rewardPoints = integralBean.getMsg().getRewardPoints();
                                integral = integralBean.getMsg().getIntegral();
                                if (integral.equals("0")){
                                    tvJifen.setText("0");
                                }else {
                                    tvJifen.setText(integral);
                                }

                                //签到积分
                                if (signinIntegral.equals("0")){
                                    tvQiandao.setText("");
                                    tv1.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                }else {
                                    tvQiandao.setText("+"+signinIntegral);
                                    tvQiandao.setTextColor(Color.parseColor("#FF7F00"));
                                    tv1.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                }

                                //通知积分
                                if (noticeIntegral.equals("0")){
                                    tvTongzhi.setText("");
                                    tv3.setVisibility(View.GONE);
                                    tv4.setVisibility(View.VISIBLE);
                                }else{
                                    tvTongzhi.setText("+"+noticeIntegral);
                                    tvTongzhi.setTextColor(Color.parseColor("#FF7F00"));
                                    tv3.setVisibility(View.VISIBLE);
                                    tv4.setVisibility(View.GONE);
                                }

                                //额外积分
                                if (rewardPoints.equals("0")){
                                    tvEwai.setText("");
                                    tv5.setVisibility(View.GONE);
                                    tv6.setVisibility(View.VISIBLE);
                                }else {
                                    tvEwai.setText("+"+rewardPoints);
                                    tvEwai.setTextColor(Color.parseColor("#FF7F00"));
                                    tv5.setVisibility(View.VISIBLE);
                                    tv6.setVisibility(View.GONE);
                                }
                            }

                        }catch (Exception e){
                            Toast.makeText(MyintegralActivity.this, "获取积分失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
    //商城
    private void sunbabyStore() {
        // integral is still null if the first request has not answered or has failed.
        if (integral == null) {
            Toast.makeText(this, "积分信息加载中，请稍后", Toast.LENGTH_SHORT).show();
            // Retries the load so that a later tap can go through; this tap does not continue to
            // the store.
            getYuanzhangInformation();
            return;
        }
        String uploadUrl = "https://manage.example/jinanyouer/FreeLoginUrl.action?uid="+UserLoginManager.getInstance(this).getUserId();
        OkHttpUtils.post().url(uploadUrl)
                .addParams("credits",integral)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                            if (resultBean.getResult().equals("success")){
                                // On success, msg is taken as the store URL.
                                jifenurl=resultBean.getMsg();
                                Intent intentStore = new Intent();
                                // The extras pass CreditActivity the URL and the colors for its
                                // navigation bar and title.
                                intentStore.putExtra("navColor", "#FE8282");
                                intentStore.putExtra("titleColor", "#ffffff");
                                intentStore.putExtra("url", jifenurl);
                                intentStore.setClass(MyintegralActivity.this, CreditActivity.class);
                                // Started with request code 1, but onActivityResult does nothing
                                // with the result.
                                MyintegralActivity.this.startActivityForResult(intentStore, 1);

                            }
                        } catch (Exception e) {
                            // Only parse or launch errors show this toast; a result other than
                            // "success" is silent.
                            Toast.makeText(MyintegralActivity.this, "进入商城失败", Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the superclass handling runs; nothing returned from CreditActivity is read.
        super.onActivityResult(requestCode, resultCode, data);

    }
}

/*
 * Shows a school web page in a WebView under a title bar whose right button shares a short text
 * and image about the current school. initView reads the "url" extra, loads it with the current
 * school id added as a query parameter, and starts getSchoolinfo, whose response fills content and
 * imgurl and sets isSchoolinfo. onClick opens the share panel only once that flag is true;
 * otherwise it shows a failure toast and repeats the request. The share listener reports each
 * outcome and refetches after a failed share, while the lifecycle overrides pause, resume and tear
 * down the WebView and cancel the requests tagged with this activity.
 */
package com.renritix.sunbabyyuanzhang.jpushreceiver;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class WebViewActivity extends BaseActivity {
    /**
     * Base page address from the launching Intent's "url" extra; initView appends "?schoolid=" and
     * the current school id before loading it.
     */
    private String url;
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.wv_yuer_xiangqing)
    WebView wvParentingDetail;
    @BindView(R.id.activity_parenting_detail)
    LinearLayout activityParentingDetail;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;

    private WebSettings settings;
    private String schoolname;
    private String schoolid;
    /**
     * Share text, cut down by onResponse; it stays null until a school-info response has been
     * parsed.
     */
    private String content;
    /**
     * Image address from the same response, wrapped in a UMImage when the share panel opens.
     */
    private String imgurl;
    /**
     * Becomes true only after a response with a non-null message has had its school info read
     * without error, and nothing resets it; it decides whether tapping the share button shares or
     * refetches.
     */
    private boolean isSchoolinfo = false;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parenting_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // getExtras() gives null for an Intent without extras, so whoever starts this activity
        // must put a "url" extra.
        url = intent.getExtras().getString("url");
        schoolname = UserLoginManager.getInstance(this).getCurSchoolName();
        schoolid = UserLoginManager.getInstance(this).getCurSchoolId();
        commenBack.setVisibility(View.VISIBLE);
        commenRight.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden second button's space in the title bar
        // layout.
        commenRightSecond.setVisibility(View.INVISIBLE);
        commenTitle.setText(schoolname);
        commenRight.setImageResource(R.drawable.parenting_share);
        commenRightSecond.setImageResource(R.drawable.selector_parenting_collection);
        settings = wvParentingDetail.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);//开启JavaScript辅助
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed-content mode exists only from API 21, hence the check; ALWAYS_ALLOW lets a secure
        // page load insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A plain WebViewClient keeps link navigation inside this WebView, which the back-key
        // handling in onKeyDown relies on.
        wvParentingDetail.setWebViewClient(new WebViewClient());
        wvParentingDetail.setWebChromeClient(new WebChromeClient());
        // For example, a url ending in "detail" and school id "12" loads "detail?schoolid=12".
        wvParentingDetail.loadUrl(url + "?schoolid=" + schoolid);
        // Runs alongside the page load; until its response arrives, tapping share only shows the
        // failure toast and asks again.
        getSchoolinfo();
    }

    @Override
    public void setListener() {

    }

    /**
     * Wired up by the binding class; commen_right_second has no case, so its clicks do nothing
     * here.
     */
    @OnClick({R.id.commen_back, R.id.commen_right, R.id.commen_right_second})
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.commen_back:
                    // 返回按钮
                    finish();
                    break;
                case R.id.commen_right:
                    if (isSchoolinfo) {
                        // 分享
                        UMImage image = new UMImage(WebViewActivity.this, imgurl);
                        new ShareAction(WebViewActivity.this)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(content)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .open();
                    } else {
                        Toast.makeText(this, " 分享失败，请重试", Toast.LENGTH_SHORT).show();
                        // Asks again so that a later tap can find the data ready.
                        getSchoolinfo();
                    }


                    break;
            }
        }
    }

    /*获取服务器当前幼儿园信息*/
    private void getSchoolinfo() {
        // The school id travels in the query string of this POST request.
        String getUrl = "https://manage.host.example/jinanyouer/adminx/json/ajaxMicrositeSchoolInfo_getMicrositeSchoolInfoBySchoolId.action?schoolid=" + schoolid;
        // tag(this) ties the request to this activity so that cancelTag in onDestroy can cancel
        // it.
        OkHttpUtils.post().url(getUrl).tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Keeps a progress dialog on screen between the start of the request and
                        // onAfter.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Malformed JSON or a null school_info throws here or at the length
                            // check, is caught below, and leaves isSchoolinfo and the earlier
                            // values unchanged.
                            SchoolInfoBean schoolInfoBean = new Gson().fromJson(response, SchoolInfoBean.class);
                            if (schoolInfoBean.getMessage() != null) {
                                content = schoolInfoBean.getMessage().getSchool_info();
                                imgurl = schoolInfoBean.getMessage().getSchoolImgs();
                                if (content.length() > 40) {
                                    content = content.substring(0, 30);
                                }
                                isSchoolinfo = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /* 友盟分享 设置分享回调*/
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(WebViewActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebViewActivity.this, platform + " 分享失败，请您稍后再试", Toast.LENGTH_SHORT).show();
            // Refetches the school info so the next share attempt uses fresh text and image.
            getSchoolinfo();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WebViewActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so share flows that return through another
        // activity can finish and reach umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's page processing together with the activity; onResume starts it
        // again.
        wvParentingDetail.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvParentingDetail.onResume();
    }

    //销毁Webview
    @Override
    protected void onDestroy() {
        // The field is set to null after destroy, so this check also covers a second pass.
        if (wvParentingDetail != null) {
            wvParentingDetail.clearCache(true);
            wvParentingDetail.clearHistory();
            wvParentingDetail.removeAllViews();
            wvParentingDetail.setVisibility(View.GONE);
            wvParentingDetail.removeAllViews();
            // After destroy the WebView must not be used again, which is why the reference is
            // dropped right after.
            wvParentingDetail.destroy();
            wvParentingDetail = null;
        }
        super.onDestroy();
        // Cancels a school-info request still in flight so its callbacks do not run against this
        // finished activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first walks back through the WebView's history and returns true to consume
                // the key; with no history left it finishes the activity.
                if (wvParentingDetail.canGoBack()) {
                    wvParentingDetail.goBack();
                    flag = true;
                } else {
                    finish();
                    flag = false;
                }
                break;
        }
        return flag;
    }
}

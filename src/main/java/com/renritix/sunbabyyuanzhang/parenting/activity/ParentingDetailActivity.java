/*
 * Shows one parenting article in a WebView and lets the user share it or add it to or remove it
 * from their collection. initView reads the article's url, id, image url, title and subtitle from
 * the launching intent's extras, then sets up the WebView and loads the page with the login
 * account added. It then sends two POSTs: one asks whether the article is already collected and
 * one raises its read count. The isCollect flag holds the collected state. The state query and the
 * add and cancel callbacks set it, onClick reads it to choose add or cancel, and the collect
 * button's selected state follows it. Requests tagged with this activity are cancelled in
 * onDestroy, and their error callbacks skip the toast when cancelled.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.umeng.socialize.media.UMWeb;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingCollectStateBean;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingGetCollectStateBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Fields are filled by ParentingDetailActivity_ViewBinding, and the three title-bar buttons send
 * their clicks to onClick.
 */
public class ParentingDetailActivity extends BaseActivity {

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
    /**
     * Kept after initView, but only used there to set up the WebView.
     */
    private WebSettings settings;
    private String url;
    /**
     * The article's id, thumbnail url, title and subtitle, all read from the intent extras in
     * initView.
     */
    private String id, imgurl, title, ftitle;
    private String userid;
    /**
     * Starts false, so a tap on collect before the state query replies sends an add request.
     */
    private boolean isCollect = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parenting_detail;
    }


    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        }
        // The launching intent must carry extras, because getExtras returns null when it has none
        // and the bundle reads below would then throw.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        url = bundle.getString("url");
        id = bundle.getString("id");
        imgurl = bundle.getString("imgurl");
        title = bundle.getString("title");
        ftitle = bundle.getString("ftitle");
        // The user id is put into the collect, cancel and state query URLs.
        userid = new UserLoginManager(this).getUserId();
        commenBack.setVisibility(View.VISIBLE);
        commenRight.setVisibility(View.VISIBLE);
        commenRightSecond.setVisibility(View.VISIBLE);
        commenTitle.setText("详情");
        commenRight.setImageResource(R.drawable.parenting_share);
        // The selector drawable changes with the view's selected state, which
        // setSelected(isCollect) drives in every collect callback.
        commenRightSecond.setImageResource(R.drawable.selector_parenting_collection);
        settings = wvParentingDetail.getSettings();
        // Wide viewport together with overview mode makes the page start zoomed out to the screen
        // width, and built-in zoom lets the user zoom back in.
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Setting a plain WebViewClient keeps links opened inside this WebView and does not hand
        // them to an external browser.
        wvParentingDetail.setWebViewClient(new WebViewClient());
        wvParentingDetail.setWebChromeClient(new WebChromeClient());
        // The login account goes on as a tel query parameter, so page path p loads as
        // p?tel=<account>.
        wvParentingDetail.loadUrl(url + "?tel=" + UserLoginManager.getInstance(this).getLoginAccount());
        //请求数据是否已经收藏
        rquestDate();
        //阅读量加1
        addReadCount();

    }


    @Override
    public void setListener() {

    }


    @OnClick({R.id.commen_back, R.id.commen_right, R.id.commen_right_second})
    public void onClick(View view) {
        // All three bound buttons send their clicks here, and the switch picks the action by view
        // id.
        if (view != null) {
            switch (view.getId()) {
                case R.id.commen_back:
                    this.finish();
                    break;
                case R.id.commen_right:
                    // The share uses the bare article url without the tel parameter. Because of
                    // the "" + title, a null title is shared as the text "null".
                    UMImage image = new UMImage(this, imgurl);
                    UMWeb umWeb = new UMWeb(url);
                    umWeb.setTitle("" + title);
                    umWeb.setThumb(image);
                    umWeb.setDescription(ftitle);
                    // Offers four targets: QQ, QZone, WeChat and WeChat Moments. The outcome is
                    // reported through umShareListener.
                    new ShareAction(ParentingDetailActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(umWeb)
                            .setCallback(umShareListener)
                            .open();
                    break;
                case R.id.commen_right_second://收藏与取消收藏
                    // isCollect changes only when the server reports success, so taps made before
                    // a reply arrives send the same request again.
                    if (isCollect) {
                        cancelCollect();
                    } else {
                        setCollect();
                    }
                    break;
            }
        }
    }

    /**
     * Sends the article id to the read-count endpoint. The request has no tag, so onDestroy's
     * cancelTag does not stop it. The reply is only logged and errors are ignored.
     */
    private void addReadCount() {
        StringBuilder strUrl = new StringBuilder();
        strUrl.append("https://api.parenting.example/sunnotice/api/").append("parenting/updateCmsResourceArticleById.do?")
                .append("id=")
                .append(id);
        Log.d("wangjing", "阅读量+1:" + strUrl.toString());
        OkHttpUtils
                .post()
                .url(strUrl.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("wangjing", response);
                    }

                });
    }


    /**
     * Sends userid, articleid and type=1 to the add endpoint. Success is read from the nested
     * result.result field, and the server's msg is shown whether or not it succeeded.
     */
    private void setCollect() {
        StringBuilder strUrl = new StringBuilder();
        strUrl.append("https://api.parenting.example/sunnotice/api/").append("parenting/addArticleCollection.do?")
                .append("userid=").append(userid)
                .append("&articleid=").append(id)
                .append("&type=")
                .append(1);
        Log.d("wangjing", "上传收藏:" + strUrl.toString());
        OkHttpUtils
                .post()
                .url(strUrl.toString())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A call cancelled by onDestroy's cancelTag ends here, so no toast appears
                        // for a finished screen.
                        if (call.isCanceled()) return;
                        Toast.makeText(ParentingDetailActivity.this, "收藏失败，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("wangjing", "收藏:" + response);
                        try {
                            Gson gson = new Gson();
                            ParentingCollectStateBean resultBean = gson.fromJson(response, ParentingCollectStateBean.class);
                            // Comparing from the literal side treats a null result string as
                            // failure. A null outer result throws instead, and the catch below
                            // handles that.
                            if ("success".equals(resultBean.getResult().getResult())) {
                                isCollect = true;
                                commenRightSecond.setSelected(isCollect);
                                Toast.makeText(ParentingDetailActivity.this, resultBean.getResult().getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ParentingDetailActivity.this, resultBean.getResult().getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    /**
     * Same request shape as setCollect but sent to the delete endpoint. Success is checked the
     * same way, but the toasts use fixed text and ignore the server's msg.
     */
    private void cancelCollect() {
        StringBuilder strUrl = new StringBuilder();
        strUrl.append("https://api.parenting.example/sunnotice/api/").append("parenting/delArticleCollection.do?")
                .append("userid=").append(userid)
                .append("&articleid=").append(id)
                .append("&type=")
                .append(1);
        Log.d("wangjing", "取消收藏:" + strUrl.toString());
        OkHttpUtils
                .post()
                .url(strUrl.toString())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        Toast.makeText(ParentingDetailActivity.this, "取消收藏失败，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("wangjing", "收藏:" + response);

                        try {
                            Gson gson = new Gson();
                            ParentingCollectStateBean resultBean = gson.fromJson(response, ParentingCollectStateBean.class);
                            if ("success".equals(resultBean.getResult().getResult())) {
                                // Clears the flag so the next tap on the button sends an add
                                // request.
                                isCollect = false;
                                commenRightSecond.setSelected(isCollect);
                                Toast.makeText(ParentingDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ParentingDetailActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                });
    }


    /**
     * 获取收藏状态
     */
    private void rquestDate() {
        // Unlike add and cancel, success here is read from the top-level message field. A counts
        // of 0 means not collected and any other value means collected.
        StringBuilder strUrl = new StringBuilder();
        strUrl.append("https://api.parenting.example/sunnotice/api/").append("parenting/isArticleCollection.do?")
                .append("userid=")
                .append(userid)
                .append("&articleid=")
                .append(id)
                .append("&type=")
                .append(1);

        Log.d("wangjing", "获取收藏状态：" + strUrl.toString());
        OkHttpUtils
                .post()
                .url(strUrl.toString())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        Toast.makeText(ParentingDetailActivity.this, "数据下载错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.d("wangjing", "获取收藏状态：" + response);
                        try {
                            Gson gson = new Gson();
                            ParentingGetCollectStateBean fromJson = gson.fromJson(response, ParentingGetCollectStateBean.class);
                            // When message is not "success", isCollect keeps its earlier value,
                            // and the button below is still set to it.
                            if ("success".equals(fromJson.getMessage())) {
                                if(fromJson.getResult().getCounts()==0){
                                    isCollect=false;
                                }else{
                                    isCollect=true;
                                }
                            }

                            // The binding's unbind sets this field to null, so a reply that
                            // arrives after unbinding skips the view update.
                            if(commenRightSecond != null){
                                commenRightSecond.setSelected(isCollect);
                            }
                        } catch (Exception e) {
                            Log.d("wangjing", "收藏状态解析数据出错");
                        }
                    }
                });

    }

    /**
     * Reports each share outcome with a toast, and the start of a share does nothing. If the error
     * has no message, the failure text ends with "null".
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ParentingDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ParentingDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ParentingDetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it can finish the callbacks from platform
        // apps that reply through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the WebView's work in step with the activity, pausing it here and resuming it in
        // onResume.
        wvParentingDetail.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvParentingDetail.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the WebView before super.onDestroy, while the view is still attached.
        wvParentingDetail.stopLoading();
        wvParentingDetail.destroy();
        super.onDestroy();
        // Cancels the state, add and cancel requests, which are tagged with this activity. The
        // read-count request has no tag and keeps running.
        OkHttpUtils.getInstance().cancelTag(this);
        UMShareAPI.get(this).release();
    }
}

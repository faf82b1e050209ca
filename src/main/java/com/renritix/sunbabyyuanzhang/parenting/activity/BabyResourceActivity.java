/*
 * Shows a web page in a WebView, with zoom, wide viewport and JavaScript turned on. The address
 * comes from the launching Intent's "url" extra. The back key steps back through the page history
 * before it closes the screen.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;

public class BabyResourceActivity extends BaseActivity {


    @BindView(R.id.wv_baby_resource)
    WebView wvBabyResource;

    private String url;
    private WebSettings wSettings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_resource;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        url = intent.getExtras().getString("url");
        wSettings = wvBabyResource.getSettings();
        // 设置支持缩放
        wSettings.setBuiltInZoomControls(true);
        // 支持viewport
        wSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        wSettings.setLoadWithOverviewMode(true);
        //设置WebView支持JS调用。
        wSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wvBabyResource.setWebViewClient(new WebViewClient());
        //加载需要显示的网页
        wvBabyResource.loadUrl(url);
    }

    @Override
    public void setListener() {

    }

    /**
     * Back goes one page back when history allows and consumes the key; with no history it
     * finishes the activity and returns false, as every other key does.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean consumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (wvBabyResource.canGoBack()) {
                    wvBabyResource.goBack();
                    consumed = true;
                    break;
                }

                finish();
                break;
        }
        return consumed;
    }
}

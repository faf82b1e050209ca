/*
 * Builds a WebView whose constructor applies one fixed set of web settings and clients, so every
 * instance behaves alike.
 */
package com.renritix.sunbabyyuanzhang.school.schoolmovement.h5;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 打开 H5 页面用的 WebView：开启 JS、DOM 存储和缓存，链接在本 WebView 内打开
 */
public class Html5WebView extends WebView {

    public Html5WebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Together with overview mode, pages lay out at their declared viewport width and start
        // zoomed out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }
}

/*
 * Shows a fixed web page in a WebView with built-in zoom, wide viewport, overview mode and
 * JavaScript turned on, plus a back button that closes the screen. The hardware back key first
 * steps back through the WebView's history and finishes the activity only when there is no earlier
 * page.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;

public class JinfenWebviewActivity extends Activity {

    private ImageView backButton;
    private WebSettings wSettings;
    private WebView webView;
    private TextView tvJifen;
    private String jifen;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        webView = (WebView) findViewById(R.id.webView);
        wSettings = webView.getSettings();
        wSettings.setBuiltInZoomControls(true);
        wSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        wSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://manage.service.example/jinanyouer/adminpages/pointsRule.jsp");
        // initview must run before setListener, because setListener dereferences backButton, which
        // initview assigns.
        initview();
        setListener();

    }

    private void initview() {
        tvJifen = (TextView) findViewById(R.id.tvJifen);
        backButton = (ImageView) findViewById(R.id.backbutton);
    }

    private void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 设置回退
// 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history goes one page back and consumes the key by returning true; back with
        // no history finishes the activity, and every path that is not consumed returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回webView的上一页面
                return true;
            } else {
                finish();
            }
        }
        return false;
    }
}

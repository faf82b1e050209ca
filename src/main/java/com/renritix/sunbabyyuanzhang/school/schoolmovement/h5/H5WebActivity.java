/*
 * Displays a web page inside the app. initView reads the "url" extra, builds an Html5WebView at
 * runtime, adds it to the contain_id layout so that it fills it, and loads the address. The back
 * key steps back through page history or closes the screen, and a second press within 1.5 seconds
 * clears history and reloads the first address. onDestroy blanks the view, detaches it from its
 * parent and destroys it.
 */
package com.renritix.sunbabyyuanzhang.school.schoolmovement.h5;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;

/**
 * 启动方式：
 * Intent intent = new Intent(this, H5WebActivity.class);
 * intent.putExtra("url", url);//url为跳转地址
 */
public class H5WebActivity extends BaseActivity implements View.OnClickListener {

    private Html5WebView  mWebView;
    private ImageView     mBack;
    private TextView      mTitle;
    private String        mUrl;
    /**
     * Starts at 0, so the first back press always counts as a slow one.
     */
    private long          mOldTime; // 上次点击返回键时刻
    private LinearLayout  mLinearLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_web;
    }

    @Override
    public void initView() {

        // getStringExtra returns null when the caller set no "url" extra.
        mUrl = getIntent().getStringExtra("url");

        mLinearLayout = (LinearLayout) findViewById(R.id.contain_id);
        mBack = (ImageView) findViewById(R.id.commen_back);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitle = (TextView) findViewById(R.id.commen_title);
        mTitle.setText("动态详情");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Created in code and added to the layout, which is why onDestroy must remove it from its
        // parent itself.
        mWebView = new Html5WebView(this);
        mWebView.setLayoutParams(params);
        mLinearLayout.addView(mWebView);
        mWebView.loadUrl(mUrl);
    }


    @Override
    public void setListener() {

    }

    // 处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 0 ms and 800 ms; the second falls within 1500 ms, so history is
            // cleared and mUrl reloaded. A press at 2800 ms then goes back or finishes. The time
            // is stored after every press, so a run of quick presses keeps reloading.
            if (System.currentTimeMillis() - mOldTime >= 1500) {    //大于1.5秒，查看上一页浏览记录
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {    //没有浏览记录，关闭当前页面
                    this.finish();
                }
            } else {    //小于1.5秒，清除浏览记录，重新加载网页
                mWebView.clearHistory();
                mWebView.loadUrl(mUrl);
            }
            mOldTime = System.currentTimeMillis();
            // Returning true consumes the back key, so the default handling that would finish the
            // activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is blanked, then removed from the layout before destroy, because a WebView
            // must be out of the view hierarchy when it is destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}

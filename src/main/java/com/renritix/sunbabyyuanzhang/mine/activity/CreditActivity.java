/*
 * Reuses the parent web screen and sets the title bar background, title colour and fixed title
 * text from intent extras.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.h5.H5WebActivity;

/**
 * 积分商城：免登录地址(extra "url")的网页，标题栏颜色取 extra "navColor"/"titleColor"
 */
public class CreditActivity extends H5WebActivity {

    @Override
    public void initView() {
        super.initView();
        // Color.parseColor throws on a null or unknown colour string, so both extras are required.
        findViewById(R.id.commen_title_layout).setBackgroundColor(Color.parseColor(getIntent().getStringExtra("navColor")));
        TextView title = (TextView) findViewById(R.id.commen_title);
        title.setTextColor(Color.parseColor(getIntent().getStringExtra("titleColor")));
        title.setText("积分商城");
    }
}

/*
 * Reuses the parent web screen and only sets the title text from the "title" extra; a missing
 * extra leaves it empty.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.h5.H5WebActivity;

/**
 * 使用帮助/常见问题：网页(extra "url")，标题取 extra "title"
 */
public class InstructionsWebViewActivity extends H5WebActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.commen_title)).setText(getIntent().getStringExtra("title"));
    }
}

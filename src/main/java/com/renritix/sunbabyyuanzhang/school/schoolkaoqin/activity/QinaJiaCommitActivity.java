package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import com.renritix.sunbabyyuanzhang.base.BaseActivity;

/**
 * Opened by the button on VacateDetailActivity.
 */
public class QinaJiaCommitActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }
}

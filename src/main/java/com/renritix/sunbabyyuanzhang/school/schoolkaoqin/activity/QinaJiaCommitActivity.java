package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import com.renritix.sunbabyyuanzhang.base.BaseActivity;

/**
 * Not opened: the 请假 button on VacateDetailActivity opens QingJiaWoYaoActivity.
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

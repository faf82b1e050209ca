/*
 * Shows the leave-detail screen with the shared header: the back arrow is made visible, the title
 * is set to 请假详情, and tapping the arrow closes the screen.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;

/**
 * 请假界面
 */
public class VacateTeacherDetailActivity extends BaseFragmentActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vacate_teacherdetail;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("请假详情");
    }

    @Override
    public void setListener() {

    }

    /**
     * Takes no view, since only the back arrow is bound to it.
     */
    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

}

/*
 * Shows a static about-us screen: it fills the shared title bar with a visible back arrow and the
 * "About us" title, and the back arrow closes the activity.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("关于我们");
    }

    @Override
    public void setListener() {

    }

    /**
     * Bound through ButterKnife to the back arrow; finishing removes this screen from the back
     * stack.
     */
    @OnClick(R.id.commen_back)
    public void onClick() {finish();

    }
}

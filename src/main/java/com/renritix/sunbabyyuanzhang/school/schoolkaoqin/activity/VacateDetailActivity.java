/*
 * Shows two approval lists, one per tab, inside the same container and swaps between them with
 * fragment transactions; a button opens the leave-request form. onCreate gets the fragment
 * manager, recovers fragments restored after recreation by their tags, and opens the first tab. A
 * tab tap first restyles the two tab labels and then calls setChioceItem. That method hides
 * whichever fragment is visible and then shows the chosen one, or adds it on first use, so each
 * fragment is created at most once per activity instance.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;
import com.renritix.sunbabyyuanzhang.school.baobaoqingjia.QingJiaWoYaoActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.BabyApprovalFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.TeacherApprovalFragment;

/**
 * 请假界面
 */
public class VacateDetailActivity extends BaseFragmentActivity {


    @BindView(R.id.backbutton)
    ImageView backbutton;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;

    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Set in onCreate; setChioceItem depends on it, so it must be assigned before the first tab is
     * opened.
     */
    private FragmentManager fManager;

    /**
     * Null until its tab is first opened or until it is found by tag after recreation; non-null
     * means the fragment is already in the container.
     */
    private TeacherApprovalFragment teacherApprovalFragment;
    private BabyApprovalFragment babyApprovalFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_vacate;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        // Starts a new form screen on every tap; the intent carries no extras.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VacateDetailActivity.this, QingJiaWoYaoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The tab handlers restyle before they swap fragments, and an id outside these three does
     * nothing.
     */
    @OnClick({R.id.backbutton, R.id.tv_tab1, R.id.tv_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                finish();
                break;
            case R.id.tv_tab1:
                setTabSizeAndBackColor(0);
                setChioceItem(0);
                break;
            case R.id.tv_tab2:
                setTabSizeAndBackColor(1);
                setChioceItem(1);
                break;

        }
    }

    /**
     * idx picks which tab looks active. For idx 1, tab 1 gets white text and tab 2 the textcolorfc
     * color, and each tab's background is taken from its own left or right shape pair.
     */
    private void setTabSizeAndBackColor(int idx) {
        tvTab1.setTextColor(idx == 0 ? getResources().getColor(R.color.textcolorfc) : getResources().getColor(R.color.white));
        tvTab2.setTextColor(idx == 1 ? getResources().getColor(R.color.textcolorfc) : getResources().getColor(R.color.white));
        tvTab1.setBackgroundDrawable(idx == 0 ? getResources().getDrawable(R.drawable.shape_kaoqin_left) : getResources().getDrawable(R.drawable.shape_kaoqin_left_default));
        tvTab2.setBackgroundDrawable(idx == 1 ? getResources().getDrawable(R.drawable.shape_kaoqin_right_default) : getResources().getDrawable(R.drawable.shape_kaoqin_right));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fManager = getSupportFragmentManager();
        // After recreation the fragment manager puts the old fragments back by itself; picking
        // them up by tag keeps setChioceItem from adding a second copy of each.
        if (savedInstanceState != null) {
            teacherApprovalFragment = (TeacherApprovalFragment) fManager.findFragmentByTag("teacherApproval");
            babyApprovalFragment = (BabyApprovalFragment) fManager.findFragmentByTag("babyApproval");
        }

        // Runs on every create, so the first tab is shown again even when the other was selected
        // before recreation.
        setChioceItem(0);
    }

    private void setChioceItem(int index) {
        FragmentTransaction transaction = fManager.beginTransaction();
        // Hiding first leaves only the chosen fragment visible, whether it is new or already
        // added.
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (teacherApprovalFragment == null) {
                    teacherApprovalFragment = new TeacherApprovalFragment();
                    // onCreate looks up this tag after recreation.
                    transaction.add(R.id.fl_contain, teacherApprovalFragment, "teacherApproval");

                } else {
                    transaction.show(teacherApprovalFragment);
                }
                break;
            case 1:


                if (babyApprovalFragment == null) {
                    babyApprovalFragment = new BabyApprovalFragment();
                    transaction.add(R.id.fl_contain, babyApprovalFragment, "babyApproval");

                } else {
                    transaction.show(babyApprovalFragment);
                }
                break;

        }
        // The hide, show and add calls take effect together when the transaction commits, so the
        // swap happens as one step.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Skipping a fragment that is already hidden avoids queuing a needless hide.
        if (teacherApprovalFragment != null && !teacherApprovalFragment.isHidden()) {

            transaction.hide(teacherApprovalFragment);
        }
        if (babyApprovalFragment != null && !babyApprovalFragment.isHidden()) {

            transaction.hide(babyApprovalFragment);
        }

    }
}

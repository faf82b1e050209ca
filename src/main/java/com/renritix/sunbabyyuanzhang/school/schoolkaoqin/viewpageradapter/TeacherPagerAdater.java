/*
 * Supplies the two pages of VacateTeacherFragment's ViewPager: a TeacherWaitApprovalFragment at
 * position 0 and a TeacherApprovaledFragment at position 1. Each is built once and then cached in
 * a field.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.viewpageradapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.TeacherApprovaledFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.TeacherWaitApprovalFragment;

public class TeacherPagerAdater extends FragmentStatePagerAdapter {
    private TeacherWaitApprovalFragment vacateTeacherFragment;
    private TeacherApprovaledFragment teacherApprovaledFragment;
    public TeacherPagerAdater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Typed as BaseFragment, so both page classes must extend it. A position outside 0 and 1
        // returns null, while getCount caps the pager at two pages.
        BaseFragment fragment=null;
        if(position == 0) {
            if (vacateTeacherFragment == null) {
                vacateTeacherFragment = new TeacherWaitApprovalFragment();
            }
            fragment = vacateTeacherFragment;
        } else if(position == 1) {
            if (teacherApprovaledFragment == null) {
                teacherApprovaledFragment = new TeacherApprovaledFragment();
            }
            fragment = teacherApprovaledFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

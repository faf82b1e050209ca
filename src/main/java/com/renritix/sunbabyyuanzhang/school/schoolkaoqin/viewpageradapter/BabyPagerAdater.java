/*
 * Supplies the two pages of a ViewPager: position 0 is a BabyWaitApprovalFragment and position 1 a
 * BabyApprovaledFragment. Each is created on first request and then reused.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.viewpageradapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.BabyApprovaledFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.BabyWaitApprovalFragment;

public class BabyPagerAdater extends FragmentStatePagerAdapter {
    /**
     * Cached page instances, kept for the adapter's lifetime so that repeated getItem calls for
     * one position return the same fragment.
     */
    private BabyWaitApprovalFragment vacateTeacherFragment;
    private BabyApprovaledFragment teacherYiShenPiFragment;
    public BabyPagerAdater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position other than 0 or 1 falls through and returns null; getCount keeps the pager to
        // those two.
        Fragment fragment=null;
        if(position == 0) {
            if (vacateTeacherFragment == null) {
                vacateTeacherFragment = new BabyWaitApprovalFragment();
            }
            fragment = vacateTeacherFragment;
        } else if(position == 1) {
            if (teacherYiShenPiFragment == null) {
                teacherYiShenPiFragment = new BabyApprovaledFragment();
            }
            fragment = teacherYiShenPiFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

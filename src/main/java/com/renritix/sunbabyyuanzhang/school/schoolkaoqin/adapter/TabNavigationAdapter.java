/*
 * Supplies a two-page ViewPager with attendance fragments: the baby page at position 0 and the
 * teacher page at position 1. Each fragment is built the first time its position is requested and
 * cached in a field, so later calls for that position return the same instance.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.AttendanceBabyFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.AttendanceTeacherFragment;

public class TabNavigationAdapter extends FragmentPagerAdapter {

    // 第二个TabPager页面
    private AttendanceTeacherFragment attenDanceTeacherFragment;
    private AttendanceBabyFragment attenDanceBabyFragment;


    public TabNavigationAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return 2;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls through and returns null; getCount returning 2
        // keeps the pager to those two positions.
        BaseFragment fragment = null;
        if (position == 0) {
            if (attenDanceBabyFragment == null) {
                attenDanceBabyFragment = new AttendanceBabyFragment();
            }
            fragment = attenDanceBabyFragment;

        } else if (position == 1) {
            if (attenDanceTeacherFragment == null) {
                attenDanceTeacherFragment = new AttendanceTeacherFragment();
            }
            fragment = attenDanceTeacherFragment;

        }

        return fragment;
    }


}

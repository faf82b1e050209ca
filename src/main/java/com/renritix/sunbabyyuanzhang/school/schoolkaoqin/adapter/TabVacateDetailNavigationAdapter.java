/*
 * Supplies a two-page pager for leave details, with the teacher fragment at position 0 and the
 * baby fragment at position 1, the reverse of the attendance tab order. Each fragment is created
 * on first request and then reused from its field.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.VacateBabyFragment;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment.VacateTeacherFragment;

public class TabVacateDetailNavigationAdapter extends FragmentPagerAdapter {

    private VacateTeacherFragment vacateTeacherFragment;
    private VacateBabyFragment vacateBabyFragment;

    public TabVacateDetailNavigationAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return 2;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Null is returned for any position other than 0 or 1; getCount returning 2 keeps the
        // pager from requesting such a position.
        Fragment fragment = null;
        if (position == 0) {
            if (vacateTeacherFragment == null) {
                vacateTeacherFragment = new VacateTeacherFragment();
            }
            fragment = vacateTeacherFragment;

        } else if (position == 1) {
            if (vacateBabyFragment == null) {
                vacateBabyFragment = new VacateBabyFragment();
            }
            fragment = vacateBabyFragment;

        }

        return fragment;
    }
}

/*
 * Base for live pages in a ViewPager; it turns each visibility hint into a start or stop hook for
 * the subclass.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

import android.support.v4.app.Fragment;

/**
 * ViewPager 中的直播页：页面可见时 lazyLoad()，切走时 invisialbeExcute()
 */
public abstract class BaseLiveFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeated hints with the same value call the same hook again.
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            invisialbeExcute();
        }
    }

    protected abstract void lazyLoad();

    public abstract void invisialbeExcute();
}

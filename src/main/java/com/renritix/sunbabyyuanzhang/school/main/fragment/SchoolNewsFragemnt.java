/*
 * Inflates the fixed layout of a tab page, with no logic of its own.
 */
package com.renritix.sunbabyyuanzhang.school.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.sunbabyyuanzhang.R;

/**
 * 校园活动 tab
 */
public class SchoolNewsFragemnt extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_school_news, container, false);
    }
}

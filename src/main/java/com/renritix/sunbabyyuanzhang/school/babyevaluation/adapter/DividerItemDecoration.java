/*
 * Subclass that only forwards context and orientation to the support library divider and adds no
 * behavior.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.adapter;

import android.content.Context;

/**
 * The support library's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

/*
 * Binds BabyEvaluationActivity's five annotated view fields to views found under a source view,
 * and clears them again. The constructor looks up each id and casts the result to the field's
 * type. unbind() sets the same fields to null and drops the target, so it can run only once for
 * each binding.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class BabyEvaluationActivity_ViewBinding<T extends BabyEvaluationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BabyEvaluationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.commenBack = Utils.findRequiredViewAsType(source, R.id.commen_back, "field 'commenBack'", ImageView.class);
        target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
        target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
        target.rvBabyevaluation = Utils.findRequiredViewAsType(source, R.id.rv_babyevaluation, "field 'rvBabyevaluation'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commenBack = null;
        target.commenTitle = null;
        target.commenRight = null;
        target.rvBabyevaluation = null;
        target.swipeRefresh = null;

        // Dropping the target lets the activity be collected even while this object stays
        // reachable.
        this.target = null;
    }
}

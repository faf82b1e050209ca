/*
 * Finds the two text views of one schedule list row by id inside the row's view and stores them in
 * the given ScheViewHolder; unbind nulls both and throws IllegalStateException if run a second
 * time. Binding fails at once if either id is missing or the view found is not a TextView.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class ScheduleListAdapter$ScheViewHolder_ViewBinding<T extends ScheduleListAdapter.ScheViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ScheduleListAdapter$ScheViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvScheduleText = Utils.findRequiredViewAsType(source, R.id.tv_schedule_text, "field 'tvScheduleText'", TextView.class);
        target.tvScheduleContent = Utils.findRequiredViewAsType(source, R.id.tv_schedule_coursecontent, "field 'tvScheduleContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvScheduleText = null;
        target.tvScheduleContent = null;

        this.target = null;
    }
}

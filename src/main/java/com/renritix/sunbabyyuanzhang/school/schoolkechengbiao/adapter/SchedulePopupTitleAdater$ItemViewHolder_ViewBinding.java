/*
 * Finds the class-name text view and the divider view of one popup list row by id and stores them
 * in the given ItemViewHolder; unbind nulls both and throws IllegalStateException if called again.
 * A missing id, or a view that is not a TextView, makes binding throw immediately.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class SchedulePopupTitleAdater$ItemViewHolder_ViewBinding<T extends SchedulePopupTitleAdater.ItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SchedulePopupTitleAdater$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_schedule_popupwindow_classname, "field 'tvClassname'", TextView.class);
        target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvClassname = null;
        target.tvBottomLine = null;

        this.target = null;
    }
}

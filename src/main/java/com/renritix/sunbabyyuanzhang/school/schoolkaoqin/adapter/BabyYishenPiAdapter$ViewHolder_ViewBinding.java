/*
 * Fills the five view fields of BabyYishenPiAdapter.ViewHolder: four text views and the
 * llDescContain container. The constructor resolves them against the row view and keeps the holder
 * in target. unbind later clears each field and then target.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class BabyYishenPiAdapter$ViewHolder_ViewBinding<T extends BabyYishenPiAdapter.ViewHolder>
    implements Unbinder
{
    protected T target;

    @UiThread
    public BabyYishenPiAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing from source or the
        // view is not of the stated class.
        target.teachrName = Utils.findRequiredViewAsType(source, R.id.teachr_name, "field 'teachrName'", TextView.class);
        target.tvTimeDays = Utils.findRequiredViewAsType(source, R.id.tv_time_days, "field 'tvTimeDays'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.llDescContain = Utils.findRequiredViewAsType(source, R.id.ll_desc_contain, "field 'llDescContain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A second call fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.teachrName = null;
        target.tvTimeDays = null;
        target.tvStartTime = null;
        target.tvEndtime = null;
        target.llDescContain = null;

        this.target = null;
    }
}

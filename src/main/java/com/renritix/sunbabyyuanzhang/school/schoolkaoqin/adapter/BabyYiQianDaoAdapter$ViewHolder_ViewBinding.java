/*
 * Fills the ten view fields of BabyYiQianDaoAdapter.ViewHolder from a row view: the head image,
 * the name, and four pairs of a time text and a status text. The constructor resolves them all
 * while holding the holder in target. unbind later nulls each field and then target.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BabyYiQianDaoAdapter$ViewHolder_ViewBinding<T extends BabyYiQianDaoAdapter.ViewHolder>
    implements Unbinder
{
    protected T target;

    @UiThread
    public BabyYiQianDaoAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        // Each view is found by id under source and cast to the class given. A missing id or a
        // wrong type raises an error naming the quoted field, so the row layout must contain all
        // ten ids.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_timeOne, "field 'tvTimeOne'", TextView.class);
        target.ivStatusOne = Utils.findRequiredViewAsType(source, R.id.iv_statusOne, "field 'ivStatusOne'", TextView.class);
        target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_timeTwo, "field 'tvTimeTwo'", TextView.class);
        target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", TextView.class);
        target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_timeThree, "field 'tvTimeThree'", TextView.class);
        target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'ivStatus3'", TextView.class);
        target.tvTimeFor = Utils.findRequiredViewAsType(source, R.id.tv_timeFor, "field 'tvTimeFor'", TextView.class);
        target.ivStatus4 = Utils.findRequiredViewAsType(source, R.id.iv_status4, "field 'ivStatus4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgHead = null;
        target.tvName = null;
        target.tvTimeOne = null;
        target.ivStatusOne = null;
        target.tvTimeTwo = null;
        target.ivStatus2 = null;
        target.tvTimeThree = null;
        target.ivStatus3 = null;
        target.tvTimeFor = null;
        target.ivStatus4 = null;

        this.target = null;
    }
}

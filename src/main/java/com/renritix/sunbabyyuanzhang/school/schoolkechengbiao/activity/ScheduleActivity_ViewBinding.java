/*
 * Wires the views of a ScheduleActivity layout into the activity's fields and sends clicks on ten
 * of them to the activity's onClick, then undoes all of it in unbind. The constructor looks up
 * each view by resource id inside the given source view, casts it to its declared widget type and
 * assigns it to the target. The ten clickable views also get a debounced click listener and are
 * kept in private fields of this object. unbind must come after the constructor and only once: it
 * clears the target's fields, detaches the ten listeners and drops the target, and a second call
 * throws.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

/**
 * The type parameter lets a subclass of ScheduleActivity use this binding, because only fields and
 * onClick reachable through ScheduleActivity are touched.
 */
public class ScheduleActivity_ViewBinding<T extends ScheduleActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled as the last step of unbind, so a null here is how unbind
     * tells it has already run.
     */
    protected T target;

    /**
     * These ten fields hold the clickable views only so unbind can remove their listeners later;
     * views with no click handler are not kept here.
     */
    private View commenBackView;
    private View commenTitleView;
    private View commenRightView;
    private View tvBtn1View;
    private View tvBtn2View;
    private View tvBtn3View;
    private View tvBtn4View;
    private View tvBtn5View;
    private View tvBtn6View;
    private View tvBtn7View;

    @UiThread
    public ScheduleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description if the
        // layout has no view with this id, so a missing id fails at bind time rather than later as
        // a null field.
        view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
        // castView throws if the found view is not an ImageView; the one lookup result is reused
        // for both the field and the listener.
        target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
        commenBackView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled and clicks are re-enabled on the main thread, so a double tap reaches onClick
        // once; the enabled flag is shared by all such listeners, so a very quick tap on a second
        // button is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view reports to this same onClick with the clicked view, so
                // onClick has to tell the buttons apart itself.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commen_title, "field 'commenTitle' and method 'onClick'");
        target.commenTitle = Utils.castView(view, R.id.commen_title, "field 'commenTitle'", TextView.class);
        commenTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commen_right, "field 'commenRight' and method 'onClick'");
        target.commenRight = Utils.castView(view, R.id.commen_right, "field 'commenRight'", ImageView.class);
        commenRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound through findRequiredViewAsType get no listener, so no reference to them is
        // stored for unbind.
        target.commenTitleLayout = Utils.findRequiredViewAsType(source, R.id.commen_title_layout, "field 'commenTitleLayout'", RelativeLayout.class);
        target.tv_schedule_time = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tv_schedule_time'", TextView.class);
        // tvBtn1 through tvBtn7 follow the same steps as the title bar views: bind the field, keep
        // the view, attach a debounced listener that calls onClick.
        view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onClick'");
        target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
        tvBtn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onClick'");
        target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
        tvBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3' and method 'onClick'");
        target.tvBtn3 = Utils.castView(view, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
        tvBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4' and method 'onClick'");
        target.tvBtn4 = Utils.castView(view, R.id.tv_btn4, "field 'tvBtn4'", TextView.class);
        tvBtn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn5, "field 'tvBtn5' and method 'onClick'");
        target.tvBtn5 = Utils.castView(view, R.id.tv_btn5, "field 'tvBtn5'", TextView.class);
        tvBtn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn6, "field 'tvBtn6' and method 'onClick'");
        target.tvBtn6 = Utils.castView(view, R.id.tv_btn6, "field 'tvBtn6'", TextView.class);
        tvBtn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn7, "field 'tvBtn7' and method 'onClick'");
        target.tvBtn7 = Utils.castView(view, R.id.tv_btn7, "field 'tvBtn7'", TextView.class);
        tvBtn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.scheduleIndicater = Utils.findRequiredViewAsType(source, R.id.schedule_indicater, "field 'scheduleIndicater'", LinearLayout.class);
        target.tvScheduleData = Utils.findRequiredViewAsType(source, R.id.tv_schedule_data, "field 'tvScheduleData'", TextView.class);
        target.commenRightSecond = Utils.findRequiredViewAsType(source, R.id.commen_right_second, "field 'commenRightSecond'", ImageView.class);
        // Both RecyclerViews are only assigned here; nothing in this binding sets their adapters
        // or layout managers.
        target.amList = Utils.findRequiredViewAsType(source, R.id.am_list, "field 'amList'", RecyclerView.class);
        target.pmList = Utils.findRequiredViewAsType(source, R.id.pm_list, "field 'pmList'", RecyclerView.class);
        target.scheScrollview = Utils.findRequiredViewAsType(source, R.id.sche_scrollview, "field 'scheScrollview'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read once into a local so the null check and the field clears below work on the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields stops the activity from holding views of a layout it no
        // longer uses, and any later use of them fails with a NullPointerException.
        target.commenBack = null;
        target.commenTitle = null;
        target.commenRight = null;
        target.commenTitleLayout = null;
        target.tv_schedule_time = null;
        target.tvBtn1 = null;
        target.tvBtn2 = null;
        target.tvBtn3 = null;
        target.tvBtn4 = null;
        target.tvBtn5 = null;
        target.tvBtn6 = null;
        target.tvBtn7 = null;
        target.scheduleIndicater = null;
        target.tvScheduleData = null;
        target.commenRightSecond = null;
        target.amList = null;
        target.pmList = null;
        target.scheScrollview = null;

        // Each listener is an anonymous class that captures target, so clearing it also stops the
        // view from keeping the activity reachable; the stored view is dropped right after.
        commenBackView.setOnClickListener(null);
        commenBackView = null;
        commenTitleView.setOnClickListener(null);
        commenTitleView = null;
        commenRightView.setOnClickListener(null);
        commenRightView = null;
        tvBtn1View.setOnClickListener(null);
        tvBtn1View = null;
        tvBtn2View.setOnClickListener(null);
        tvBtn2View = null;
        tvBtn3View.setOnClickListener(null);
        tvBtn3View = null;
        tvBtn4View.setOnClickListener(null);
        tvBtn4View = null;
        tvBtn5View.setOnClickListener(null);
        tvBtn5View = null;
        tvBtn6View.setOnClickListener(null);
        tvBtn6View = null;
        tvBtn7View.setOnClickListener(null);
        tvBtn7View = null;

        // Done last, so the guard at the top reports cleared bindings only after every field has
        // been released.
        this.target = null;
    }
}

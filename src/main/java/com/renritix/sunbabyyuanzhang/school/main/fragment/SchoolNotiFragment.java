/*
 * Fragment that shows the fragment_school_noti layout and keeps its host both as a
 * SchoolNewsActivity and as a plain Context.
 */
package com.renritix.sunbabyyuanzhang.school.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.main.activity.SchoolNewsActivity;

public class SchoolNotiFragment extends Fragment {

    private SchoolNewsActivity mainActivity;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        onAttachContext(context);
    }

    /**
     * The support onAttach(Context) calls this overload when the host is an activity, so both
     * paths set context to the same object.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException in any other host activity.
        mainActivity = (SchoolNewsActivity)activity;

        onAttachContext(activity);
    }

    private void onAttachContext(Context context) {
        this.context = context;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // With a null parent, the root's layout_ attributes are ignored.
        View view = inflater.inflate(R.layout.fragment_school_noti, null);

        return view;
    }

    /**
     * 刷新数据
     */
    public void refreshData(){


    }
}

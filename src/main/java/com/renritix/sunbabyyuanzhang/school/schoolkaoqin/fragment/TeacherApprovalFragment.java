/*
 * Hosts the teacher's leave-approval screen as two swipeable tabs, pending and approved, inside
 * VacateDetailActivity. onAttach stores the host activity and context, and onCreateView binds the
 * tab strip and pager. initView then builds the pager over the two page fragments, using the
 * activity's fragment manager. After the pager's first layout, setRefreshListener finds those page
 * fragments in that manager and wires their callbacks. Each page's count then appears in its tab
 * title, and a successful decision in the pending page reloads the approved page through
 * ApprovaledFragmentRefresh.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.VacateDetailActivity;

import java.util.List;

/**
 * 老师审批界面
 */

public class TeacherApprovalFragment extends Fragment {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.fragment_viewpager_teacher)
    ViewPager fragmentViewpagerTeacher;
    /**
     * Set only in onAttach(Activity). initView and both fragment lookups use its support
     * FragmentManager, so it must be set before the view is created.
     */
    private VacateDetailActivity vacateDetailActivity;

    private FragmentPagerItemAdapter fragmentPagerItemAdapter;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.onAttachContext(context);
    }

    private void onAttachContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because of this cast, the fragment can only be attached to a VacateDetailActivity; any
        // other host throws ClassCastException here.
        this.vacateDetailActivity = (VacateDetailActivity) activity;
        onAttachContext(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_daishenpi_item, null);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener() {

    }

    private void initView() {
        // The pages are registered with the activity's FragmentManager, not a child manager. That
        // is why setRefreshListener and ApprovaledFragmentRefresh search that manager's fragment
        // list for them.
        this.fragmentPagerItemAdapter = new FragmentPagerItemAdapter(
                vacateDetailActivity.getSupportFragmentManager(), FragmentPagerItems.with(context)
                .add("待审批", TeacherWaitApprovalFragment.class)
                .add("已审批", TeacherApprovaledFragment.class)
                .create());
        fragmentViewpagerTeacher.setAdapter(fragmentPagerItemAdapter);
        // With two pages, a limit of 2 keeps both page fragments created and alive. The lookup
        // after the first layout can then find each one, and the approved page stays available for
        // a reload while the pending page is shown.
        fragmentViewpagerTeacher.setOffscreenPageLimit(2);
        viewpagertab.setViewPager(fragmentViewpagerTeacher);
        // The pager adds its page fragments during its first layout pass, so the search for them
        // runs once that layout has completed.
        fragmentViewpagerTeacher.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fragmentViewpagerTeacher.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                setRefreshListener();
            }
        });
    }

    /**
     * Takes the first fragment of each page type in the activity's manager; a type that is not
     * found gets no listeners. The tab views are cast to TextView, so a pending count of 5 sets
     * the first title to 待审批(5).
     */
    private void setRefreshListener() {
        List<Fragment> fragments = vacateDetailActivity.getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof TeacherApprovaledFragment) {
                ((TeacherApprovaledFragment) fragments.get(i)).setOnRefreshCountNumberListener(new TeacherApprovaledFragment.OnRefreshCountNumberListener() {
                    @Override
                    public void onTab2Refresh(int number) {
                        ((TextView) viewpagertab.getTabAt(1)).setText("已审批(" + number + ")");
                    }
                });
                break;
            }
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof TeacherWaitApprovalFragment) {
                System.out.println("ppppp 2");
                ((TeacherWaitApprovalFragment) fragments.get(i)).setOnRefreshCountNumberListener(new TeacherWaitApprovalFragment.OnRefreshCountNumberListener() {
                    @Override
                    public void onTab1Refresh(int count) {
                        ((TextView) viewpagertab.getTabAt(0)).setText("待审批(" + count + ")");
                    }
                });
                ((TeacherWaitApprovalFragment) fragments.get(i)).setOnRefreshApprovaledFragmentListener(new TeacherWaitApprovalFragment.OnRefreshApprovaledFragmentListener() {
                    @Override
                    public void OnRefreshApprovaledFragment() {
                        // Runs after the pending page has submitted a decision with success, so
                        // the approved list is fetched again from its first page.
                        ApprovaledFragmentRefresh();
                    }
                });
                break;
            }
        }
    }

    /**
     * Calls ReRequestData on the first TeacherApprovaledFragment in the activity's manager; if
     * none is present, nothing happens.
     */
    private void ApprovaledFragmentRefresh() {

        List<Fragment> fragments = vacateDetailActivity.getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof TeacherApprovaledFragment) {
                ((TeacherApprovaledFragment) fragments.get(i)).ReRequestData();
                break;
            }
        }
    }
}

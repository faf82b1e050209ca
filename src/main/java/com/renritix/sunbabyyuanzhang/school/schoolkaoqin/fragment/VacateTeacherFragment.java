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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.VacateDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.viewpageradapter.TeacherPagerAdater;

public class VacateTeacherFragment extends Fragment implements ViewPager.OnPageChangeListener{

    @BindView(R.id.status_one)
    TextView statusOne;
    @BindView(R.id.status_two)
    TextView statusTwo;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private Context context;
    private VacateDetailActivity mianActivity;
    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    private void onAttachContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mianActivity = (VacateDetailActivity) activity;

        onAttachContext(activity);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vacate_teacher, null);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener() {

    }
    @OnClick({R.id.status_one, R.id.status_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_one:
                //待审批
                viewpager.setCurrentItem(0);
                setTabSizeAndBackColor(0);
                break;
            case R.id.status_two:
                //已审批
                viewpager.setCurrentItem(1);
                setTabSizeAndBackColor(1);
                break;
            default:
                break;
        }
    }
    private void initView() {
        TeacherPagerAdater teacherPagerAdater = new TeacherPagerAdater(getChildFragmentManager());
        viewpager.setAdapter(teacherPagerAdater);
        viewpager.setOnPageChangeListener(this);
    }
    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        setTabSizeAndBackColor(position);
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setTabSizeAndBackColor(int position1) {
        /*1.设置待审批的文字颜色和大小*/
        statusOne.setTextColor(position1 == 0 ? getResources().getColor(R.color.title_text_color) : getResources().getColor(R.color.white));
        statusTwo.setTextColor(position1 == 1 ? getResources().getColor(R.color.title_text_color) : getResources().getColor(R.color.white));
        statusOne.setTextSize(position1 == 0 ? 20 : 14);
        statusTwo.setTextSize(position1 == 1 ? 20 : 14);
        statusOne.setBackgroundDrawable(position1 == 0 ? getResources().getDrawable(R.drawable.shape_kaoqin_left) : getResources().getDrawable(R.drawable.shape_kaoqin_left_default));
        statusTwo.setBackgroundDrawable(position1 == 1 ? getResources().getDrawable(R.drawable.shape_kaoqin_right_default) : getResources().getDrawable(R.drawable.shape_kaoqin_right));

    }
}

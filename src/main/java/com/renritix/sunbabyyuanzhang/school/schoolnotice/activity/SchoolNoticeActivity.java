/*
 * Shows school and education notices as two ViewPager pages and provides a bottom filter dialog
 * for the school page. initView fills the two filter lists, status and publisher/class, with fixed
 * entries and then asks the server for classes, which are added after the fixed ones. The tab
 * headers and the swipe listener both call viewChange, so the highlighted tab and the filter icon
 * match the current page. Choices in the dialog are stored in mState and mScale. Confirming passes
 * them to the school fragment's refreshData, and the adapter tracks the fragment instances it
 * actually shows so that call reaches the visible page.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.base.BaseFragmentActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter.ClassListAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter.NoticeStateAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.ClassListBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.NoticeStateListBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment.EducationNoticeFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment.SchoolNoticeFragment;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Description ：校园通知列表
 */
public class SchoolNoticeActivity extends BaseFragmentActivity {


    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_right)
    ImageView mCommenRight;
    @BindView(R.id.lefttext_id)
    TextView mLefttextId;
    @BindView(R.id.leftline_id)
    TextView mLeftlineId;
    @BindView(R.id.righttext_id)
    TextView mRighttextId;
    @BindView(R.id.rightline_id)
    TextView mRightlineId;
    @BindView(R.id.viewpager_id)
    ViewPager mViewpagerId;
    @BindView(R.id.schoollayout_id)
    RelativeLayout mSchoollayoutId;
    @BindView(R.id.educationlayout_id)
    RelativeLayout mEducationlayoutId;
    private MyViewPagerAdapter mMyViewPagerAdapter;
    private SchoolNoticeFragment mSchoolNoticeFragment;
    private EducationNoticeFragment mEducationNoticeFragment;

    private TextView mCancle;
    private TextView mSure;

    private Dialog mChooseDialog;
    private RecyclerView mStaterecyclerview;
    private RecyclerView mClassrecyclerview;
    private NoticeStateAdapter mStateAdapter;
    private ClassListAdapter mClassAdapter;

    /**
     * Always five entries in the same order (全部, 正常, 隐藏, 未通过, 待审核); only their power flags vary.
     * The class listener below depends on the last one being index 4.
     */
    private List<NoticeStateListBean> noticestateList = new ArrayList<>();

    /**
     * Starts with three fixed entries from initScaleDialogData; getClassList appends the server's
     * classes after them.
     */
    private List<ClassListBean.DataBean> classList = new ArrayList<>();
    /**
     * Both are empty until the user picks something in the dialog, and they keep their values
     * between dialog openings.
     */
    private String mState = "";
    private String mScale = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice2;
    }

    /**
     * The fixed filter entries are built before the request starts, so the server's classes always
     * land after the three fixed rows.
     */
    @Override
    public void initView() {
        commitUserBehavior("notices");
        initStateDialogData(true);
        initScaleDialogData();

        // The second argument is the page count: page 0 is the school fragment and page 1 is the
        // education fragment.
        mMyViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), 2);
        mViewpagerId.setAdapter(mMyViewPagerAdapter);

        //获取班级列表
        getClassList();

    }

    /*****************
     * 权限比例数组初始化
     **********/
    private void initScaleDialogData() {
        // Clearing first means a repeat call leaves exactly the three fixed rows and drops any
        // classes already loaded.
        classList.clear();
        ClassListBean.DataBean msgBean0 = new ClassListBean.DataBean();
        msgBean0.setClassName("全部");
        msgBean0.setChoose(false);
        classList.add(msgBean0);
        ClassListBean.DataBean msgBean1 = new ClassListBean.DataBean();
        msgBean1.setClassName("园长发布");
        msgBean1.setChoose(false);
        classList.add(msgBean1);
        ClassListBean.DataBean msgBean2 = new ClassListBean.DataBean();
        msgBean2.setClassName("班级发布");
        msgBean2.setChoose(false);
        classList.add(msgBean2);
    }

    /*****************
     * 状态数组初始化
     **********/
    private void initStateDialogData(boolean type) {
        noticestateList.clear();
        if (type) {
            NoticeStateListBean noticeStateListBean0 = new NoticeStateListBean();
            noticeStateListBean0.setChoose(false);
            noticeStateListBean0.setState("全部");
            noticeStateListBean0.setPower("1");
            noticestateList.add(noticeStateListBean0);

            NoticeStateListBean noticeStateListBean1 = new NoticeStateListBean();
            noticeStateListBean1.setChoose(false);
            noticeStateListBean1.setState("正常");
            noticeStateListBean1.setPower("1");
            noticestateList.add(noticeStateListBean1);

            NoticeStateListBean noticeStateListBean2 = new NoticeStateListBean();
            noticeStateListBean2.setChoose(false);
            noticeStateListBean2.setState("隐藏");
            noticeStateListBean2.setPower("1");
            noticestateList.add(noticeStateListBean2);

            NoticeStateListBean noticeStateListBean3 = new NoticeStateListBean();
            noticeStateListBean3.setChoose(false);
            noticeStateListBean3.setState("未通过");
            noticeStateListBean3.setPower("1");
            noticestateList.add(noticeStateListBean3);

            NoticeStateListBean noticeStateListBean4 = new NoticeStateListBean();
            noticeStateListBean4.setChoose(false);
            noticeStateListBean4.setState("待审核");
            // The power is copied only for "0" or "1"; any other value leaves this entry's power
            // unset.
            if (UserLoginManager.getInstance(this).getNoticePower().equals("0")) {
                noticeStateListBean4.setPower("0");
            } else if (UserLoginManager.getInstance(this).getNoticePower().equals("1")) {
                noticeStateListBean4.setPower("1");
            }

            noticestateList.add(noticeStateListBean4);
        } else {
            NoticeStateListBean noticeStateListBean0 = new NoticeStateListBean();
            noticeStateListBean0.setChoose(false);
            noticeStateListBean0.setState("全部");
            noticeStateListBean0.setPower("1");
            noticestateList.add(noticeStateListBean0);

            NoticeStateListBean noticeStateListBean1 = new NoticeStateListBean();
            noticeStateListBean1.setChoose(false);
            noticeStateListBean1.setState("正常");
            noticeStateListBean1.setPower("1");
            noticestateList.add(noticeStateListBean1);

            NoticeStateListBean noticeStateListBean2 = new NoticeStateListBean();
            noticeStateListBean2.setChoose(false);
            noticeStateListBean2.setState("隐藏");
            noticeStateListBean2.setPower("0");
            noticestateList.add(noticeStateListBean2);

            NoticeStateListBean noticeStateListBean3 = new NoticeStateListBean();
            noticeStateListBean3.setChoose(false);
            noticeStateListBean3.setState("未通过");
            noticeStateListBean3.setPower("0");
            noticestateList.add(noticeStateListBean3);

            NoticeStateListBean noticeStateListBean4 = new NoticeStateListBean();
            noticeStateListBean4.setChoose(false);
            noticeStateListBean4.setState("待审核");
            noticeStateListBean4.setPower("0");
            noticestateList.add(noticeStateListBean4);
        }
    }


    /**
     * 获取班级列表
     */
    private void getClassList() {
        // Posts the token, the current school id and gradeId "0". Only a successful reply changes
        // state, and it appends to classList without clearing it.
        String url = "https://server.example/sunuser/api/classes/list.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("schoolId", userLoginManager.getCurSchoolId() + "");
        params.put("gradeId", "0");
        OkHttpUtils.post().url(url).params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            ClassListBean classListBean = gson.fromJson(response, ClassListBean.class);
                            // On code 1111 the server classes follow the three fixed rows; for
                            // example, two classes give a five-row list.
                            if (classListBean.getCode() == 1111) {
                                classList.addAll(classListBean.getData());
                            } else if (classListBean.getCode() == 1008) {
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        // Keeps the tab highlight in step when the user swipes, since page changes from swiping do
        // not go through onClick.
        mViewpagerId.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        viewChange(0);
                        break;
                    case 1:
                        viewChange(1);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.commen_back, R.id.commen_right, R.id.schoollayout_id, R.id.educationlayout_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right://筛选
                showChooseDialog();
                break;
            case R.id.schoollayout_id://校园通知
                // Restyles the tabs first and then moves the pager; the filter icon is visible
                // only on page 0.
                viewChange(0);
                mViewpagerId.setCurrentItem(0);
                break;
            case R.id.educationlayout_id://教育通知
                viewChange(1);
                mViewpagerId.setCurrentItem(1);
                break;
        }
    }

    /**
     * The dialog and its views are created only on the first call and then reused. The layout
     * managers and adapters are rebuilt on every call, so each opening shows the current contents
     * of both lists.
     */
    private void showChooseDialog() {
        if (mChooseDialog == null) {
            //无需更改dialog，节省资源
            View view = LayoutInflater.from(this).inflate(R.layout.choosedialog, null);
            mChooseDialog = new Dialog(this, R.style.dialog_normal);
            // Anchors the dialog to the bottom of the screen; the BitmapDrawable without a bitmap
            // is used as the window background.
            mChooseDialog.getWindow().setGravity(Gravity.BOTTOM);
            mChooseDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            mChooseDialog.setContentView(view);
            mCancle = (TextView) view.findViewById(R.id.cancle_id);
            mSure = (TextView) view.findViewById(R.id.sure_id);
            mClassrecyclerview = (RecyclerView) view.findViewById(R.id.classrecylerview_id);
            mStaterecyclerview = (RecyclerView) view.findViewById(R.id.staterecylerview_id);
        }

        // A three-column grid with scrolling turned off in both directions, so every status cell
        // must fit in the space the dialog gives it.
        mStaterecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mStateAdapter = new NoticeStateAdapter(SchoolNoticeActivity.this);
        mStaterecyclerview.setAdapter(mStateAdapter);
        mStateAdapter.setData(noticestateList);
        mStateAdapter.setOnItemChooseListener(new NoticeStateAdapter.OnItemChooseListener() {
            @Override
            public void onChoose(String state) {
                // Only remembers the choice; nothing is requested until 确定 is pressed.
                mState = state;
            }
        });

        mClassrecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mClassAdapter = new ClassListAdapter(SchoolNoticeActivity.this);
        mClassrecyclerview.setAdapter(mClassAdapter);
        mClassAdapter.setData(classList);
        mClassAdapter.setOnItemChooseListener(new ClassListAdapter.OnItemChooseListener() {
            @Override
            public void onChoose(String scale) {
                mScale = scale;
                //判断是否有待审核权限
                if (mScale.equals("0")) {
                    mState = "";
                    initStateDialogData(false);
                    mStateAdapter.setData(noticestateList);
                } else {
                    // Any other scale turns indexes 0–3 back to power "1", and index 4 (待审核)
                    // follows the user's notice power. For example, with power "0" the list
                    // becomes 1,1,1,1,0. The previous mState is not cleared here.
                    for (int i = 0; i < noticestateList.size(); i++) {
                        if (i > 3) {
                            if (UserLoginManager.getInstance(SchoolNoticeActivity.this).getNoticePower().equals("0")) {
                                noticestateList.get(i).setPower("0");
                            } else if (UserLoginManager.getInstance(SchoolNoticeActivity.this).getNoticePower().equals("1")) {
                                noticestateList.get(i).setPower("1");
                            }
                        } else {
                            noticestateList.get(i).setPower("1");
                        }
                    }
                    // The list was changed in place here, unlike the rebuild above, so the same
                    // adapter is only told to redraw.
                    mStateAdapter.notifyDataSetChanged();
                }
            }
        });
        //确定的时候调用fragment中的请求
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the school page is refreshed; the education fragment never receives the
                // filter. The field is null until the pager has created page 0.
                if (mSchoolNoticeFragment != null) {
                    mSchoolNoticeFragment.refreshData(mState, mScale);
                }
                mChooseDialog.dismiss();
            }
        });

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        // The window attributes are changed after show(): the width fills the screen and the
        // height is fixed at 700 pixels whatever the display size.
        mChooseDialog.show();
        WindowManager.LayoutParams lp = mChooseDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = 700;
        mChooseDialog.getWindow().setAttributes(lp);

    }

    /**
     * Tab 0 turns the left text and underline white and dims the right ones; tab 1 does the
     * opposite. INVISIBLE hides the filter icon but keeps its space in the layout. Any other
     * number changes nothing.
     */
    private void viewChange(int number) {
        if (number == 0) {
            mLefttextId.setTextColor(getResources().getColor(R.color.white));
            mLeftlineId.setBackgroundColor(getResources().getColor(R.color.white));
            mRighttextId.setTextColor(getResources().getColor(R.color.notice_tab_nomal));
            mRightlineId.setBackgroundColor(getResources().getColor(R.color.notice_tab_nomal));
            mCommenRight.setVisibility(View.VISIBLE);
        } else if (number == 1) {
            mLefttextId.setTextColor(getResources().getColor(R.color.notice_tab_nomal));
            mLeftlineId.setBackgroundColor(getResources().getColor(R.color.notice_tab_nomal));
            mRighttextId.setTextColor(getResources().getColor(R.color.white));
            mRightlineId.setBackgroundColor(getResources().getColor(R.color.white));
            mCommenRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Built with a page count that initView sets to 2, to match the two cases in getItem; a larger
     * count would return null fragments.
     */
    class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        int tabNumber;

        public MyViewPagerAdapter(FragmentManager fm, int tabNumber) {
            super(fm);
            this.tabNumber = tabNumber;
        }

        @Override
        public Fragment getItem(int position) {

            BaseFragment fragment = null;

            switch (position) {
                case 0:
                    // Fragments are created lazily and kept in activity fields so showChooseDialog
                    // can reach the school fragment directly.
                    if (mSchoolNoticeFragment == null) {
                        mSchoolNoticeFragment = new SchoolNoticeFragment();
                    }
                    fragment = mSchoolNoticeFragment;
                    break;
                case 1:
                    if (mEducationNoticeFragment == null) {
                        mEducationNoticeFragment = new EducationNoticeFragment();
                    }
                    fragment = mEducationNoticeFragment;
                    break;
            }
            return fragment;
        }

        /**
         * After a state restore, FragmentStatePagerAdapter can return a restored fragment without
         * calling getItem. Pointing the fields at the returned instance makes refreshData reach
         * the fragment that is actually on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = super.instantiateItem(container, position);
            if (position == 0 && object instanceof SchoolNoticeFragment) {
                mSchoolNoticeFragment = (SchoolNoticeFragment) object;
            } else if (position == 1 && object instanceof EducationNoticeFragment) {
                mEducationNoticeFragment = (EducationNoticeFragment) object;
            }
            return object;
        }

        @Override
        public int getCount() {
            return tabNumber;
        }

    }

}

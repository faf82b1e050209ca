/*
 * Builds the school home screen for the current school. It shows a title with a drop-down arrow
 * that opens a school picker, a banner pager that advances on a timer, a fixed three-column grid
 * of module entries, and leave counts fetched from an attendance endpoint. Which grid entries
 * appear depends on per-school module-show strings that schoollimit copies out of
 * UserLoginManager's school list into fields, which initSchoolItemData then reads, so schoollimit
 * must run before the grid is built. Choosing another school in the popup rewrites the current
 * school in UserLoginManager, refetches the counts, notifies the registered OnChooseOtherGarten
 * listener and rebuilds the grid.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.main.adapter.ViewPagerAdapter;
import com.renritix.sunbabyyuanzhang.main.bean.SchoolAttendanceBean;
import com.renritix.sunbabyyuanzhang.main.util.DividerGridItemDecoration;
import com.renritix.sunbabyyuanzhang.school.main.adapter.GartenItemAdapter;
import com.renritix.sunbabyyuanzhang.school.main.adapter.SchoolItemAdapter;
import com.renritix.sunbabyyuanzhang.school.main.bean.SchoolItemBean;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.AttendanceActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity.VacateDetailActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.SchoolNoticeActivity;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentSchool extends Fragment{

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.leave_baby_count)
    TextView leaveBabyCount;
    @BindView(R.id.leave_teacher_count)
    TextView leaveTeacherCount;
    @BindView(R.id.wait_approval_count)
    TextView waitApprovalCount;
    @BindView(R.id.my_noti_count)
    TextView myNotiCount;
    @BindView(R.id.school_item)
    RecyclerView schoolItem;
    @BindView(R.id.linear_noti)
    LinearLayout linearNoti;
    @BindView(R.id.linear_babynotyet)
    LinearLayout linearBabynotyet;
    @BindView(R.id.linear_teachernotyet)
    LinearLayout linearTeachernotyet;
    @BindView(R.id.linear_pendingmsg)
    LinearLayout linearPendingmsg;
    @BindView(R.id.linear_pointsrank)
    LinearLayout linearPointsrank;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_indicater)
    LinearLayout viewPagerIndicater;
    /**
     * Set in onAttach and used for every UserLoginManager lookup, view creation and activity start
     * in this fragment.
     */
    private Context context;

    private SchoolItemAdapter schoolItemAdapter;
    /**
     * Backing list handed to schoolItemAdapter once; initSchoolItemData clears and refills this
     * same instance, so the adapter never needs a new list.
     */
    private List<SchoolItemBean> schoolItemBeen = new ArrayList<>();
    private PopupWindow popupWindowGartenChoose;//切换幼儿园的popWinow
    /**
     * Both this list and its adapter are created only on the first showPopupWindow call and then
     * reused.
     */
    private RecyclerView recycleview_garten;
    private GartenItemAdapter gartenItemAdapter;
    /**
     * Optional listener; it is checked for null before being called after a school change.
     */
    private OnChooseOtherGarten onChooseOtherGarten;

    /**
     * Assigned only in the Activity overload of onAttach; the cast requires the host activity to
     * be a MainActivity.
     */
    private MainActivity mainActivity;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the indicator point enabled last, so the page listener can disable it when another
     * point becomes current.
     */
    private int mLastPointPos = 0;
    /**
     * Module-show strings for the current school. initSchoolItemData adds a grid entry only for
     * each one equal to "1". If no school in the list matches, they keep their previous values.
     */
    private String noticeshow;
    private String videoshow;
    private String photosshow;
    private String recipeshow;
    private String curriculumshow;
    private String reviewshow;
    private String jobshow;
    private String dynamicshow;
    private String attendanceshow;
    private String miniwebshow;
    private String mailshow;
    /**
     * Current school id, re-read in initView, onResume and after a popup pick.
     */
    private String schoolid;

    public void setOnChooseOtherGarten(OnChooseOtherGarten onChooseOtherGarten) {
        this.onChooseOtherGarten = onChooseOtherGarten;
    }

    /**
     * Both onAttach overloads go through onAttachContext, so context is set whichever overload the
     * framework invokes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
        onAttachContext(activity);
    }

    /**
     * 一些数据的获取在onAttach中获取
     *
     * @param context
     */
    private void onAttachContext(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_ attributes on the root of fragment_school
        // are not applied against container.
        View view = inflater.inflate(R.layout.fragment_school, null);
        // Binding must happen before initView, because initView reads the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Sets up the title, module flags, grid, title arrow and banner once per view creation.
     */
    private void initView() {
        commenTitle.setText(UserLoginManager.getInstance(context).getCurSchoolName());
        schoolid = UserLoginManager.getInstance(context).getCurSchoolId();
        // schoollimit runs while schoolItemAdapter is still null, so its grid rebuild only fills
        // schoolItemBeen. The adapter created below then starts from the filled list.
        schoollimit(schoolid);
        // The three-column manager turns off its own scrolling, so the grid does not scroll by
        // itself.
        schoolItem.setLayoutManager(new CustomGridLayoutManger(context,3));
        schoolItem.addItemDecoration(new DividerGridItemDecoration(context));
        schoolItemAdapter = new SchoolItemAdapter(schoolItemBeen);
        schoolItem.setAdapter(schoolItemAdapter);
        Drawable drawable = getResources().getDrawable(R.drawable.down_arraw);
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be set
        // first or the arrow would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commenTitle.setCompoundDrawables(null, null, drawable, null);
        commenTitle.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.down_arrow_padding));
        viewPagerAdapter = new ViewPagerAdapter(context);
        initViewPager();

    }
    /**
     * Re-reads the current school name and id from UserLoginManager and refetches the counts on
     * every resume. The grid is not rebuilt here, because schoollimit is not called.
     */
    @Override
    public void onResume() {
        super.onResume();
        commenTitle.setText(UserLoginManager.getInstance(context).getCurSchoolName());
        schoolid= UserLoginManager.getInstance(context).getCurSchoolId();
        getSchoolAttendanceData();

    }
    /**
     * Resets the indicator index, attaches the adapter, draws the point and starts the timer, then
     * installs the page listener.
     */
    private void initViewPager() {
        mLastPointPos=0;
        viewPager.setAdapter(viewPagerAdapter);
        drawBannerPoint();
        setViewPagerListener();
        // Banner height is one third of the screen width; for example, a 1080 px wide screen gives
        // a 360 px tall pager. The RelativeLayout params require that the pager's parent is a
        // RelativeLayout.
        RelativeLayout.LayoutParams top_pager_lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenW(getActivity()) / 3);
        viewPager.setLayoutParams(top_pager_lp);

    }

    /**
     * Scans the whole school list and copies the eleven module-show strings from each entry whose
     * id equals schoolid, so the last match wins. It then rebuilds the grid from those values.
     */
    private void schoollimit(String schoolid) {
        for (int i=0;i<UserLoginManager.getInstance(context).getSchoolList().size();i++){

                if (UserLoginManager.getInstance(context).getSchoolList().get(i).getSchoolId().equals(schoolid)){
                    noticeshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000200().getModuleShow();
                    videoshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000300().getModuleShow();
                    photosshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000400().getModuleShow();
                    recipeshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000500().getModuleShow();
                    curriculumshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000600().getModuleShow();
                    reviewshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000700().getModuleShow();
                    jobshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000800().getModuleShow();
                    dynamicshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo000900().getModuleShow();
                    attendanceshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo001000().getModuleShow();
                    miniwebshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo001100().getModuleShow();
                    mailshow=UserLoginManager.getInstance(context).getSchoolList().get(i).getPositionMap().getLogo001200().getModuleShow();
                }



        }
        initSchoolItemData();


    }

    /**
     * Draws the banner indicator and restarts the auto-advance timer.
     */
    private void drawBannerPoint() {
        // Clears any earlier points so repeated calls do not stack indicators.
        viewPagerIndicater.removeAllViews();
        // With a bound of 1, only i == 0 runs, so one enabled point is added and the left-margin
        // branch is never taken.
        for (int i = 0; i < 1; i++) {
            ImageView ivPoint = new ImageView(context);
            ivPoint.setBackgroundResource(R.drawable.point_selecter);
            if (i == 0) {
                ivPoint.setEnabled(true);
            } else {
                ivPoint.setEnabled(false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                params.leftMargin = 20;
            }
            ivPoint.setLayoutParams(params);
            viewPagerIndicater.addView(ivPoint);
        }
        // The banner starts at page 40000.
        viewPager.setCurrentItem(40000);
        // Removing pending messages first keeps two five-second loops from running at once if this
        // method is called again.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, 5000);
    }

    private void setViewPagerListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position modulo 1 is 0, so child 0 is always the point enabled here, and pos
                // always equals mLastPointPos once it has been reset to 0.
                int pos = position % 1;
                ImageView ivPoint = (ImageView) viewPagerIndicater.getChildAt(pos);
                ivPoint.setEnabled(true);

                if (pos != mLastPointPos) {
                    viewPagerIndicater.getChildAt(mLastPointPos).setEnabled(false);
                } else {
                    viewPagerIndicater.getChildAt(mLastPointPos).setEnabled(true);
                }
                mLastPointPos = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment. Each
     * message moves the pager one page forward and schedules the next, which gives a loop every
     * five seconds until onDestroy removes the messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int currentItem = viewPager.getCurrentItem();
            viewPager.setCurrentItem(++currentItem);
            mHandler.sendEmptyMessageDelayed(0, 5000);
        }
    };

    /**
     * Dispatches taps on the title and the four bound rows. linear_pointsrank is bound, but it
     * reaches the default case and does nothing.
     */
    @OnClick({R.id.commen_title, R.id.linear_noti, R.id.linear_babynotyet, R.id.linear_teachernotyet,
            R.id.linear_pendingmsg, R.id.linear_pointsrank})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.commen_title:
                showPopupWindow(commenTitle);
                break;
            case R.id.linear_noti:
                Intent intentNoti = new Intent(context, SchoolNoticeActivity.class);
                context.startActivity(intentNoti);
                break;
            case R.id.linear_babynotyet:
                Intent intentBabyNotYet = new Intent(context, AttendanceActivity.class);
                context.startActivity(intentBabyNotYet);
                break;
            case R.id.linear_teachernotyet:
                Intent intentTeacherNotYet = new Intent(context, AttendanceActivity.class);
                // Opens the same activity as the baby row, but adds the extra "index" set to the
                // string "1"; the baby row sends no extra.
                intentTeacherNotYet.putExtra("index","1");
                context.startActivity(intentTeacherNotYet);
                break;
            case R.id.linear_pendingmsg:
                Intent intentpendingMsg = new Intent(context, VacateDetailActivity.class);
                context.startActivity(intentpendingMsg);
                break;
            default:
                break;

        }

    }

    /**
     * Shows the school picker under the title. The popup is built on the first call and reused
     * afterwards, and its adapter keeps the school list it was given at that time.
     */
    private void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_mutil_garten_choose, null);

        if (popupWindowGartenChoose == null) {


            // The focusable flag set to true lets the popup receive the back key and taps outside
            // it.
            popupWindowGartenChoose= new PopupWindow(contentView,  WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindowGartenChoose.setTouchable(true);

            popupWindowGartenChoose.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });

            // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
            popupWindowGartenChoose.setBackgroundDrawable(new BitmapDrawable());
            recycleview_garten= (RecyclerView) contentView.findViewById(R.id.recycleview_garten);
            recycleview_garten.setLayoutManager(new LinearLayoutManager(context));
            gartenItemAdapter = new GartenItemAdapter(UserLoginManager.getInstance(context).getSchoolList());
            gartenItemAdapter.setOnItemClickListener(new onItemClickListener());
            recycleview_garten.setAdapter(gartenItemAdapter);
        }
        // The title's on-screen rectangle supplies its bottom edge for placing the popup.
        Rect viewRect = new Rect();
        commenTitle.getGlobalVisibleRect(viewRect);
        //使PopupWindow在按钮的正中间的代码
        int popupHeight = CommonUtils.convertDpToPx(context, 45) *  UserLoginManager.getInstance(context).getSchoolList().size();
        // Each school row is counted as 45 dp tall. Shifting the centered popup up by margin
        // places its top at the title's bottom. For example, with a 1920 px screen, a title bottom
        // of 200 px and three 135 px rows: popupHeight is 405, margin is 960 - 200 - 202 = 558,
        // the center is at 402 and the top is at about 200.
        int margin = CommonUtils.getScreenH(context) / 2 - viewRect.bottom - popupHeight / 2;
         popupWindowGartenChoose.showAtLocation(view, Gravity.CENTER, 0, -margin);

    }


    /**
     * Rebuilds the grid list in a fixed order, adding one entry for each module-show string equal
     * to "1". It notifies the adapter only when the adapter already exists, which is the case on
     * every call after initView.
     */
    private void initSchoolItemData() {
        schoolItemBeen.clear();
        if (videoshow.equals("1")) {
            SchoolItemBean schoolItemBean1 = new SchoolItemBean();
            schoolItemBean1.setItemNameStr("视频直播");
            schoolItemBean1.setItemType(Constants.SchoolItemType.SCHOOLLIVE);
            schoolItemBean1.setItemPicId(R.drawable.live_display);
            schoolItemBeen.add(schoolItemBean1);
        }

        if (noticeshow.equals("1")) {
            SchoolItemBean schoolItemBean2 = new SchoolItemBean();
            schoolItemBean2.setItemNameStr("通知");
            schoolItemBean2.setItemType(Constants.SchoolItemType.CLASSNEWS);
            schoolItemBean2.setItemPicId(R.drawable.class_notifi);
            schoolItemBeen.add(schoolItemBean2);
        }

        if (photosshow.equals("1")) {
            SchoolItemBean schoolItemBean3 = new SchoolItemBean();
            schoolItemBean3.setItemNameStr("校园相册");
            schoolItemBean3.setItemType(Constants.SchoolItemType.CLASSPHOTO);
            schoolItemBean3.setItemPicId(R.drawable.school_gallery);
            schoolItemBeen.add(schoolItemBean3);
        }

        if (recipeshow.equals("1")) {
            SchoolItemBean schoolItemBean4 = new SchoolItemBean();
            schoolItemBean4.setItemNameStr("宝贝食谱");
            schoolItemBean4.setItemType(Constants.SchoolItemType.BABYFOOD);
            schoolItemBean4.setItemPicId(R.drawable.baby_recipe);
            schoolItemBeen.add(schoolItemBean4);
        }

        if (curriculumshow.equals("1")) {
            SchoolItemBean schoolItemBean5 = new SchoolItemBean();
            schoolItemBean5.setItemNameStr("课程表");
            schoolItemBean5.setItemType(Constants.SchoolItemType.CLASSSCHEDULE);
            schoolItemBean5.setItemPicId(R.drawable.class_schedule);
            schoolItemBeen.add(schoolItemBean5);
        }
        if (attendanceshow.equals("1")) {
            SchoolItemBean schoolItemBean6 = new SchoolItemBean();
            schoolItemBean6.setItemNameStr("考勤签到");
            schoolItemBean6.setItemType(Constants.SchoolItemType.BABYATTENDANCE);
            schoolItemBean6.setItemPicId(R.drawable.attendance);
            schoolItemBeen.add(schoolItemBean6);
        }
        if (dynamicshow.equals("1")) {
            SchoolItemBean schoolItemBean7 = new SchoolItemBean();
            schoolItemBean7.setItemNameStr("校园动态");
            schoolItemBean7.setItemType(Constants.SchoolItemType.SCHOOLNEWS);
            schoolItemBean7.setItemPicId(R.drawable.school_news);
            schoolItemBeen.add(schoolItemBean7);
        }

        if (jobshow.equals("1")) {
            SchoolItemBean schoolItemBean8 = new SchoolItemBean();
            schoolItemBean8.setItemNameStr("亲子作业");
            schoolItemBean8.setItemType(Constants.SchoolItemType.BABYEXERCISE);
            schoolItemBean8.setItemPicId(R.drawable.baby_operation);
            schoolItemBeen.add(schoolItemBean8);
        }

        if (reviewshow.equals("1")) {
            SchoolItemBean schoolItemBean9 = new SchoolItemBean();
            schoolItemBean9.setItemNameStr("宝宝点评");
            schoolItemBean9.setItemType(Constants.SchoolItemType.BABYEVALUATION);
            schoolItemBean9.setItemPicId(R.drawable.baby_comments);
            schoolItemBeen.add(schoolItemBean9);
        }

        if (mailshow.equals("1")) {
            SchoolItemBean schoolItemBean10 = new SchoolItemBean();
            schoolItemBean10.setItemNameStr("园长信箱");
            schoolItemBean10.setItemType(Constants.SchoolItemType.PRINCIPALMAILBOX);
            schoolItemBean10.setItemPicId(R.drawable.principal_mailbox);
            schoolItemBeen.add(schoolItemBean10);
        }

        if (miniwebshow.equals("1")) {
            SchoolItemBean schoolItemBean11 = new SchoolItemBean();
            schoolItemBean11.setItemNameStr("微网站");
            schoolItemBean11.setItemType(Constants.SchoolItemType.BABYWEBSITE);
            schoolItemBean11.setItemPicId(R.drawable.web_site);
            schoolItemBeen.add(schoolItemBean11);
        }
        if (schoolItemAdapter != null) {
            schoolItemAdapter.notifyDataSetChanged();
        }

    }
    /**
     * 幼儿园item点击事件
     */
    private class onItemClickListener implements GartenItemAdapter.OnItemClickListener {
        /**
         * Handles a pick in the school popup: it closes the popup if it is showing, then writes
         * the picked school's name, id, area and notice audit value into UserLoginManager.
         */
        @Override
        public void onItemClick(int pos) {
            if (popupWindowGartenChoose != null && popupWindowGartenChoose.isShowing()) {
                popupWindowGartenChoose.dismiss();
            }
            //设置新的幼儿园id
            UserLoginManager.getInstance(context).setCurSchoolName(UserLoginManager.getInstance(context).getSchoolList().get(pos).getSchoolName());
            UserLoginManager.getInstance(context).setCurSchoolId(UserLoginManager.getInstance(context).getSchoolList().get(pos).getSchoolId());
            UserLoginManager.getInstance(context).setAreaId(UserLoginManager.getInstance(context).getSchoolList().get(pos).getSunIndexArea());
            // The notice audit value is converted to a string by concatenating it with an empty
            // string before it is stored.
            UserLoginManager.getInstance(context).setNoticePower(""+UserLoginManager.getInstance(context).getSchoolList().get(pos).getNoticeAudit());
            UserLoginManager.getInstance(context).setNoticeUserId(UserLoginManager.getInstance(context).getUserId());
            commenTitle.setText(UserLoginManager.getInstance(context).getCurSchoolName());

                // Flags the school change in UserLoginManager before the counts are refetched and
                // the listener is notified.
                UserLoginManager.getInstance(context).setIsChangeSchool(true);
            getSchoolAttendanceData();
            if(onChooseOtherGarten != null){
                onChooseOtherGarten.onChoosed();
            }
            // The id is read back only after setCurSchoolId, so schoollimit and the grid rebuild
            // use the newly picked school.
            schoolid= UserLoginManager.getInstance(context).getCurSchoolId();
            schoollimit(schoolid);
        }
    }
    public interface OnChooseOtherGarten{
        void onChoosed();
    }
    /**
     * Grid manager that reports it cannot scroll in either direction, so the module grid never
     * scrolls on its own.
     */
    private class CustomGridLayoutManger extends GridLayoutManager {

        public CustomGridLayoutManger(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }

    }


    /**
     * Posts to the statistics endpoint with the current school id and today's date, formatted
     * yyyy-MM-dd, in the query string. On a network error both leave counts are blanked. The
     * counts are updated only when the parsed message equals "success". A parse failure is printed
     * and leaves the views as they were.
     */
    private void getSchoolAttendanceData() {
        StringBuilder url = new StringBuilder("https://attendance.example/attendance/api/");
        url.append("attendance/directorStatisticalNum.do?")
                .append("schoolid=").append(UserLoginManager.getInstance(context).getCurSchoolId())
                .append("&attendanceDate=").append(CommonUtils.getCurrentTime("yyyy-MM-dd"));
        OkHttpUtils.post()
                .url(url.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        leaveBabyCount.setText("");
                        leaveTeacherCount.setText("");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            Gson gson = new Gson();
                            SchoolAttendanceBean schoolAttendanceBean = gson.fromJson(response,SchoolAttendanceBean.class);
                            if ("success".equals(schoolAttendanceBean.getMessage())){
                                leaveBabyCount.setText(""+schoolAttendanceBean.getResult().getBabyWorkCounts());
                                leaveTeacherCount.setText(""+schoolAttendanceBean.getResult().getTeacherWorkCounts());
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending banner messages are removed so the five-second loop stops once the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}

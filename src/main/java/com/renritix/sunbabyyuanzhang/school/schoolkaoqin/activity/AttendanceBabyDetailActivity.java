/*
 * Shows one class's baby attendance for a single date, split into an attended list and a
 * not-attended four-column grid that the two tabs toggle between. initView reads the class and
 * date from the intent and starts two requests. One fetches the month's four attendance threshold
 * times into strings. The other fills attendancedList and noAttendanceList, which the two adapters
 * hold by reference. Picking a date or pulling to refresh either view repeats both requests, and
 * their responses may arrive in any order. The list adapter checks each baby's four recorded times
 * against the thresholds through compareTime to label each slot as absent, late, early leave or
 * normal.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean.ClassAttendancedListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *     desc   :班级统计详情页
*/
public class AttendanceBabyDetailActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.attence_title_tiem)
    TextView attenceTitleTiem;
    @BindView(R.id.tv_attendance)
    TextView mTvAttendance;//出勤
    @BindView(R.id.tv_no_attendance)
    TextView mTvNoAttendance;//未出勤
    /**
     * Attended count from the server; it is reset to "0" whenever the data request fails or its
     * response cannot be handled.
     */
    @BindView(R.id.attendanceCount_id)
    TextView mAttendanceCountId;
    @BindView(R.id.noattendancecount_id)
    TextView mNoattendancecountId;
    /**
     * Grid of babies who did not attend, shown by chooseRight.
     */
    @BindView(R.id.gridRecyclerview_id)
    PullLoadMoreRecyclerView mGridRecyclerviewId;
    /**
     * List of babies who attended, with four time slots each, shown by chooseLeft.
     */
    @BindView(R.id.listRecyclerview_id)
    PullLoadMoreRecyclerView mListRecyclerviewId;
    /**
     * attendanceDate holds a yyyy-MM-dd string that both requests send. It is replaced whenever
     * the user picks a date.
     */
    private String classname, classid, attendanceDate;
    /**
     * Today's date, with a zero-based month from Calendar, used only as the picker's initial
     * selection.
     */
    private int year, month, day;
    private DatePickerDialog datePickerDialog;
    private ListRecyclerviewAdapter listAdapter;
    private GridRecyclerviewAdapter gridAdapter;
    /**
     * Both lists are created once and handed to the adapters by reference, so clear and addAll
     * here change what the adapters display.
     */
    private List<ClassAttendancedListBean.ResultBean.BabysWorkBean> attendancedList = new ArrayList<ClassAttendancedListBean.ResultBean.BabysWorkBean>();
    private List<ClassAttendancedListBean.ResultBean.BabysNotWorkBean> noAttendanceList = new ArrayList<ClassAttendancedListBean.ResultBean.BabysNotWorkBean>();

    /**
     * Default thresholds, replaced by the server's list. The binder compares index 0 with the
     * morning check-in, index 1 with the morning sign-back, index 2 with the afternoon check-in
     * and index 3 with the afternoon sign-back.
     */
    private String[] strings = {"07:50:00", "11:00:00", "14:30:00", "17:00:00"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_baby_detail;
    }

    @Override
    public void initView() {
        // attendanceDate must arrive in yyyy-MM-dd form, because getSchoolAttendanceTime takes its
        // first seven characters as the month.
        classname = getIntent().getStringExtra("classname");
        classid = getIntent().getStringExtra("classid");
        attendanceDate = getIntent().getStringExtra("attendanceDate");
        commenTitle.setText(classname + "宝宝统计");
        commenBack.setVisibility(View.VISIBLE);
        Calendar mycalendar = Calendar.getInstance();
        year = mycalendar.get(Calendar.YEAR);
        month = mycalendar.get(Calendar.MONTH);
        day = mycalendar.get(Calendar.DAY_OF_MONTH);

        try {
            // The string concatenation shows "null" rather than failing if the extra is absent.
            attenceTitleTiem.setText("" + attendanceDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mListRecyclerviewId.setLinearLayout();
        // Four babies per grid row.
        mGridRecyclerviewId.setGridLayout(4);

        // onLoadMore does nothing, so only pull-down refresh is left enabled on both views.
        mListRecyclerviewId.setPushRefreshEnable(false);
        mGridRecyclerviewId.setPushRefreshEnable(false);

        // The adapters are attached before the requests start, because both request callbacks call
        // into listAdapter and gridAdapter.
        gridAdapter = new GridRecyclerviewAdapter(this);
        listAdapter = new ListRecyclerviewAdapter(this);
        mListRecyclerviewId.setAdapter(listAdapter);
        mGridRecyclerviewId.setAdapter(gridAdapter);
        // These two requests are independent. If the thresholds arrive after the data, their
        // notifyDataSetChanged redraws the rows with the new times.
        getSchoolAttendanceTime();  //更新考勤时间
        getAttendanceData();//更新数据

    }

    @Override
    public void setListener() {
        // Both views refresh the same way. Only getAttendanceData's callbacks end the refresh
        // spinner, and they end it on both views.
        mListRecyclerviewId.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getSchoolAttendanceTime();  //更新考勤时间
                getAttendanceData();//更新数据
            }

            @Override
            public void onLoadMore() {

            }
        });

        mGridRecyclerviewId.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getSchoolAttendanceTime();  //更新考勤时间
                getAttendanceData();//更新数据
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @OnClick({R.id.tv_attendance, R.id.tv_no_attendance, R.id.commen_back, R.id.attence_day_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attendance:
                chooseLeft();
                break;
            case R.id.tv_no_attendance:
                chooseRight();
                break;
            case R.id.commen_back:
                finish();
                break;
            case R.id.attence_day_week:
                //弹出日历
                if (datePickerDialog == null) {
                    datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                            String sMonth, sDay;
                            // monthOfYear is zero-based. For example, monthOfYear 4 with
                            // dayOfMonth 7 gives "05" and "07".
                            if (monthOfYear + 1 < 10) {
                                sMonth = "0" + (monthOfYear + 1);
                            } else {
                                sMonth = "" + (monthOfYear + 1);
                            }
                            if (dayOfMonth < 10) {
                                sDay = "0" + dayOfMonth;
                            } else {
                                sDay = "" + dayOfMonth;
                            }
                            // A new date opens on the 出勤 tab, header and list together.
                            chooseLeft();

                            // This rebuilds the yyyy-MM-dd form, which getAttendanceData sends as
                            // is and getSchoolAttendanceTime trims to yyyy-MM.
                            attendanceDate = year + "-" + sMonth + "-" + sDay;
                            attenceTitleTiem.setText(attendanceDate);
                            // The thresholds are fetched per month, so they are requested again
                            // for the new date.
                            getSchoolAttendanceTime();  //更新考勤时间
                            getAttendanceData();
                        }

                    }, year, month, day);

                }
                datePickerDialog.setAccentColor(getResources().getColor(R.color.title_bg));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                break;
        }

    }

    //未出勤
    private void chooseRight() {
        // Highlights the 未出勤 tab and swaps to the grid of absent babies. chooseLeft does the
        // reverse.
        mTvNoAttendance.setTextColor(getResources().getColor(R.color.main_color));
        mTvAttendance.setTextColor(getResources().getColor(R.color.gray));
        mListRecyclerviewId.setVisibility(View.GONE);
        mGridRecyclerviewId.setVisibility(View.VISIBLE);
    }

    //出勤
    private void chooseLeft() {
        mTvAttendance.setTextColor(getResources().getColor(R.color.main_color));
        mTvNoAttendance.setTextColor(getResources().getColor(R.color.gray));

        mListRecyclerviewId.setVisibility(View.VISIBLE);
        mGridRecyclerviewId.setVisibility(View.GONE);
    }

    //请求班级宝宝出勤情况
    private void getAttendanceData() {
        // Posts the token, classId, babyType "0", the selected date and regionId. The string
        // concatenation sends "null" for any missing value.
        String url = "https://attendance.example/attendance/api/attendance/babyWorkClassCount.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("classId", classid + "");
        params.put("babyType", "0");
        params.put("attendanceDate", attendanceDate + "");
        params.put("regionId", "" + userLoginManager.getAreaId());
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the counts go to zero and both lists are emptied. This keeps
                        // a previous date's babies from staying on screen.
                        mListRecyclerviewId.setPullLoadMoreCompleted();
                        mGridRecyclerviewId.setPullLoadMoreCompleted();
                        mAttendanceCountId.setText("0");
                        mNoattendancecountId.setText("0");
                        AttendanceBabyDetailActivity.this.attendancedList.clear();
                        AttendanceBabyDetailActivity.this.noAttendanceList.clear();
                        listAdapter.setData(AttendanceBabyDetailActivity.this.attendancedList);
                        gridAdapter.setData(AttendanceBabyDetailActivity.this.noAttendanceList);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mListRecyclerviewId.setPullLoadMoreCompleted();
                        mGridRecyclerviewId.setPullLoadMoreCompleted();

                        try {
                            // Code 1111 means success. Code 1008 opens the dialog for a login on
                            // another phone. Any other code leaves the counts and lists as they
                            // were.
                            ClassAttendancedListBean bean = new Gson().fromJson(response, ClassAttendancedListBean.class);
                            if (bean.getCode() == 1111) {
                                // The lists are cleared before addAll so that repeated refreshes
                                // do not duplicate babies.
                                AttendanceBabyDetailActivity.this.attendancedList.clear();
                                AttendanceBabyDetailActivity.this.noAttendanceList.clear();
                                mAttendanceCountId.setText(bean.getResult().getBabysWorkCounts() + "");
                                mNoattendancecountId.setText(bean.getResult().getBabysNotWorkCounts() + "");

                                attendancedList.addAll(bean.getResult().getBabysWork());
                                noAttendanceList.addAll(bean.getResult().getBabysNotWork());

                                // Setting the same list again triggers notifyDataSetChanged, so
                                // the views pick up the new contents.
                                listAdapter.setData(AttendanceBabyDetailActivity.this.attendancedList);
                                gridAdapter.setData(AttendanceBabyDetailActivity.this.noAttendanceList);
                            }else if(bean.getCode()==1008){
                                //其他手机登录
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            // Any exception in parsing or reading the result, such as a missing
                            // result object, leads to the same reset as onError.
                            e.printStackTrace();
                            mAttendanceCountId.setText("0");
                            mNoattendancecountId.setText("0");
                            AttendanceBabyDetailActivity.this.attendancedList.clear();
                            AttendanceBabyDetailActivity.this.noAttendanceList.clear();
                            listAdapter.setData(AttendanceBabyDetailActivity.this.attendancedList);
                            gridAdapter.setData(AttendanceBabyDetailActivity.this.noAttendanceList);

                        }

                    }
                });
    }

    //获取学校考勤时间
    private void getSchoolAttendanceTime() {
        // Posts the token, the current school and the month, so for a date of the form yyyy-MM-dd
        // only yyyy-MM is sent.
        String url = "https://attendance.example/attendance/api/attendance/configurationInfo.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("schoolId", userLoginManager.getCurSchoolId() + "");
        params.put("attendanceMonth", attendanceDate.substring(0, 7) + "");
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure strings keeps its previous values, which are the defaults
                        // unless an earlier call replaced them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Other codes leave the thresholds unchanged, and so does a malformed
                            // body, which ends in the catch below.
                            if (jsonObject.getInt("code") == 1111) {
                                JSONObject result = jsonObject.getJSONObject("result");
                                JSONObject configuration = result.getJSONObject("configuration");
                                String attendanceTime = configuration.getString("attendanceTime");
                                // This replaces the default four times with the server list. The
                                // list binding reads indices 0 to 3, so the comma list is expected
                                // to hold four HH:mm:ss values. Rows already bound are redrawn
                                // with them.
                                strings = attendanceTime.split(",");
                                listAdapter.notifyDataSetChanged();
                            } else if(jsonObject.getInt("code") == 1008){
                                //其他手机登录
                                showSingleOnDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Returns true only when time1 is strictly later than time2 on the clock. For example,
     * compareTime("08:03:27", "07:50:00") is true, while equal times give false. Both values must
     * match HH:mm:ss. A value that fails to parse, such as one without seconds, makes the method
     * return false.
     */
    private boolean compareTime(String time1, String time2) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        boolean isLater = false;//time1晚于time2时为true
        try {
            Date dt1 = df.parse(time1.toString());
            Date dt2 = df.parse(time2.toString());
            if (dt1.getTime() > dt2.getTime()) {
                isLater = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isLater;

    }

    /**
     * 适配器主要结构代码
     * RecyclerView的适配器也需要实现Adapter,而且适配器用到的Holder必须继承ViewHolder
     * ViewHolder做平时Adapter中的ViewHolder一样,缓存item中的View
     * 对RecyclerView进行数据绑定的时候调用onBindViewHolder,
     * 在这函数中获取ViewHolder就能进行进行数据设置
     * 有多少个数据返回值是多少
     * 四个函数中并没监听函数,只是对Holder中的View进行初始化
     */


    /**
     * ListRecyclerviewAdapter 适配器
     */

    private class ListRecyclerviewAdapter extends RecyclerView.Adapter<ListRecyclerviewAdapter.ListViewHolder> {

        /**
         * The activity context, used to inflate rows and as Glide's context.
         */
        private Context context;
        private List<ClassAttendancedListBean.ResultBean.BabysWorkBean> data = new ArrayList<>();

        public ListRecyclerviewAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list itself, not a copy, and redraws every row.
         */
        public void setData(List<ClassAttendancedListBean.ResultBean.BabysWorkBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.babyattendancelistitem, parent, false);
            ListViewHolder holder = new ListViewHolder(view);
            return holder;
        }

        /**
         * Fills one attended baby's row: the name, the avatar through Glide with a default avatar
         * on error, and four time slots. Each slot gets a status badge and a time trimmed to
         * HH:mm. The value "--:--" marks a slot with no record.
         */
        @Override
        public void onBindViewHolder(ListViewHolder holder, final int position) {

            //初始化数据
            holder.name.setText(data.get(position).getBabyName() + "");
            Glide.with(context)
                    .load(data.get(position).getBabyIco())
                    .error(R.drawable.default_baby_avator)
                    .into(holder.imgHead);

                // Each getter result is concatenated with an empty string. A null therefore
                // becomes "null", which is not "--:--", fails to parse in compareTime, and shows
                // as 正 with the text "null".
                String time1 = data.get(position).getAmCheckInTime() + "";
                String time2 = data.get(position).getAmSignBackTime() + "";
                String time3 = data.get(position).getPmCheckInTime() + "";
                String time4 = data.get(position).getPmSignBackTime() + "";

                if (time1.equals("--:--")) {
                    holder.iv_status1.setText("未");
                    holder.iv_status1.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_noattence));
                } else {
                    // A check-in is late (迟) when it is after the threshold. For example,
                    // "08:03:27" against "07:50:00" is late. Arriving exactly at the threshold
                    // counts as 正.
                    if (compareTime(time1, strings[0])) {
                        holder.iv_status1.setText("迟");
                        holder.iv_status1.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child_chi));
                    } else {
                        holder.iv_status1.setText("正");
                        holder.iv_status1.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child));
                    }
                    // Shows only HH:mm, so "08:03:27" becomes "08:03".
                    if (time1.length() > 5) {
                        time1 = time1.substring(0, 5);
                    }
                }

                if (time2.equals("--:--")) {
                    holder.iv_status2.setText("未");
                    holder.iv_status2.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_noattence));
                } else {
                    // The arguments are reversed for sign-backs: the slot is 退 when the threshold
                    // is later than the sign-back time. For example, with a threshold of
                    // "11:00:00", "10:40:12" gives 退 and is shown as "10:40".
                    if (compareTime(strings[1], time2)) {
                        holder.iv_status2.setText("退");
                        holder.iv_status2.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child_chi));
                    } else {
                        holder.iv_status2.setText("正");
                        holder.iv_status2.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child));
                    }
                    if (time2.length() > 5) {
                        time2 = time2.substring(0, 5);
                    }
                }

                if (time3.equals("--:--")) {
                    holder.iv_status3.setText("未");
                    holder.iv_status3.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_noattence));
                } else {
                    // The afternoon check-in follows the same late rule against strings[2].
                    if (compareTime(time3, strings[2])) {
                        holder.iv_status3.setText("迟");
                        holder.iv_status3.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child_chi));
                    } else {
                        holder.iv_status3.setText("正");
                        holder.iv_status3.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child));
                    }
                    if (time3.length() > 5) {
                        time3 = time3.substring(0, 5);
                    }
                }

                if (time4.equals("--:--")) {
                    holder.iv_status4.setText("未");
                    holder.iv_status4.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_noattence));
                } else {
                    // The afternoon sign-back follows the same early-leave rule against
                    // strings[3].
                    if (compareTime(strings[3], time4)) {
                        holder.iv_status4.setText("退");
                        holder.iv_status4.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child_chi));
                    } else {
                        holder.iv_status4.setText("正");
                        holder.iv_status4.setBackground(getResources().getDrawable(R.drawable.shape_kaoqin_qiandao_child));
                    }
                    if (time4.length() > 5) {
                        time4 = time4.substring(0, 5);
                    }
                }
                // The texts are set after the trimming, so absent slots show "--:--" and recorded
                // slots show HH:mm.
                holder.tv_timeOne.setText(time1);
                holder.tv_timeTwo.setText(time2);
                holder.tv_timeThree.setText(time3);
                holder.tv_timeFor.setText(time4);


        }

        @Override
        public int getItemCount() {
            // Returns zero for a null list instead of failing.
            return data != null ? data.size() : 0;
        }

        /**
         * Caches the row's views once per holder. The four status views are TextViews that carry
         * both a label and a background shape.
         */
        class ListViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imgHead;
            LinearLayout listitem_id;
            TextView name, tv_timeOne, tv_timeTwo, tv_timeThree, tv_timeFor, iv_status1, iv_status2, iv_status3, iv_status4;

            public ListViewHolder(View itemView) {
                super(itemView);
                listitem_id = (LinearLayout) itemView.findViewById(R.id.listitem_id);
                imgHead = (CircleImageView) itemView.findViewById(R.id.img_head);
                name = (TextView) itemView.findViewById(R.id.tvName);
                tv_timeOne = (TextView) itemView.findViewById(R.id.tv_timeOne);
                tv_timeTwo = (TextView) itemView.findViewById(R.id.tv_timeTwo);
                tv_timeThree = (TextView) itemView.findViewById(R.id.tv_timeThree);
                tv_timeFor = (TextView) itemView.findViewById(R.id.tv_timeFor);
                iv_status1 = (TextView) itemView.findViewById(R.id.iv_statusOne);
                iv_status2 = (TextView) itemView.findViewById(R.id.iv_status2);
                iv_status3 = (TextView) itemView.findViewById(R.id.iv_status3);
                iv_status4 = (TextView) itemView.findViewById(R.id.iv_status4);
            }
        }
    }


    /**
     * gridRecyclerviewAdapter 适配器
     */
    private class GridRecyclerviewAdapter extends RecyclerView.Adapter<GridRecyclerviewAdapter.GridViewHolder> {

        private Context context;
        private List<ClassAttendancedListBean.ResultBean.BabysNotWorkBean> data = new ArrayList<>();

        public GridRecyclerviewAdapter(Context context) {
            this.context = context;
        }

        /**
         * Like the list adapter, this keeps the caller's list by reference and redraws every cell.
         */
        public void setData(List<ClassAttendancedListBean.ResultBean.BabysNotWorkBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.babyattendancegriditem, parent, false);
            GridViewHolder holder = new GridViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(final GridViewHolder holder, final int position) {
            // The default avatar shows while the image loads and also when it fails.
            Glide.with(context)
                    .load(data.get(position).getBabyIco())
                    .placeholder(R.drawable.default_baby_avator)
                    .error(R.drawable.default_baby_avator)
                    .into(holder.babyheadImg);
            // The grid shows getNickName, while the list row shows getBabyName.
            holder.babyName.setText("" + data.get(position).getNickName());

        }

        @Override
        public int getItemCount() {
            // Returns zero for a null list instead of failing.
            return data != null ? data.size() : 0;
        }

        class GridViewHolder extends RecyclerView.ViewHolder {
            LinearLayout griditem_id;
            ImageView babyheadImg;
            TextView babyName;

            public GridViewHolder(View itemView) {

                super(itemView);
                griditem_id = (LinearLayout) itemView.findViewById(R.id.griditem_id);
                babyheadImg = (ImageView) itemView.findViewById(R.id.babyheadimg_id);
                babyName = (TextView) itemView.findViewById(R.id.babyname_id);

            }
        }

    }


    /**
     * Pads a number below 10 with a leading zero. For example, 5 gives "05" and 12 gives "12".
     */
    private String isAddZero(int month) {
        if (month < 10) {
            return "0" + month;
        } else {
            return "" + month;
        }

    }

}

/*
 * Shows one school's meal plan for one day. initView sets up the header and the list, stamps
 * today's date, then calls getData. getData posts the token, school id and date and passes the
 * parsed items to BabyFoodAdapter. foodList goes to the adapter by reference, so every reply path
 * clears or refills it, calls setData to redraw, and shows the empty image when the list holds
 * nothing. Picking a day in the date picker rewrites currentDate and the header text, then calls
 * getData again for that day.
 */
package com.renritix.sunbabyyuanzhang.school.schoolbabyfood.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolbabyfood.adapter.BabyFoodAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolbabyfood.bean.BabyFoodBean;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BabyFoodActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_title)
    TextView mCommenTitle;
    @BindView(R.id.commen_right)
    ImageView mCommenRight;
    @BindView(R.id.data_display_str)
    TextView mDataDisplayStr;
    @BindView(R.id.recyclerview_id)
    RecyclerView mRecyclerviewId;
    @BindView(R.id.empty_id)
    ImageView mEmptyId;
    private BabyFoodAdapter mAdapter;
    /**
     * The one list the screen uses, handed to the adapter through setData. It is cleared and
     * refilled in place, never swapped for a new list.
     */
    private List<BabyFoodBean.DataBean.ListBean> foodList  = new ArrayList<>();
    private DatePickerDialog datePickerDialog;
    /**
     * Today's year, zero-based month and day, read in initView. They are used only as the date the
     * picker opens on when it is first built.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The day being shown, in yyyy-MM-dd form, sent as foodDate. It starts as today and is
     * replaced by each picked date.
     */
    private String currentDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_babyfood;
    }

    @Override
    public void initView() {
        mCommenBack.setVisibility(View.VISIBLE);

        mCommenTitle.setText("宝贝食谱");
        // The calendar button is hidden but keeps its space in the header. Its icon is still set,
        // so only its visibility stands between it and use.
        mCommenRight.setVisibility(View.INVISIBLE);
        mCommenRight.setImageResource(R.drawable.calendar_icon);
        Calendar mycalendar=Calendar.getInstance();
        year=mycalendar.get(Calendar.YEAR);
        month=mycalendar.get(Calendar.MONTH);
        day=mycalendar.get(Calendar.DAY_OF_MONTH);

        // This must be set before getData runs at the end of initView, because the request reads
        // it.
        currentDate = CommonUtils.getCurrentTime("yyyy-MM-dd");
        // If the weekday lookup throws, the date label stays blank and loading still goes ahead.
        try {
            mDataDisplayStr.setText(currentDate +" "+CommonUtils.dayForWeek(CommonUtils.getCurrentTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mRecyclerviewId.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerviewId.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new BabyFoodAdapter(this);
        mRecyclerviewId.setAdapter(mAdapter);

        getData();

    }

    /**
     * Sends form fields token, schoolId and foodDate. The ""+ concatenation turns a null token or
     * id into the text null instead of throwing.
     */
    private void getData() {
        String url = "https://api.example/sunjobph/api/nursery/recipe/listRecipe.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", ""+userLoginManager.getUserToken());
        params.put("schoolId", ""+userLoginManager.getCurSchoolId());
        params.put("foodDate", ""+currentDate);
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a request failure the list is emptied so the previous day's meals do not stay
                // under a new date. Because foodList is empty at this point, the empty image is
                // always shown here.
                ShowToast("暂无数据");
                foodList.clear();
                mAdapter.setData(foodList);
                if (foodList.size()>0){
                    mEmptyId.setVisibility(View.GONE);
                }else {
                    mEmptyId.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    BabyFoodBean foodBean = gson.fromJson(response, BabyFoodBean.class);
                    // Code 1111 replaces the list with the returned items. Code 1008 opens the
                    // base class's single-button dialog and leaves the list untouched. Any other
                    // code empties the list.
                    if (foodBean.getCode() == 1111) {
                        foodList.clear();
                        foodList.addAll(foodBean.getData().getList());
                        mAdapter.setData(foodList);
                    }else if (foodBean.getCode() == 1008) {
                        showSingleOnDialog();
                    }else {
                        foodList.clear();
                        mAdapter.setData(foodList);
                    }

                    // The empty image follows the final list size. After code 1008 that is still
                    // the size of the previous result.
                    if (foodList.size()>0){
                        mEmptyId.setVisibility(View.GONE);
                    }else {
                        mEmptyId.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ShowToast("暂无数据");
                    foodList.clear();
                    mAdapter.setData(foodList);
                    if (foodList.size()>0){
                        mEmptyId.setVisibility(View.GONE);
                    }else {
                        mEmptyId.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

    }

    @Override
    public void setListener() {


    }

    @OnClick({R.id.commen_back, R.id.commen_right})
    public void onClick(View view) {
        // Both header views route here. Back closes the screen and the calendar button opens the
        // picker.
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // The picker is built once, opening on today's date from initView. Later taps reuse the
        // same instance and the same listener.
        if (datePickerDialog == null){
            datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // EEEE gives the full weekday name in the default locale.
                    SimpleDateFormat simpledateformat=new SimpleDateFormat("EEEE");
                    // Date takes the year as an offset from 1900
                    Date date=new Date(year - 1900, monthOfYear, dayOfMonth);
                    String week = simpledateformat.format(date);
                    // The picker's month is zero-based, so monthOfYear 2 and dayOfMonth 5 give the
                    // month-day part 03-05. This matches the yyyy-MM-dd form set in initView.
                    currentDate = year+"-"+isAddZero(monthOfYear+1)+"-"+isAddZero(dayOfMonth) ;
                    // Where the locale writes the weekday as 星期 plus a day, it is shortened to 周
                    // plus that day. The chosen day is then loaded.
                    mDataDisplayStr.setText(currentDate+" "+week.replace("星期","周"));
                    getData();
                }
            },year,month,day);
        }
        datePickerDialog.setAccentColor(getResources().getColor(R.color.title_bg));
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Pads to two digits: 7 gives 07 and 12 gives 12.
     */
    public String isAddZero(int i){
        return i<10?"0"+i:""+i;
    }


}

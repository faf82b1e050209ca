/*
 * Shows a paged list of school news items fetched from a server and opens a tapped item's link in
 * an in-app web page. initView sets up the header and the list, then requests page one.
 * Pull-to-refresh resets the page counter and clears the list before fetching again, while
 * load-more raises the counter first. Each successful response appends its items to dataList,
 * which is handed to the adapter. After every request the empty-state image is shown exactly when
 * dataList holds nothing.
 */
package com.renritix.sunbabyyuanzhang.school.schoolmovement.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.bean.SchoolMovemnetBean;
import com.renritix.sunbabyyuanzhang.school.schoolmovement.h5.H5WebActivity;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SchoolMovementActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_title)
    TextView mCommenTitle;
    @BindView(R.id.recyclerview_id)
    PullLoadMoreRecyclerView mRecyclerviewId;
    @BindView(R.id.empty_id)
    ImageView mEmptyId;
    /**
     * The 1-based page number sent as "page". onLoadMore raises it before the request and onError
     * lowers it again, so a failed load-more retries the same page. Refresh resets it to 1.
     */
    private int pageIndex = 1;
    private MyAdapter mAdapter;
    /**
     * Accumulates items across pages and is cleared only on refresh; once setData has run, the
     * adapter holds this same list object.
     */
    private List<SchoolMovemnetBean.DataBean.ListBean> dataList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_school_movement;
    }

    @Override
    public void initView() {
        mCommenBack.setVisibility(View.VISIBLE);
        mCommenTitle.setText("校园动态");
        mRecyclerviewId.setLinearLayout();
        mAdapter = new MyAdapter(this);
        mRecyclerviewId.setAdapter(mAdapter);
        getData();
    }

    /**
     * Posts the token, the current school id, the page number and a fixed page size of 10 as form
     * parameters, then updates the list and the empty image from the reply.
     */
    private void getData() {
        //校园动态列表
        String url = "https://school-app.example/sunnotice/api/dynamic/dynamicList.do";

        Map<String,String> params = new HashMap<>();
        // Appending "" makes a String of any value, so a null token is sent as the text "null".
        params.put("token",userLoginManager.getUserToken()+"");
        params.put("schoolId",UserLoginManager.getInstance(this).getCurSchoolId()+"");
        params.put("page",pageIndex+"");
        params.put("pageSize","10");

        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Ends the pull or load-more indicator in both callbacks so the list
                        // accepts another gesture.
                        mRecyclerviewId.setPullLoadMoreCompleted();
                        // Example: a load-more from page 2 to 3 fails, pageIndex drops back to 2,
                        // and the next load-more asks for 3 again; the guard keeps the value at 1
                        // or more.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (dataList.size()>0){
                            mEmptyId.setVisibility(View.GONE);
                        }else {
                            mEmptyId.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mRecyclerviewId.setPullLoadMoreCompleted();
                        try {
                            Gson gson = new Gson();
                            SchoolMovemnetBean bean = gson.fromJson(response, SchoolMovemnetBean.class);
                            // Only code 1111 adds items; other codes leave dataList untouched.
                            if (bean.getCode() == 1111) {
                                // Items are appended only when the page is non-empty and not past
                                // allpagesize. For example, with allpagesize 3, a request for page
                                // 4 adds nothing, so pulling past the end leaves the list
                                // unchanged.
                                if (bean.getData().getList().size() > 0 && pageIndex <= bean.getData().getAllpagesize()) {
                                    dataList.addAll(bean.getData().getList());
                                }
                                if (dataList.size()>0){
                                    mEmptyId.setVisibility(View.GONE);
                                    // Passes the reference itself, so later addAll and clear calls
                                    // on dataList change what the adapter shows.
                                    mAdapter.setData(dataList);
                                }else {
                                    mEmptyId.setVisibility(View.VISIBLE);
                                }
                            } else if (bean.getCode() == 1008) {
                                //重新登录
                                showSingleOnDialog();
                            }
                            // Re-checked for every parsed reply, including codes other than 1111
                            // and 1008.
                            if (dataList.size()>0){
                                mEmptyId.setVisibility(View.GONE);
                            }else {
                                mEmptyId.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (dataList.size()>0){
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
        mRecyclerviewId.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clears and notifies before the request, so old rows vanish at once instead of
                // staying until the reply arrives.
                pageIndex = 1;
                dataList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before fetching, so getData sends the next page number;
                // onError undoes this on failure.
                pageIndex++;
                getData();
            }
        });
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    /**
     * Inner class, so it can call the activity's startActivity. It renders each item's title and
     * added time, and tapping a row opens H5WebActivity with that item's dynamicURL.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private Context mContext;
        /**
         * Starts as its own empty list, so getItemCount returns 0 until the first successful load
         * calls setData.
         */
        private List<SchoolMovemnetBean.DataBean.ListBean> data = new ArrayList<>();

        public MyAdapter(Context mContext) {
            this.mContext = mContext;
        }
        /**
         * Keeps the given list without copying it and redraws every row.
         */
        public void setData(List<SchoolMovemnetBean.DataBean.ListBean> list) {
            this.data = list;
            notifyDataSetChanged();
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.schoolmovementitem, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The empty-string append shows a null title or time as the text "null".
            holder.titleName.setText(data.get(position).getTitle()+"");
            holder.date.setText(data.get(position).getAddedTime()+"");
            // The listener is set again on every bind because holders are recycled across
            // positions.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, H5WebActivity.class);
                    // "url" is the extra key that H5WebActivity reads.
                    intent.putExtra("url", data.get(position).getDynamicURL()+"");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the title, date and row layout once per inflated row so that binds can reuse
         * them.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView titleName;
            TextView date;
            RelativeLayout layout;
            public MyViewHolder(View itemView) {
                super(itemView);
                titleName = (TextView) itemView.findViewById(R.id.movement_title_id);
                date = (TextView) itemView.findViewById(R.id.date_id);
                layout = (RelativeLayout) itemView.findViewById(R.id.layout_id);
            }
        }
    }
}

/*
 * Lists education notices for the current school in a pull-to-refresh, load-more RecyclerView,
 * fetching them page by page over HTTP. initView sets up the list and requests the first page.
 * setListener resets to page 1 on refresh or advances the page on load-more, and both call
 * getData. getData posts the school id, user token, page and page size, and on success appends the
 * page to dataList, which MyAdapter shares once setData has run. Every response path stops the
 * pull indicator and shows the empty image only while dataList is empty.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.EducationNoticeBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EducationNoticeFragment extends BaseFragment {

    @BindView(R.id.recyclerview_id)
    PullLoadMoreRecyclerView mRecyclerviewId;
    @BindView(R.id.toplayout_id)
    LinearLayout mToplayoutId;
    @BindView(R.id.empty_id)
    ImageView mEmptyId;
    /**
     * Holds all loaded pages; after setData the adapter holds this same list, so clearing it on
     * refresh also empties the adapter.
     */
    private List<EducationNoticeBean.DataBean.ListBean> dataList = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * 1-based page number sent to the server; load-more increments it before the request, and
     * onError rolls it back.
     */
    private int pageIndex=1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_education_notice;
    }

    @Override
    public void initView() {
        mRecyclerviewId.setLinearLayout();
        mAdapter = new MyAdapter(getContext());
        mRecyclerviewId.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        String url = "https://school-notice.example/sunnotice/api/baby/notice/educationList.do";
        Map<String, String> params = new HashMap<>();
        params.put("schoolId", UserLoginManager.getInstance(getContext()).getCurSchoolId() + "");
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("page", pageIndex + "");
        params.put("pageSize", "8");
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Stopped first so the indicator ends whatever happens below.
                mRecyclerviewId.setPullLoadMoreCompleted();
                // Rolling back lets the next load-more retry the same page: a failure on page 3
                // returns pageIndex to 2, and the next load-more asks for 3 again; page 1 is never
                // lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if(dataList.size()>0){
                    mEmptyId.setVisibility(View.GONE);
                }else{
                    mEmptyId.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                mRecyclerviewId.setPullLoadMoreCompleted();
                try {
                    EducationNoticeBean listBean = new Gson().fromJson(response, EducationNoticeBean.class);
                    // Only code 1111 appends results, and code 1008 calls showSingleOnDialog; any
                    // other code leaves the list unchanged. The append runs before the page check,
                    // so items from a page past getAllpagesize still enter dataList even though
                    // setData is skipped.
                    if(listBean.getCode() == 1111){
                        dataList.addAll(listBean.getData().getList());
                        if(dataList.size()>0&&pageIndex<=listBean.getData().getAllpagesize()){
                            mEmptyId.setVisibility(View.GONE);
                            mAdapter.setData(dataList);
                        }else{
                            mEmptyId.setVisibility(View.VISIBLE);
                        }
                    }else if (listBean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                    // This check runs after every branch, so the empty image ends up depending on
                    // dataList alone and overrides the choice made above.
                    if(dataList.size()>0){
                        mEmptyId.setVisibility(View.GONE);
                    }else{
                        mEmptyId.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    if(dataList.size()>0){
                        mEmptyId.setVisibility(View.GONE);
                    }else{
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
                // Clearing before the fetch keeps the old rows from mixing with the new first
                // page.
                pageIndex = 1;
                dataList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                pageIndex ++;
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields against the view returned by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Renders each notice's title, content, sender and added time, and keeps no state beyond the
     * list passed to setData.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private Context mContext;
        private List<EducationNoticeBean.DataBean.ListBean> data = new ArrayList<>();

        public MyAdapter(Context context) {
            mContext = context;
        }

        public void setData(List<EducationNoticeBean.DataBean.ListBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.education_notice_item, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.mNoticeTitleId.setText( data.get(position).getTitle()  +"");
            holder.mNoticeContentId.setText(data.get(position).getContent() +"");
            holder.mNoticeFromId.setText(data.get(position).getSend() +"");
            holder.mDateId.setText(data.get(position).getAddedTime() + "");
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.notice_title_id)
            TextView mNoticeTitleId;
            @BindView(R.id.notice_content_id)
            TextView mNoticeContentId;
            @BindView(R.id.date_id)
            TextView mDateId;
            @BindView(R.id.notice_from_id)
            TextView mNoticeFromId;
            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}

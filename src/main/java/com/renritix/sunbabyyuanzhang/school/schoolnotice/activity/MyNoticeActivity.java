/*
 * Shows the current user's notices for the current school as a paged pull-to-refresh list.
 * initView sets up the list and loads page 1; refresh resets to page 1 and load-more advances the
 * page, and both then call getData. getData posts token, school id, page and page size, appends
 * each parsed page to noticeList, and ends every reply by notifying MyAdapter, which renders
 * noticeList directly. pageIndex is the only paging state.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.adapter.NoticeImageAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.NoticeListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的通知：当前用户在本园发布的通知
 */
public class MyNoticeActivity extends BaseActivity {
    /**
     * Display labels indexed by each notice's numeric state string: "0" shows 正常 and "3" shows
     * 待审核.
     */
    private static final String[] STATES = {"正常", "隐藏", "未通过", "待审核"};
    private PullLoadMoreRecyclerView mRecyclerview;
    /**
     * Backing list of MyAdapter; pages are appended in load order, and only refresh empties it.
     */
    private List<NoticeListBean.DataBean.ListBean> noticeList = new ArrayList<>();
    private MyAdapter mAdapter = new MyAdapter();
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice_mine;
    }

    @Override
    public void initView() {
        findViewById(R.id.commen_back).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.commen_title)).setText("我的通知");
        mRecyclerview = (PullLoadMoreRecyclerView) findViewById(R.id.collected_recycleview);
        mRecyclerview.setLinearLayout();
        mRecyclerview.setAdapter(mAdapter);
        getData();
    }

    @Override
    public void setListener() {
        findViewById(R.id.commen_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Clearing before the request keeps page 1 from being appended after the old
                // pages; notifying at once empties the view while the request runs.
                noticeList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request so getData sends the next page; a failed
                // request moves it back.
                pageIndex++;
                getData();
            }
        });
    }

    private void getData() {
        String url = "https://notice.example/sunnotice/api/baby/notice/myNoticeList.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("schoolId", "" + userLoginManager.getCurSchoolId());
        params.put("page", "" + pageIndex);
        params.put("pageSize", "8");
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The pull or load indicator is stopped on every outcome, before anything else.
                mRecyclerview.setPullLoadMoreCompleted();
                // Undo the load-more increment so the next load-more asks for the same page again;
                // page 1 is never lowered to 0.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ShowToast("获取通知失败");
            }

            @Override
            public void onResponse(String response, int id) {
                mRecyclerview.setPullLoadMoreCompleted();
                try {
                    NoticeListBean bean = new Gson().fromJson(response, NoticeListBean.class);
                    if (bean.getCode() == 1111) {
                        // A page is appended only when it has items and pageIndex does not exceed
                        // allpagesize; e.g. with allpagesize 3, pageIndex 4 shows the no-more-data
                        // toast instead.
                        if (bean.getData().getList().size() > 0 && pageIndex <= bean.getData().getAllpagesize()) {
                            noticeList.addAll(bean.getData().getList());
                        } else {
                            ShowToast("没有更多数据");
                        }
                    } else if (bean.getCode() == 1008) {
                        // For code 1008 showSingleOnDialog is called; any other code leaves the
                        // list unchanged and shows no message.
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    // A parse failure, or a reply missing data or list, lands here and is handled
                    // like a network error.
                    e.printStackTrace();
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    ShowToast("获取通知失败");
                }
                // The list is refreshed after every reply, even a failed one, since a refresh may
                // already have emptied it.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(MyNoticeActivity.this).inflate(R.layout.mynoticeitem, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            NoticeListBean.DataBean.ListBean bean = noticeList.get(position);
            holder.date.setText(bean.getAddedTime());
            holder.state.setText(STATES[Integer.parseInt(bean.getState())]);
            holder.content.setText(bean.getContent());
            // A new image adapter is built on each bind; the cast relies on Gson filling List
            // fields with ArrayList by default.
            holder.images.setAdapter(new NoticeImageAdapter(MyNoticeActivity.this, (ArrayList<String>) bean.getImage()));
        }

        @Override
        public int getItemCount() {
            return noticeList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView date;
            TextView state;
            TextView content;
            RecyclerView images;

            MyViewHolder(View view) {
                super(view);
                date = (TextView) view.findViewById(R.id.date_id);
                state = (TextView) view.findViewById(R.id.noticestate_id);
                content = (TextView) view.findViewById(R.id.noticecontent_id);
                images = (RecyclerView) view.findViewById(R.id.imagerecyclerview_id);
                // Each row's images scroll horizontally; the layout manager is set once per holder
                // rather than on every bind.
                images.setLayoutManager(new LinearLayoutManager(MyNoticeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }
}

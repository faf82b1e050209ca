/*
 * Shows a paged list of articles for the class named in the launching Intent, with pull-to-refresh
 * and load-more on scrolling to the end. RefreshData and LoadMoreData set pageid and call addData,
 * which posts the request. The network callback parses the JSON and sends the result to a Handler
 * as TYPE_REFRESH or TYPE_LOADMORE, and the Handler either replaces or appends the adapter's list.
 * pageid, loadingMore and parentingBean are shared across these steps, and failures roll them back
 * through onLoadFailed or the Handler.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.parenting.adapter.ParentingRecyclerActAdapter;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ParentingActivity extends BaseActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.recyclerview_parenting_content)
    RecyclerView recyclerviewParentingContent;
    @BindView(R.id.swiplayout_parentingact_base)
    SwipeRefreshLayout swiplayoutParentingactBase;
    @BindView(R.id.activity_parenting)
    LinearLayout activityParenting;

    /**
     * Created in initView and used by the network callback to hand parsed results back to the
     * thread that created it.
     */
    private Handler handler;
    private String classname;
    private String classid;
    /**
     * Last full result: a refresh replaces it, a load-more grows its article list in place, and
     * the scroll listener reads its page count.
     */
    private ParentingBean parentingBean;
    private LinearLayoutManager linearLayoutManager;
    private ParentingRecyclerActAdapter parentingRecyclerActAdapter;

    /**
     * These serve both as Message.what and as the type passed through addData, so each response
     * reaches the right branch.
     */
    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOADMORE = 2;

    /**
     * Zero-based index of the last page requested; refresh resets it to 0, load-more raises it
     * before the request, and a failure lowers it again.
     */
    private int pageid = 0;

    /**
     * True while a load-more request is pending.
     */
    private boolean loadingMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parenting;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        classname = bundle.getString("classname");
        classid = bundle.getString("classid");
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText(classname);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == TYPE_REFRESH) {
                    ParentingBean refreshBean = (ParentingBean) msg.obj;
                    if ("success".equals(refreshBean.getMessage())) {
                        parentingBean = refreshBean;
                        // The flag passed is whether more pages remain; e.g. with allpagesize 3,
                        // page 0 gives 3 > 1, true, and page 2 gives 3 > 3, false.
                        parentingRecyclerActAdapter.setDatas(parentingBean.getResult().getCmsResourceArticleList(), parentingBean.getResult().getAllpagesize() > (pageid + 1));
                    } else {
                        Toast.makeText(ParentingActivity.this, "数据加载出错，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                    // Null check because unbinding clears this field, and a late message may
                    // arrive after that.
                    if (swiplayoutParentingactBase != null) {
                        swiplayoutParentingactBase.setRefreshing(false);
                    }
                } else if (msg.what == TYPE_LOADMORE) {
                    // Cleared first so another load-more can start whatever the outcome.
                    loadingMore = false;
                    ParentingBean bean = (ParentingBean) msg.obj;
                    if ("success".equals(bean.getMessage())) {
                        if (parentingBean != null) {
                            // Appends the new page to the existing list in place, so the adapter
                            // is handed the whole list again, not just the new page.
                            parentingBean.getResult().getCmsResourceArticleList().addAll(bean.getResult().getCmsResourceArticleList());
                        }
                        parentingRecyclerActAdapter.setDatas(parentingBean.getResult().getCmsResourceArticleList(), parentingBean.getResult().getAllpagesize() > (pageid + 1));
                    } else {
                        // A non-success reply undoes the pageid raise, so the next load-more asks
                        // for the same page again.
                        pageid--;
                        Toast.makeText(ParentingActivity.this, "数据加载出错，请刷新", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        swiplayoutParentingactBase.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        linearLayoutManager = new LinearLayoutManager(this);
        parentingRecyclerActAdapter = new ParentingRecyclerActAdapter();
        recyclerviewParentingContent.setHasFixedSize(true);
        recyclerviewParentingContent.setItemAnimator(new DefaultItemAnimator());
        recyclerviewParentingContent.setLayoutManager(linearLayoutManager);
        recyclerviewParentingContent.setAdapter(parentingRecyclerActAdapter);
        RefreshData();
    }

    @Override
    public void setListener() {
        swiplayoutParentingactBase.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });

        recyclerviewParentingContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // Load-more fires only when a first result exists, more pages remain, scrolling
                // has stopped, and the last visible position is the adapter's last; e.g. with
                // getItemCount 10 that position must be 9.
                if (parentingBean != null) {
                    if (parentingBean.getResult().getAllpagesize() > (pageid + 1)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == parentingRecyclerActAdapter.getItemCount()) {
                            LoadMoreData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shows the spinner here because this path also runs from initView, not only after a swipe.
     */
    private void RefreshData() {
        swiplayoutParentingactBase.setRefreshing(true);
        pageid = 0;
        addData(TYPE_REFRESH);
    }

    /**
     * The flag stops repeated idle scroll events from raising pageid again while a request is
     * pending.
     */
    private void LoadMoreData() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        pageid++;
        addData(TYPE_LOADMORE);
    }

    private void addData(final int type) {
        // The query takes the current classid, pageid as pageindex and a fixed page size of 10, so
        // pageid must be set before this call.
        StringBuilder url = new StringBuilder("https://service.example/sunnotice/api/");
        url.append("parenting/cmsResourceArticleList.do?")
                .append("loginversion=").append(9)
                .append("&classid=").append(classid)
                .append("&pageindex=").append(pageid).append("&pagesize=").append(10);
        Log.d("ParentingActivity", "分类数据:" + url.toString());
        // Tagging with this activity lets onDestroy cancel the request.
        OkHttpUtils.post().url(url.toString()).tag(ParentingActivity.this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call, as after onDestroy, touches no state and shows no toast.
                if (call.isCanceled()) return;
                onLoadFailed(type);
                Toast.makeText(ParentingActivity.this, "数据下载错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    // A parse failure is printed and handled as a failed load; no message is sent.
                    ParentingBean bean = gson.fromJson(response, ParentingBean.class);
                    // The bean goes through the Handler with type as what; the Handler judges
                    // success by the bean's message field.
                    Message msg = new Message();
                    msg.obj = bean;
                    msg.what = type;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed(type);
                }
            }
        });
    }

    /**
     * Rolls back shared state for a failed request: refresh only stops the spinner, while
     * load-more lowers pageid and clears loadingMore so the same page can be retried.
     */
    private void onLoadFailed(int type) {
        if (type == TYPE_REFRESH) {
            if (swiplayoutParentingactBase != null) {
                swiplayoutParentingactBase.setRefreshing(false);
            }
        } else if (type == TYPE_LOADMORE) {
            pageid--;
            loadingMore = false;
        }
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity; their onError then sees a cancelled
        // call and returns early.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}

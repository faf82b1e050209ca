/*
 * Shows the principal's mailbox as a paged list: initView sets the title and the pull-to-refresh
 * list, then requests page 1, and the pull listener either restarts at page 1 or asks for the next
 * page. Each request posts the token, the current school id, the page number and a page size of 10
 * to the mailbox list endpoint, then appends the returned items to datas and passes the whole list
 * to the adapter. index and pageAllSize are the shared paging state: index moves forward before a
 * request and steps back when that request fails, and pageAllSize comes from the last successful
 * reply.
 */
package com.renritix.sunbabyyuanzhang.school.principalmailbox.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.adapter.PrincipalMailboxAdapter;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.bean.PrincipalMailboxBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;

public class PrincipalMailboxActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.rv_mailbox)
    PullLoadMoreRecyclerView rvMailbox;
    private PrincipalMailboxAdapter adapter;
    /**
     * Collects every loaded page in order; only a refresh clears it.
     */
    private ArrayList<PrincipalMailboxBean.DateBean.ListBean> datas = new ArrayList<>();
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    private Handler handler = new Handler();
    // 页面
    private int index = 1;
    /**
     * Total page count from the server; it is 0 before the first reply, so an early load-more
     * stops at once because index 1 is already >= 0.
     */
    private int pageAllSize = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_principal_mailbox;
    }

    @Override
    public void initView() {
        // Drops the window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("我的信箱");

        adapter = new PrincipalMailboxAdapter();
        rvMailbox.setLinearLayout();
        rvMailbox.setAdapter(adapter);
        getDatas();
    }

    @Override
    public void setListener() {
        rvMailbox.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reset before the clear and the request, so the page-1 reply rebuilds the list
                // from empty.
                index = 1;
                datas.clear();
                getDatas();
            }

            @Override
            public void onLoadMore() {
                // With pageAllSize 3 and index 3 the last page is already loaded, so no request is
                // sent and the spinner is closed after 500 ms.
                if (index >= pageAllSize) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvMailbox.setPullLoadMoreCompleted();
                        }
                    }, 500);
                    ShowToast("已加载全部");
                } else {
                    // Advanced before the request; failed requests step it back so the same page
                    // is asked for again.
                    index++;
                    getDatas();
                }
            }
        });
    }

    private void getDatas() {
        // The parameters go in the query string of a POST with no body, and the page size is fixed
        // at 10 items.
        StringBuilder sb = new StringBuilder("https://server.example/notice/api/");
        sb.append("mailbox/directorMailList.do?")
                .append("token=").append(userLoginManager.getUserToken())
                .append("&schoolId=").append(userLoginManager.getCurSchoolId())
                .append("&page=").append(index)
                .append("&pageSize=").append("10");
        OkHttpUtils
                .post()
                .url(sb.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Shown for every page request, including refresh and load-more.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                        // Ends the refresh or load-more spinner whatever the outcome.
                        rvMailbox.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CloseProgressDialog();
                        rvMailbox.setPullLoadMoreCompleted();
                        // Kept at 1 or above: if a request for page 3 fails, index returns to 2
                        // and the next load-more asks for page 3 again.
                        if (index != 1)
                            index--;
                        Toast.makeText(PrincipalMailboxActivity.this, "加载数据出错，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PrincipalMailboxBean bean = new Gson().fromJson(response, PrincipalMailboxBean.class);
                            // 1111 is the success code here; 1008 and every other code are handled
                            // below.
                            if (bean != null && bean.getCode() == 1111) {
                                PrincipalMailboxBean.DateBean dateBean = bean.getDate();
                                if (dateBean != null) {
                                    pageAllSize = dateBean.getAllpagesize();
                                    // Appends rather than replaces, which is why a refresh clears
                                    // datas first; a null list throws here and lands in the catch
                                    // below.
                                    datas.addAll(dateBean.getList());
                                    adapter.setDatas(datas);
                                }
                            } else if (bean != null && bean.getCode() == 1008) {
                                // Code 1008 goes to the base class's dialog, and index is not
                                // stepped back in this case.
                                showSingleOnDialog();
                            } else {
                                if (index != 1)
                                    index--;
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse ends here; the cleanup and step-back
                            // mirror onError, but no toast is shown.
                            e.printStackTrace();
                            CloseProgressDialog();
                            rvMailbox.setPullLoadMoreCompleted();
                            if (index != 1)
                                index--;
                        }
                    }
                });
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }
}

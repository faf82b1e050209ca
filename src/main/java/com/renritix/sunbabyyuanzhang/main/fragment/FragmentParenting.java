/*
 * Drives a parenting-article screen: a pull-to-refresh RecyclerView list that loads ten items per
 * page, with an auto-advancing image carousel as its header view. Each request (list or carousel)
 * parses its JSON response with Gson and posts the result as a Message to `handler`. That handler
 * updates the adapter and the carousel. List state is shared between the scroll listener,
 * `LoadMoreData` and the handler through `pageid`, `loadingMore` and `parentingBean`. The carousel
 * advances every three seconds through `heardHandler`; touches on it pause and resume this, and
 * `onDestroyView` stops it.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;
import com.renritix.sunbabyyuanzhang.parenting.adapter.HeardViewPagerAdapter;
import com.renritix.sunbabyyuanzhang.parenting.adapter.ParentingRecyclerAdapter;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingBean;
import com.renritix.sunbabyyuanzhang.parenting.bean.ParentingHearderBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FragmentParenting extends BaseFragment {
    /**
     * These three values serve as `Message.what` codes for `handler`. The first two are also the
     * `type` passed to `addData`, which decides whether a failure rolls back the page index.
     */
    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOADMORE = 2;
    private static final int TYPE_HEARD = 3;
    /**
     * Zero-based page index sent as `pageindex`. A refresh resets it to 0. A load-more raises it
     * before the request and lowers it again on any failure, so the same page is retried next
     * time.
     */
    private int pageid = 0;
    // True while a load-more request is pending.
    private boolean loadingMore = false;
    private LinearLayoutManager linearLayoutManager;
    private Handler handler;
    /**
     * Written from the carousel response callback and read by the pager listener and `drawPoint`,
     * so it must be non-null before any carousel page change is handled.
     */
    private ParentingHearderBean parentingHearderBean;
    /**
     * Holds the accumulated list; null until the first successful refresh. Later pages are
     * appended to its article list in place.
     */
    private ParentingBean parentingBean;
    private View.OnClickListener clickListener;
    private ParentingRecyclerAdapter parentingRecyclerAdapter;
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.recycler_parentingw_base)
    RecyclerView recyclerLayout;
    @BindView(R.id.swiprefrash_parentingw_base)
    SwipeRefreshLayout swipRefreshLayout;
    @BindView(R.id.layout_parenting_gone)
    LinearLayout layoutGone;
    @BindView(R.id.tv_parentingfrag_tab1)
    TextView tvParentingfragTab1;
    @BindView(R.id.iv_parentingfrag_tabline1)
    ImageView ivParentingfragTabline1;
    @BindView(R.id.tv_parentingfrag_tab2)
    TextView tvParentingfragTab2;
    @BindView(R.id.iv_parentingfrag_tabline2)
    ImageView ivParentingfragTabline2;

    private View heardView;
    private ViewPager heardViewPager;
    private RelativeLayout layoutHeardView;
    private LinearLayout layoutPoint;
    private HeardViewPagerAdapter heardViewPagerAdapter;
    /**
     * Pixel height taken from the fragment arguments and subtracted in `getHeight`.
     */
    private int bottomHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle; `getInt` yields 0 when the
        // "height" key is absent.
        bottomHeight = getArguments().getInt("height");
        // Created in `onCreate`, so it is bound to the thread that created the fragment; network
        // callbacks hand parsed results here for the view updates.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == TYPE_REFRESH){
                    ParentingBean refreshBean = (ParentingBean) msg.obj;
                    if ("success".equals(refreshBean.getMessage())) {
                        parentingBean = refreshBean;
                        // The second argument tells the adapter whether more pages exist. For
                        // example, allpagesize 3 with pageid 0 gives 3 > 1, so true; at pageid 2
                        // it gives 3 > 3, so false.
                        parentingRecyclerAdapter.setDatas(parentingBean.getResult().getCmsResourceArticleList(),parentingBean.getResult().getAllpagesize() > (pageid + 1) ? true : false);
                    }else {
                        Toast.makeText(context, "数据加载出错，请检查网络",Toast.LENGTH_SHORT).show();
                    }
                    // Runs for both outcomes, so the spinner never stays on after a refresh
                    // response.
                    swipRefreshLayout.setRefreshing(false);
                }else if(msg.what == TYPE_LOADMORE){
                    // Cleared before the result is checked, so the next scroll to the end can
                    // request again even if this page failed.
                    loadingMore = false;
                    ParentingBean bean = (ParentingBean) msg.obj;
                    if ("success".equals(bean.getMessage())) {
                        if(parentingBean != null) {
                            parentingBean.getResult().getCmsResourceArticleList().addAll(bean.getResult().getCmsResourceArticleList());
                        }
                        // The whole accumulated list is passed again, not just the new page.
                        parentingRecyclerAdapter.setDatas(parentingBean.getResult().getCmsResourceArticleList(),parentingBean.getResult().getAllpagesize() > (pageid + 1) ? true : false);
                    }else {
                        // Rolls back the increment made in `LoadMoreData`, so the failed page is
                        // requested again.
                        pageid--;
                        Toast.makeText(context, "数据加载出错，请刷新",Toast.LENGTH_SHORT).show();
                    }
                }else if(msg.what == TYPE_HEARD){
                    if(parentingHearderBean!=null&&"success".equals(parentingHearderBean.getMessage())&&parentingHearderBean.getResult()!=null){
                        // With an empty image list nothing is drawn and autoplay is not started.
                        if(parentingHearderBean.getResult().getCmsResourceArticleimglist().size()>0){
                            heardViewPagerAdapter.setDatas(parentingHearderBean.getResult().getCmsResourceArticleimglist());
                            drawPoint();
                            // Starts on page 1, which `onPageSelected` maps to the first dot; page
                            // 0 is kept as the wrap-around edge.
                            heardViewPager.setCurrentItem(1, false);
                            layoutPoint.getChildAt(0).setSelected(true);
                            // Pending advances are removed before scheduling, so repeated carousel
                            // loads never run two timers at once.
                            heardHandler.removeCallbacksAndMessages(null);
                            heardHandler.sendEmptyMessageDelayed(0, 3000);
                        }
                    }
                }
            }
        };
        // Handed to the adapter as well, so the `tv_yuertwo_*` tab views inside the list share
        // these branches with the pinned tabs above it.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v!=null){
                    switch (v.getId()){
                        case R.id.tv_parentingfrag_tab1:
                        case R.id.tv_yuertwo_tab1:
                            swipRefreshLayout.setEnabled(true);
                            parentingRecyclerAdapter.showTab(ParentingRecyclerAdapter.TYPE_TABONE);
                            tvParentingfragTab1.setTextColor(getResources().getColor(R.color.main_title_bg_color));
                            tvParentingfragTab2.setTextColor(getResources().getColor(R.color.grey));
                            ivParentingfragTabline1.setBackgroundColor(getResources().getColor(R.color.main_title_bg_color));
                            ivParentingfragTabline2.setBackgroundColor(getResources().getColor(R.color.white_color));
                            break;
                        case R.id.tv_parentingfrag_tab2:
                        case R.id.tv_yuertwo_tab2:
                            // Pull-to-refresh works only while the first tab is shown.
                            swipRefreshLayout.setEnabled(false);
                            parentingRecyclerAdapter.showTab(ParentingRecyclerAdapter.TYPE_TABTWO);
                            tvParentingfragTab2.setTextColor(getResources().getColor(R.color.main_title_bg_color));
                            tvParentingfragTab1.setTextColor(getResources().getColor(R.color.grey));
                            ivParentingfragTabline2.setBackgroundColor(getResources().getColor(R.color.main_title_bg_color));
                            ivParentingfragTabline1.setBackgroundColor(getResources().getColor(R.color.white_color));
                            break;
                    }
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parenting;
    }

    @Override
    public void onDestroyView() {
        // Stops the three-second autoplay loop, which would otherwise keep touching the pager
        // after its views are gone.
        heardHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void RefreshData(){
        // Shows the spinner itself; the first load from `initView` calls `addData` directly and
        // shows none.
        swipRefreshLayout.setRefreshing(true);
        pageid = 0;
        addData(TYPE_REFRESH);
    }

    private void LoadMoreData(){
        // Guards against a second scroll event raising `pageid` again while a page is still in
        // flight.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        pageid++;
        addData(TYPE_LOADMORE);
    }

    private void addData(final int type){
        // Always requests pages of 10 at the current `pageid`; `classid` is sent with an empty
        // value.
        StringBuilder url = new StringBuilder("https://api.example/notice/api/");
        url.append("parenting/cmsResourceArticleList.do?")
                .append("loginversion=").append(9)
                .append("&classid=").append("")
                .append("&pageindex=").append(pageid)
                .append("&pagesize=").append(10);
        Log.d("ParentingLog","育儿总表:"+url.toString());
        OkHttpUtils.post().url(url.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "数据下载错误", Toast.LENGTH_SHORT).show();
                swipRefreshLayout.setRefreshing(false);
                // Hides the adapter footer on any network error, whichever request type failed.
                parentingRecyclerAdapter.isShowFoot(false);
                // Only load-more rolls back; a refresh leaves `pageid` at 0.
                if (type == TYPE_LOADMORE) {
                    pageid--;
                    loadingMore = false;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    // A parse failure is caught here, so the response never reaches `handler`, and
                    // the same rollback as `onError` applies.
                    ParentingBean bean = new Gson().fromJson(response,ParentingBean.class);
                    Message msg = new Message();
                    msg.obj = bean;
                    msg.what = type;
                    // `msg.what` carries the request type, which selects the refresh or append
                    // branch in `handler`.
                    handler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(context, "数据加载出错",Toast.LENGTH_SHORT).show();
                    swipRefreshLayout.setRefreshing(false);
                    if (type == TYPE_LOADMORE) {
                        pageid--;
                        loadingMore = false;
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
        swipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads both the first list page and the carousel images.
                RefreshData();
                addHeardData();
            }
        });
        recyclerLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // Loads the next page only when three things hold: a first page exists, more pages
                // remain, and scrolling has stopped with the last adapter position visible. For
                // example, 12 items with position 11 last visible gives 11 + 1 == 12.
                if (parentingBean!=null&&parentingBean.getResult().getAllpagesize() > (pageid + 1)&&
                        newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == parentingRecyclerAdapter.getItemCount()) {
                    LoadMoreData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The layout is shown once position 0 has scrolled out of view and hidden while
                // position 0 is visible.
                int firstVisableItem = manager.findFirstVisibleItemPosition();
                if(firstVisableItem>=1){//当可见第一条为标题时
                    layoutGone.setVisibility(View.VISIBLE);
                }else {
                    layoutGone.setVisibility(View.GONE);
                }
            }
        });
        tvParentingfragTab1.setOnClickListener(clickListener);
        tvParentingfragTab2.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        commenTitle.setText("教育资讯");
        swipRefreshLayout.setColorSchemeResources(
                android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        linearLayoutManager = new LinearLayoutManager(context);
        setHeardView();//初始化header View
        // The adapter receives the shared click listener, the carousel header and the remaining
        // content height.
        parentingRecyclerAdapter = new ParentingRecyclerAdapter(clickListener);
        parentingRecyclerAdapter.setHeardView(heardView);
        parentingRecyclerAdapter.setResourceHeight(getHeight());
        recyclerLayout.setHasFixedSize(true);
        recyclerLayout.setItemAnimator(new DefaultItemAnimator());
        recyclerLayout.setLayoutManager(linearLayoutManager);
        recyclerLayout.setAdapter(parentingRecyclerAdapter);
        // Loads the first page without the refresh spinner.
        addData(TYPE_REFRESH);//初始化数据加载
        commitUserBehavior("parenting");//埋点统计
    }

    /***
     * 获取主内容剩余区域高度
     * @return
     */
    public int getHeight(){
        WindowManager manager = getActivity().getWindowManager();
        manager.getDefaultDisplay().getWidth();
        // Full display height in pixels, used as the starting value of the subtraction.
        int height = manager.getDefaultDisplay().getHeight();
        //状态栏高度
        int statusBarHeight = 0;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            // Stays 0 when the platform has no such dimension resource.
            statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        //HeaderView高度
        int heightHeard = getHeardHeight();
        //标题高度
        float densityActivity = getActivity().getResources().getDisplayMetrics().density;
        // Converts 98 dp to pixels with rounding. For example, at density 3.0 this is 98 × 3 + 0.5
        // = 294.5, truncated to 294.
        int titleHeight = (int) ((98) * densityActivity + 0.5f);
        //内容计算高度
        return height - statusBarHeight - heightHeard - titleHeight - bottomHeight;
    }

    /***
     * 根据手机宽度设置headerview高度
     * @return
     */
    public int getHeardHeight(){
        WindowManager manager = getActivity().getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        // Scales with screen width. For example, 1080 / 2.3 ≈ 469.56, cast down to 469.
        return (int) (width / 2.3);
    }

    /***
     * 初始化HeardView
     */
    private void setHeardView(){
        // Inflated with a null parent, so the header root itself gets no layout params here; only
        // the inner layout's height is set.
        heardView = LayoutInflater.from(context).inflate(R.layout.item_parenting2_head, null);
        heardViewPager = (ViewPager) heardView.findViewById(R.id.vp_parenting_hearder);
        layoutPoint = (LinearLayout) heardView.findViewById(R.id.layout_parenting_heardround);
        layoutHeardView = (RelativeLayout) heardView.findViewById(R.id.layout_parenting_heardview);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutHeardView.getLayoutParams();
        // Changing the params object's height in place sets the carousel height before the view is
        // first laid out.
        layoutParams.height = getHeardHeight();
        heardViewPagerAdapter = new HeardViewPagerAdapter(context);
        heardViewPager.setAdapter(heardViewPagerAdapter);
        setViewPagerListener();
        // The carousel request starts while the view is being set up, independently of the list
        // request.
        addHeardData();
    }

    /***
     * 根据数据量绘制点
     */
    private void drawPoint(){
        // Cleared first so a reload does not add a second row of dots.
        layoutPoint.removeAllViews();
        for(int i = 0;i<parentingHearderBean.getResult().getCmsResourceArticleimglist().size();i++){
            ImageView ivPoint = new ImageView(context);
            ivPoint.setImageResource(R.drawable.selector_parenting_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if(i!=0){//重置非第一个点的间隔
                // Every dot except the first gets a 16 px gap on its left.
                params.leftMargin = 16;
            }
            ivPoint.setLayoutParams(params);
            layoutPoint.addView(ivPoint);
        }
    }

    /***
     * 设置ViewPager滑动监听
     */
    private void setViewPagerListener(){
        heardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and size+1 are treated as edges. With 3 images, landing on page 0 jumps
                // without animation to page 3, and page 4 jumps to page 1. The jump then re-enters
                // this method for the real page.
                if(position == 0){
                    heardViewPager.setCurrentItem(parentingHearderBean.getResult().getCmsResourceArticleimglist().size(), false);
                }else if(position ==  parentingHearderBean.getResult().getCmsResourceArticleimglist().size()+1){
                    heardViewPager.setCurrentItem(1,false);
                }else {
                    for(int i =0;i< layoutPoint.getChildCount();i++){
                        layoutPoint.getChildAt(i).setSelected(false);
                    }
                    // Page p maps to dot p − 1; for example, page 2 selects the second dot.
                    layoutPoint.getChildAt(position-1).setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A drag stops autoplay, and lifting the finger restarts it with a fresh three-second
        // delay.
        heardViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_UP:
                        heardHandler.removeCallbacksAndMessages(null);
                        heardHandler.sendEmptyMessageDelayed(0, 3000);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        heardHandler.removeCallbacksAndMessages(null);
                        break;
                }
                // Returns false, so the pager still receives the touch and handles swipes
                // normally.
                return false;
            }
        });
    }

    /**
     * Each message advances the carousel one page with animation and schedules the next one. The
     * loop runs until its messages are removed.
     */
    private Handler heardHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            heardViewPager.setCurrentItem(heardViewPager.getCurrentItem()+1);
            heardHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };
    /***
     * 请求轮播图数据
     */
    private void addHeardData() {
        // Carousel request; network errors are ignored and the previous images stay shown.
        StringBuilder url = new StringBuilder("https://api.example/notice/api/");
        url.append("parenting/cmsResourceArticleimg.do");
        OkHttpUtils.post().url(url.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    // The field is assigned before the message is sent, and the `TYPE_HEARD`
                    // branch reads the field rather than `msg.obj`.
                    parentingHearderBean = new Gson().fromJson(response,ParentingHearderBean.class);
                    Message msg = new Message();
                    msg.obj = parentingHearderBean;
                    msg.what = TYPE_HEARD;
                    handler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}

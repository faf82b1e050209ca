/*
 * Shows the homework list for the current school, ten items per page, with a popup grid that
 * filters by class. initView requests the class list and the first page. Pull-to-refresh,
 * load-more and a class pick each adjust page and call getDatas again, which appends every
 * accepted response to datas. listGeneration is bumped whenever the list restarts, and each
 * request captures it, so replies for an abandoned list are dropped. The popup adapter shares the
 * classes list and its selection flags, and this activity handles clicks for the title bar, the
 * popup backdrop and the tv_classname and layout_video ids.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseAppCompatActivity;
import com.renritix.sunbabyyuanzhang.school.babyhomework.adapter.HomeworkAdapter;
import com.renritix.sunbabyyuanzhang.school.babyhomework.adapter.HomeworkPopupAdapter;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.ClassListBean;
import com.renritix.sunbabyyuanzhang.school.babyhomework.bean.HomeworkListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeworkActivity extends BaseAppCompatActivity implements View.OnClickListener {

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
    @BindView(R.id.rv_homework)
    PullLoadMoreRecyclerView rvHomework;
    private List<HomeworkListBean.DataBean> datas = new ArrayList<HomeworkListBean.DataBean>();
    private HomeworkAdapter adapter;
    /**
     * page is the next page to request, starting at 1; pageCount is the page total from the latest
     * response.
     */
    private int page = 1;
    private int pageCount = 1;
    private PopupWindow popupWindow;
    private RecyclerView rvHomeworkPopupwindow;
    private List<ClassListBean.DataBean> classes = new ArrayList<ClassListBean.DataBean>();
    private HomeworkPopupAdapter popupAdapter;
    private FrameLayout layoutHomeworkPopupwindow;
    /**
     * "all" means no classId filter, and it matches the id of the synthetic first entry in
     * classes.
     */
    private String selectedClassId = "all";
    /**
     * Incremented on every list restart; responses that carry an older value are discarded.
     */
    private int listGeneration = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework;
    }

    @Override
    public void initView() {

        commenBack.setVisibility(View.VISIBLE);
        commenRight.setVisibility(View.VISIBLE);
        commenTitle.setText("亲子作业");
        commenRight.setImageResource(R.drawable.homework_selector_classes);
        adapter = new HomeworkAdapter(this);
        rvHomework.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty_homework,null));
        rvHomework.setLinearLayout();
        rvHomework.setAdapter(adapter);
        // The two requests run independently; the popup rebinds classes each time it opens.
        getClasses();
        getDatas();
        commitUserBehavior("job");
    }

    @Override
    public void setListener() {
        commenBack.setOnClickListener(this);
        commenRight.setOnClickListener(this);
        rvHomework.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The generation is bumped before clearing, so pages still in flight for the old
                // list are ignored when they arrive.
                listGeneration++;
                page = 1;
                datas.clear();
                getDatas();
                // The indicator is closed on a delay, not when the response arrives.
                refreshCompleted();
            }

            @Override
            public void onLoadMore() {
                // page advances before the request, and onError steps it back on failure; past the
                // last page nothing is requested, but page stays advanced.
                page++;
                if (pageCount >= page) {
                    getDatas();
                }
                refreshCompleted();
            }
        });
    }

    private void getDatas() {

        StringBuilder url = new StringBuilder("https://app-server.example/sunjobph/api/");
        url.append("nursery/job/listByTeacher.do?")
                .append("schoolId=" + userLoginManager.getCurSchoolId())
                .append("&token=" + userLoginManager.getUserToken())
                .append("&page=" + page)
                .append("&pageSize=" + 10)
                .append("&flagNo=" + 2);

        // The null check keeps a missing id from being sent as the text "null".
        if(selectedClassId!=null&&!selectedClassId.equals("all")){
            url.append("&classId=" + selectedClassId);
        }

        // These are captured so the callback can tell whether the list restarted or moved to
        // another page after this request was sent.
        final int generation = listGeneration;
        final int requestPage = page;

        OkHttpUtils.post().url(url.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (generation != listGeneration) {
                    return;
                }
                // Only the page this request advanced to is rolled back, and never below 1; e.g. a
                // failed page 3 while page is still 3 returns page to 2.
                if (requestPage == page && page > 1) {
                    page--;
                }
                ShowToast("获取作业列表出错");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("wangjing", response);
                if (generation != listGeneration) {
                    return;
                }
                try {
                    final HomeworkListBean bean = new Gson().fromJson(response, HomeworkListBean.class);
                    // pageCount is read before the code check, so it updates even for replies that
                    // aren't successful.
                    pageCount = bean.getAllpagesize();
                    // 1111 is treated as success and 1008 opens showSingleOnDialog; other codes
                    // change nothing else.
                    if (bean.getCode() == 1111) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (bean.getData().get(i).getJobImag() != null && !bean.getData().get(i).getJobImag().isEmpty()) {
                                String url = bean.getData().get(i).getJobImag();
                                // jobImag holds comma-joined entries, so "a.jpg,b.jpg" becomes a
                                // two-item list; null or empty leaves the list field untouched.
                                String[] images = url.split(",");
                                ArrayList<String> imagesList = new ArrayList<String>();
                                for (int j = 0; j < images.length; j++) {
                                    imagesList.add(images[j]);
                                }
                                bean.getData().get(i).setJobImageList(imagesList);
                            }
                        }
                        // Appends instead of replacing, which relies on every restart having
                        // cleared datas; the adapter receives the whole accumulated list.
                        datas.addAll(bean.getData());
                        adapter.setDatas(datas);
                    } else if (bean.getCode() == 1008) {
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getClasses() {

        StringBuilder url = new StringBuilder("https://app-server.example/sunuser/api/");
        url.append("classes/list.do?")
                .append("token=" + userLoginManager.getUserToken())
                .append("&schoolId=" + userLoginManager.getCurSchoolId())
                .append("&gradeId=" + 0);

        OkHttpUtils.post().url(url.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("获取班级列表出错");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("wangjing", "班级列表" + response);
                // Cleared before parsing, so a failed parse leaves classes empty.
                classes.clear();
                try {
                    ClassListBean classListBean = new Gson().fromJson(response, ClassListBean.class);
                    // The "all" entry is added only when at least one class comes back; it goes
                    // first and starts selected, so position 0 removes the filter.
                    if(classListBean.getData().size()>0){
                        ClassListBean.DataBean allClass = new ClassListBean.DataBean();
                        allClass.setClassId("all");
                        allClass.setClassName("全部");
                        allClass.setHasSelected(true);
                        classes.add(allClass);
                        classes.addAll(classListBean.getData());
                    }
                    // The popup adapter exists only after the popup has opened once; until then
                    // showPopupWindow hands it classes.
                    if (popupAdapter != null) {
                        popupAdapter.setDatas(classes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreshCompleted() {
        // Ends the pull or load indicator 500 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rvHomework.setPullLoadMoreCompleted();
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right:
                // Toggles the popup: opens it when it hasn't been created or isn't showing, and
                // closes it otherwise.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    showPopupWindow();
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_classname:
                // The tag is read as an index into classes.
                int selectorPosition = (int) v.getTag();
                selectedClassId = classes.get(selectorPosition).getClassId();
                // Clears every flag and then marks the chosen entry, so exactly one class shows as
                // selected.
                for (int i = 0; i < classes.size(); i++) {
                    classes.get(i).setHasSelected(false);
                }
                classes.get(selectorPosition).setHasSelected(true);
                popupWindow.dismiss();
                // Same restart as pull-to-refresh, but without the refresh indicator.
                listGeneration++;
                page = 1;
                datas.clear();
                getDatas();
                break;
            case R.id.layout_video:
                // The tag carries the video path, which is played fullscreen.
                String path = (String) v.getTag();
                JCVideoPlayerStandard.startFullscreen(HomeworkActivity.this, JCVideoPlayerStandard.class, path);
                break;
            case R.id.layout_homework_popuwindow:
                popupWindow.dismiss();
                break;
        }

    }

    private void showPopupWindow() {
        // A view is inflated on every call, but only the first call uses it; later calls reuse the
        // existing window and adapter.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwidnow_homework_choose_classes, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 0xaa000000 is black with alpha 0xaa, giving a dimmed backdrop behind the class grid.
            ColorDrawable dw = new ColorDrawable(0xaa000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setTouchable(true);
            rvHomeworkPopupwindow = (RecyclerView) view.findViewById(R.id.rv_homework_popuwindow);
            layoutHomeworkPopupwindow = (FrameLayout) view.findViewById(R.id.layout_homework_popuwindow);
            layoutHomeworkPopupwindow.setOnClickListener(this);
            rvHomeworkPopupwindow.setLayoutManager(new GridLayoutManager(this, 3));
            popupAdapter = new HomeworkPopupAdapter(this);
            rvHomeworkPopupwindow.setAdapter(popupAdapter);
        }
        popupWindow.showAsDropDown(findViewById(R.id.commen_title_layout));
        // Rebinding on each open shows the latest classes and selection flags.
        popupAdapter.setDatas(classes);
    }

    @Override
    public void onBackPressed() {
        // A fullscreen video gets to consume the back press before the activity closes.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video when the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}

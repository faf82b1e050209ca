/*
 * Shows the principal's school albums as an expandable list with every group open. initView builds
 * the adapter over an empty shared list and starts an asynchronous POST for the current school's
 * albums. On a code-1111 response, the callback refills that same list in place, copies each
 * entry's album list into its items, attaches the adapter and expands every group. A code-1008
 * response opens a dialog, and any other code or a parse failure leaves the screen unchanged. The
 * back button finishes the activity.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.activity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.adapter.PhotoClassTeacherAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolphoto.bean.PhotoSchoolBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class PhotoClassActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.collected_recycleview)
    ExpandableListView collectedRecycleview;

    /**
     * The same list instance is given to the adapter in initView and refilled in place by
     * onResponse, so it must not be reassigned or the adapter would keep showing the old list.
     */
    private List<PhotoSchoolBean.DataBean.ListBean> photoschoolItemBeen = new ArrayList<>();
    private PhotoClassTeacherAdapter photoClassTeacherAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_photo_class;
    }

    @Override
    public void initView() {
        commenTitle.setText("学校相册");
        commenBack.setVisibility(View.VISIBLE);
        // The adapter is created over the still-empty list but only attached to the view after the
        // first successful response.
        photoClassTeacherAdapter = new PhotoClassTeacherAdapter(photoschoolItemBeen);

        // The request is asynchronous, so initView returns before any album data exists.
        getClassPhoto();
        commitUserBehavior("photos");

    }

    @Override
    public void setListener() {
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    private void getClassPhoto() {
        final StringBuilder url = new StringBuilder();
        // The token and school id are appended unencoded as query parameters, even though the
        // request is sent as a POST.
        url.append("https://photo-api.example/sunjobph/api/")
                .append("nursery/album/principalGainAlbum.do?")
                .append("token=")
                .append(userLoginManager.getUserToken())
                .append("&schoolId=")
                .append(userLoginManager.getCurSchoolId());
        // The full URL carries the user token, so only the endpoint is logged
        Log.d("album", "相册：" + "nursery/album/principalGainAlbum.do");
        OkHttpUtils
                .post()
                .url(url.toString())
                .build()
                .execute(new StringCallback() {
                    // onBefore and onAfter bracket every request, so the progress dialog is shown
                    // and hidden around each call whatever its outcome.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CloseProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("album", "相册：" + response);
                        try {
                            // A malformed body, a null data object or a null list throws inside
                            // this try and is only printed, leaving the previous list contents in
                            // place.
                            PhotoSchoolBean photoSchoolBean = new Gson().fromJson(response, PhotoSchoolBean.class);
                            if (photoSchoolBean.getCode() == 1111) {
                                // Clearing before addAll keeps a repeated call from duplicating
                                // groups.
                                photoschoolItemBeen.clear();
                                photoschoolItemBeen.addAll(photoSchoolBean.getData().getList());
                                for (int i = 0; i < photoschoolItemBeen.size(); i++) {
                                    // Each group's children are taken from its nurseryAlbumList;
                                    // for example, 3 entries with 2, 0 and 5 albums give groups
                                    // with 2, 0 and 5 children.
                                    photoschoolItemBeen.get(i).setItems(photoschoolItemBeen.get(i).getNurseryAlbumList());

                                }
                                // The adapter is attached only after the list is filled, and
                                // expandGroup below depends on an adapter already being set.
                                collectedRecycleview.setAdapter(photoClassTeacherAdapter);
                                // Opens every group: with 3 entries, groups 0, 1 and 2 are
                                // expanded.
                                for (int i = 0; i < photoschoolItemBeen.size(); i++) {
                                    collectedRecycleview.expandGroup(i);
                                }

                            } else if(photoSchoolBean.getCode() == 1008) {
                                // Only codes 1111 and 1008 are handled; any other code is silently
                                // ignored.
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}

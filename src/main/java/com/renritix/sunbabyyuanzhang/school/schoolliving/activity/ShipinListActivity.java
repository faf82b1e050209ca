/*
 * Fetches the current school's camera list from the server and shows it in a two-column grid.
 * initView reads the school id and user token from UserLoginManager, attaches a ShipinListAdapter
 * to the RecyclerView and then calls refresh. refresh posts both values as form parameters. Its
 * callback parses the JSON reply into LivingBean, keeps the first camera for each index code and
 * hands that list to the adapter. A progress dialog is shown when the request starts and closed
 * when it ends.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolliving.adapter.ShipinListAdapter;
import com.renritix.sunbabyyuanzhang.school.schoolliving.bean.LivingBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class ShipinListActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.collected_recycleview)
    RecyclerView collectedRecycleview;
    /**
     * Cameras with unique index codes, in server order; cleared and refilled on each successful
     * response before being handed to the adapter.
     */
    private ArrayList<LivingBean.CameraListBean> tongdaolist=new ArrayList<>();
    private String schoolid;
    private String token;
    private ShipinListAdapter shipinListAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_school_live;
    }

    @Override
    public void initView() {
        // Both values must be set before refresh runs, because refresh sends them as request
        // parameters.
        schoolid=UserLoginManager.getInstance(this).getCurSchoolId();
        token=UserLoginManager.getInstance(this).getUserToken();
        commenTitle.setText("视频列表");
        commenBack.setVisibility(View.VISIBLE);

        // A span count of 2 lays the cameras out two per row.
        GridLayoutManager girdLayoutManager = new GridLayoutManager(this, 2);
        collectedRecycleview.setLayoutManager(girdLayoutManager);
        shipinListAdapter=new ShipinListAdapter();
        collectedRecycleview.setAdapter(shipinListAdapter);
        // The request is made once per initView; onResume only calls super, so returning to the
        // screen does not reload the list.
        refresh();
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }
    private void refresh(){

        String getUrl ="https://server.example/sunuser/api/camera/cameraList.do?";
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("schoolId", schoolid);
        PostFormBuilder formBuilder =OkHttpUtils.post().url(getUrl);
        // Callbacks run in the order onBefore, then onResponse or onError, then onAfter, so the
        // dialog opened here is closed by onAfter either way.
        formBuilder.params(params).build()
                .execute(new StringCallback() {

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
                        // On failure the list and adapter keep whatever they last showed.
                        CloseProgressDialog();
                        e.printStackTrace();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //解析服务器传回的数据
                        try{
                            Gson gson = new Gson();
                            LivingBean liveBean = gson.fromJson(response, LivingBean.class);
                            // ids holds the index codes seen so far, compared as strings, so the
                            // first camera with a code wins; codes A, B, A become A, B.
                            List<String> ids=new ArrayList<>();
                            tongdaolist.clear();
                            // If the reply has no camera list, the resulting exception is caught
                            // below and the adapter is left unchanged.
                            for(int i=0;i<liveBean.getCameraList().size();i++){
                                if(!ids.contains(String.valueOf(liveBean.getCameraList().get(i).getCameraIndexCode()))){
                                    ids.add(String.valueOf(liveBean.getCameraList().get(i).getCameraIndexCode()));
                                    tongdaolist.add(liveBean.getCameraList().get(i));
                                }
                            }
                            // The adapter receives the activity's own list instance, which the
                            // next response clears and refills.
                            shipinListAdapter.setData(tongdaolist);
                        }catch (Exception e){
                            // Malformed JSON is only logged; the user sees no error.
                            e.printStackTrace();
                        }

                    }
                });

    }
}

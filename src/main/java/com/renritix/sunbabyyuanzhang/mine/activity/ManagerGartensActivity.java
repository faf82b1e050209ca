/*
 * Shows the school list held by userLoginManager in a RecyclerView that does not scroll vertically
 * on its own. initView sets the title bar, attaches ManagerGartenAdapter, copies the entries into
 * mSchoolList and hands that list to the adapter. The back arrow closes the screen.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.adapter.ManagerGartenAdapter;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ManagerGartensActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.garten_list)
    RecyclerView gartenList;

    /**
     * Created at declaration so that addAll in initView has a list to fill; it is a separate list
     * holding the same entries as the manager's list.
     */
    private List<UserLoginInfoBean.DataBean.SchoolListBean> mSchoolList = new ArrayList<>();
    private ManagerGartenAdapter managerGartenAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_gartens;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("任职信息");
        // NoScrollLayoutManager switches off vertical scrolling, so drags on the list itself do
        // not move it.
        gartenList.setLayoutManager(new NoScrollLayoutManager(this));
        managerGartenAdapter = new ManagerGartenAdapter();
        gartenList.setAdapter(managerGartenAdapter);
        // addAll throws NullPointerException if getSchoolList returns null, and running initView
        // twice would append the same entries a second time.
        mSchoolList.addAll(userLoginManager.getSchoolList());
        managerGartenAdapter.setData(mSchoolList);
    }

    @Override
    public void setListener() {
    }

    @OnClick(R.id.commen_back)
    public void onClick(View view) {
        // The binding attaches this handler only to the back arrow, so the default branch is not
        // reached through it.
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * A vertical LinearLayoutManager whose canScrollVertically returns false, so the RecyclerView
     * ignores vertical drags and flings.
     */
    private class NoScrollLayoutManager extends LinearLayoutManager {

        /**
         * Creates a vertical LinearLayoutManager
         *
         * @param context Current context, will be used to access resources.
         */
        public NoScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}

/*
 * Shows a demo list of five groups in a vertical RecyclerView through
 * ExpendCheckableRecycleAdapter. Each group holds the same four child entries. initView builds the
 * data by calling makeNotiBeans. That method calls makeGroupBean once for each group name, and
 * each of those calls asks makeChildBeans for a fresh child list.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.adapter.ExpendCheckableRecycleAdapter;
import com.renritix.sunbabyyuanzhang.mine.bean.NotiMutlCheckBean;
import com.renritix.sunbabyyuanzhang.mine.bean.NotiMutlChildBean;

import java.util.Arrays;
import java.util.List;

public class ExpendCheckableRecycleActivity extends BaseActivity {
    @BindView(R.id.expend_checkable_recycle)
    RecyclerView expendCheckableRecycle;
    private ExpendCheckableRecycleAdapter expendCheckableRecycleAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_expend_recycle_activity;
    }

    @Override
    public void initView() {
        // The data is built before the adapter exists and is handed to its constructor; nothing in
        // this class touches the data afterwards.
        expendCheckableRecycleAdapter = new ExpendCheckableRecycleAdapter(makeNotiBeans());
        expendCheckableRecycle.setLayoutManager(new LinearLayoutManager(this));
        expendCheckableRecycle.setAdapter(expendCheckableRecycleAdapter);
    }

    private List<NotiMutlCheckBean> makeNotiBeans() {
        // Arrays.asList returns a fixed-size list, so any later attempt to add or remove a group
        // throws UnsupportedOperationException.
        return Arrays.asList(
                makeGroupBean("阿拉伯"),
                makeGroupBean("阿拉丁"),
                makeGroupBean("神灯"),
                makeGroupBean("唐吉坷德"),
                makeGroupBean("小日本")

        );
    }

    private NotiMutlCheckBean makeGroupBean(String groupName) {
        return new NotiMutlCheckBean(groupName, makeChildBeans());
    }



    /**
     * Each call creates four new child objects, each with false as its second argument, so the
     * five groups share no child instances; being public and static, it needs no activity
     * instance.
     */
    public  static List<NotiMutlChildBean> makeChildBeans() {
        NotiMutlChildBean queen = new NotiMutlChildBean("郭德纲", false);
        NotiMutlChildBean styx = new NotiMutlChildBean("御前", false);
        NotiMutlChildBean reoSpeedwagon = new NotiMutlChildBean("王五", false);
        NotiMutlChildBean boston = new NotiMutlChildBean("赵六", false);
        return Arrays.asList(
                queen, styx, reoSpeedwagon, boston
        );
    }
    @Override
    public void setListener() {

    }
}

/*
 * Supplies only its layout to the base fragment; initView and setListener are empty, so it loads
 * no data and wires no handlers.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFragment;

public class BabyWaitApprovalFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_baby_wait_approval_frgment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {

    }
}

package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

/**
 * 宝宝请假已审批页，同 BabyApprovalFragment
 */
public class BabyApprovaledFragment extends BabyApprovalFragment {
}

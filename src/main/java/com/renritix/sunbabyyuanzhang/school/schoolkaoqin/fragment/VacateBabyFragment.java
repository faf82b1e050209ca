package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.fragment;

/**
 * 宝宝请假页，同 BabyApprovalFragment
 */
public class VacateBabyFragment extends BabyApprovalFragment {
}

/*
 * Response of the approved baby leave list: a code plus one DataBean per class.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 宝宝请假已审批列表 (leaveList.do, audit=yes, type=baby)，按班级分组
 */
public class BabyApprovaledBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String className;
        /**
         * Uses the teacher approved row type, so BabyApprovalExpendableAdapter can pass it
         * straight to TeacherApprovaledAdapter.
         */
        private List<TeacherApprovaledBean.DataBean.ListBean> leaveList;

        public String getClassName() {
            return className;
        }

        public List<TeacherApprovaledBean.DataBean.ListBean> getLeaveList() {
            return leaveList;
        }
    }
}

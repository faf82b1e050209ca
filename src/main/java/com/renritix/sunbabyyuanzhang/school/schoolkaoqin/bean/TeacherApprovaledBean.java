/*
 * Response of the approved teacher leave list, with paging totals. Its ListBean extends the
 * waiting-list row, so an approved row keeps every waiting-row field. It adds the decision state,
 * the refusal text, the submit and decision times, the approver's nickname and a local expand
 * flag.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 老师请假已审批列表 (leaveList.do, audit=yes)
 */
public class TeacherApprovaledBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * allpagesize and count are passed through as received; nothing here checks them against
         * list.size().
         */
        private int allpagesize;
        private int count;
        private List<ListBean> list;

        public int getAllpagesize() {
            return allpagesize;
        }

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * As a subclass, it can be passed wherever a waiting-list ListBean is expected, and it
         * also carries the inherited showRefuseLinear flag.
         */
        public static class ListBean extends TeacherWaitApprovalBean.DataBean.ListBean {
            //"1" 同意, "2" 拒绝
            private String state;
            private String refusal;
            private String addedTime;
            private String consentUserNickName;
            private String consentTime;
            //详情是否展开，只在本地使用
            private transient boolean expend;

            public String getState() {
                return state;
            }

            public String getRefusal() {
                return refusal;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public String getConsentUserNickName() {
                return consentUserNickName;
            }

            public String getConsentTime() {
                return consentTime;
            }

            public boolean isExpend() {
                return expend;
            }

            public void setExpend(boolean expend) {
                this.expend = expend;
            }
        }
    }
}

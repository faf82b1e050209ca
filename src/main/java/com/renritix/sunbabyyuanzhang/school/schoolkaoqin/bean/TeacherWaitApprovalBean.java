/*
 * Response of the waiting teacher leave list: a code, plus a DataBean with paging totals and the
 * rows. Its ListBean is also the base of TeacherApprovaledBean's rows, so any field added here
 * shows up in approved rows too.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 老师请假待审批列表 (leaveList.do, audit=no)
 */
public class TeacherWaitApprovalBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int allpagesize;
        private int count;
        /**
         * Stays null if never assigned, so callers cannot assume an empty list.
         */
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

        public static class ListBean {
            private String leaveId;
            private String userIco;
            private String nickName;
            /**
             * An int here, unlike the string days in DaiShenPiTeacherItem, so an unset value reads
             * as 0.
             */
            private int days;
            private String reason;
            private String category;
            private String startTime;
            private String endTime;
            //拒绝原因输入框是否展开，只在本地使用
            private transient boolean showRefuseLinear;

            public String getLeaveId() {
                return leaveId;
            }

            public String getUserIco() {
                return userIco;
            }

            public String getNickName() {
                return nickName;
            }

            public int getDays() {
                return days;
            }

            public String getReason() {
                return reason;
            }

            public String getCategory() {
                return category;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public boolean isShowRefuseLinear() {
                return showRefuseLinear;
            }

            public void setShowRefuseLinear(boolean showRefuseLinear) {
                this.showRefuseLinear = showRefuseLinear;
            }
        }
    }
}

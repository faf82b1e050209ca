/*
 * Holds one teacher leave entry with the older field names. The outer class has no members of its
 * own, only the nested MsgBean.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

/**
 * 老师请假待审批/已审批条目（旧接口字段）
 */
public class DaiShenPiTeacherItem {

    /**
     * No field is assigned inside the class and there are no setters, so every value is filled
     * from outside, and a field that is never set reads back as null.
     */
    public static class MsgBean {
        private String leave_id;
        private String nickname;
        private String headimg;
        /**
         * days is text here, while TeacherWaitApprovalBean rows carry it as an int.
         */
        private String days;
        private String start_time;
        private String end_time;
        private String reason;
        private String category;
        private String consent_userid;
        private String reasons_for_refusal;

        public String getLeave_id() {
            return leave_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getDays() {
            return days;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getReason() {
            return reason;
        }

        public String getCategory() {
            return category;
        }

        public String getConsent_userid() {
            return consent_userid;
        }

        public String getReasons_for_refusal() {
            return reasons_for_refusal;
        }
    }
}

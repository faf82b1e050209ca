/*
 * Row data for one teacher on leave: display nickname, avatar and approval status string, read
 * only through getters.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

/**
 * 请假老师条目
 */
public class TeacherQingJiaItem {

    public static class MsgBean {
        private String nickname;
        private String headimg;
        //"0" 待审批, "1" 同意, 其他 拒绝
        private String status;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getStatus() {
            return status;
        }
    }
}

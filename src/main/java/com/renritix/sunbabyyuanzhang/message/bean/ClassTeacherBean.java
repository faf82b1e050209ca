/*
 * Holds a response code and a list of classes, each with its name and its teachers, as consumed by
 * ContactsClassTeacherExpendAdapter. It has only getters, so any field that is never assigned
 * reads as null.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 通讯录 班级老师
 */
public class ClassTeacherBean {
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
         * May be null; the teacher adapter then counts the class as having zero children.
         */
        private List<TeacherListBean> teacherList;

        public String getClassName() {
            return className;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class TeacherListBean {
            /**
             * Passed to RongIM.startPrivateChat as the chat target when a teacher row is tapped.
             */
            private String roleId;
            private String nickName;
            private String headImg;
            private String phone;

            public String getRoleId() {
                return roleId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}

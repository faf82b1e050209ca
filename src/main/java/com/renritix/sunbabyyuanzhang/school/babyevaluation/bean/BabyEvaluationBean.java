/*
 * Holds parsed classes, each with a class name, a teachers list from the data and an items list
 * that is filled separately.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.bean;

import java.util.List;

/**
 * Classes of a school, each with its teachers.
 */
public class BabyEvaluationBean {

    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String classname;
        private List<TeachersBean> teachers;
        /**
         * Marked transient, so default Java and Gson serialization skip it; it stays null until
         * setItems is called, and BabyEvaluationAdapter builds its rows from this list rather than
         * from teachers.
         */
        private transient List<TeachersBean> items;

        public String getClassname() {
            return classname;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public List<TeachersBean> getItems() {
            return items;
        }

        public void setItems(List<TeachersBean> items) {
            this.items = items;
        }

        public static class TeachersBean {
            private String userid;
            private String nickname;
            private String headimg;

            public String getUserid() {
                return userid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimg() {
                return headimg;
            }
        }
    }
}

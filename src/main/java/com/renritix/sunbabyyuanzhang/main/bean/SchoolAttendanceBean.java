/*
 * Response holder with a message string and a result carrying two int counts. It has no setters,
 * so values must be written from outside, and a count that is never set reads as 0.
 */
package com.renritix.sunbabyyuanzhang.main.bean;

/**
 * 首页今日请假统计（宝宝/老师）
 */
public class SchoolAttendanceBean {

    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int babyWorkCounts;
        private int teacherWorkCounts;

        public int getBabyWorkCounts() {
            return babyWorkCounts;
        }

        public int getTeacherWorkCounts() {
            return teacherWorkCounts;
        }
    }
}

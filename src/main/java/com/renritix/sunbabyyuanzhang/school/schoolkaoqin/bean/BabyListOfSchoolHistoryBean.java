/*
 * Holds the per-class attendance summary for one date as a list of ResultBean entries. Each entry
 * is a flat set of counts, flags and class identity with plain getters and setters. Nothing is
 * validated or derived, and values are stored exactly as set.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 园长端+历史签到，根据日期拉取班级的考勤记录
 */
public class BabyListOfSchoolHistoryBean {
    /**
     * Null until setResult; getResult hands back that same list reference, so changes made through
     * it affect this bean.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * classBabyCounts : 0  班级宝宝人数   数值
         * schoolWorkCounts : 0  今日上学的宝宝  数值
         * notWorkCounts : 0     今日放学的 跟上面一样宝宝  数值
         * classname : 大一班
         * schoolid : 1
         * id : 1
         * awareness : 0
         */

        private String id; //班级id
        /**
         * The three counts are separate ints with no link enforced between them; a count never set
         * reads 0, so a class with no data shows 0 of 0.
         */
        private int classBabyCounts; //宝宝数量
        private int schoolWorkCounts;//上学所有宝宝数量(两个)
        private int notWorkCounts;//放学所有宝宝数量(两个)
        private String classname;//班级名字
        private String schoolid;
        /**
         * These int flags read 0 when unset, so an unmarked class and one whose value was missing
         * look the same.
         */
        private int schoolCounts; //是否标记过，在关闭补录按钮，并且切换日期的时候
        private int workCounts; //是否在上学考勤
        private int awareness; //智能模式

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public int getClassBabyCounts() {
            return classBabyCounts;
        }

        public void setClassBabyCounts(int classBabyCounts) {
            this.classBabyCounts = classBabyCounts;
        }

        public int getSchoolWorkCounts() {
            return schoolWorkCounts;
        }

        public void setSchoolWorkCounts(int schoolWorkCounts) {
            this.schoolWorkCounts = schoolWorkCounts;
        }

        public int getNotWorkCounts() {
            return notWorkCounts;
        }

        public void setNotWorkCounts(int notWorkCounts) {
            this.notWorkCounts = notWorkCounts;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public int getSchoolCounts() {
            return schoolCounts;
        }

        public void setSchoolCounts(int schoolCounts) {
            this.schoolCounts = schoolCounts;
        }

        public int getWorkCounts() {
            return workCounts;
        }

        public void setWorkCounts(int workCounts) {
            this.workCounts = workCounts;
        }

        public int getAwareness() {
            return awareness;
        }

        public void setAwareness(int awareness) {
            this.awareness = awareness;
        }
    }
}

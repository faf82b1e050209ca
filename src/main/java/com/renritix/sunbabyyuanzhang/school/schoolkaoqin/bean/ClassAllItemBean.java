/*
 * Holds a result string, two int values, two school-wide totals stored as double and a list of
 * per-class rows, each with an id, a name and two int counts. It has getters and setters only, and
 * nothing derives one value from another.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class ClassAllItemBean {

    private String result;
    private int dayAwareness;
    private int mothAwareness;
    /**
     * Both totals are double, so dividing schoolBabyWorkCount by schoolBabysCount gives a
     * fraction: 45.0 / 50.0 = 0.9, where int division of 45 by 50 would give 0. Both start at 0.0,
     * and 0.0 / 0.0 yields NaN rather than throwing.
     */
    private double schoolBabysCount;
    private double schoolBabyWorkCount;
    private List<ClassListBean> classList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getDayAwareness() {
        return dayAwareness;
    }

    public void setDayAwareness(int dayAwareness) {
        this.dayAwareness = dayAwareness;
    }

    public int getMothAwareness() {
        return mothAwareness;
    }

    public void setMothAwareness(int mothAwareness) {
        this.mothAwareness = mothAwareness;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    public double getSchoolBabysCount() {
        return schoolBabysCount;
    }

    public void setSchoolBabysCount(double schoolBabysCount) {
        this.schoolBabysCount = schoolBabysCount;
    }

    public double getSchoolBabyWorkCount() {
        return schoolBabyWorkCount;
    }

    public void setSchoolBabyWorkCount(double schoolBabyWorkCount) {
        this.schoolBabyWorkCount = schoolBabyWorkCount;
    }

    /**
     * Per-class row whose two int counts default to 0. Nothing here sums them into the outer
     * totals.
     */
    public static class ClassListBean {

        private String id;
        private String classname;
        private int workCounts;
        private int notWorkCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNotWorkCount() {
            return notWorkCount;
        }

        public void setNotWorkCount(int notWorkCount) {
            this.notWorkCount = notWorkCount;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public int getWorkCounts() {
            return workCounts;
        }

        public void setWorkCounts(int workCounts) {
            this.workCounts = workCounts;
        }
    }
}

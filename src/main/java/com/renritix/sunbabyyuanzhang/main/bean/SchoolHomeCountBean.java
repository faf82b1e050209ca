/*
 * A plain data holder for one result string and four integer counters, each read and written
 * directly through a getter and setter pair without validation. The counters are primitive ints,
 * so any that are never set read as 0.
 */
package com.renritix.sunbabyyuanzhang.main.bean;

public class SchoolHomeCountBean {

    private String result;
    private int pendingCounts;
    private int unTeacherWorkCounts;
    /**
     * This is the only field here that starts with a capital letter. Its getter and setter keep
     * that spelling as it stands.
     */
    private int TodayTeachersInfromCounts;
    private int schoolBaByDayWorkCount;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getPendingCounts() {
        return pendingCounts;
    }

    public void setPendingCounts(int pendingCounts) {
        this.pendingCounts = pendingCounts;
    }

    public int getSchoolBaByDayWorkCount() {
        return schoolBaByDayWorkCount;
    }

    public void setSchoolBaByDayWorkCount(int schoolBaByDayWorkCount) {
        this.schoolBaByDayWorkCount = schoolBaByDayWorkCount;
    }

    public int getTodayTeachersInfromCounts() {
        return TodayTeachersInfromCounts;
    }

    public void setTodayTeachersInfromCounts(int TodayTeachersInfromCounts) {
        this.TodayTeachersInfromCounts = TodayTeachersInfromCounts;
    }

    public int getUnTeacherWorkCounts() {
        return unTeacherWorkCounts;
    }

    public void setUnTeacherWorkCounts(int unTeacherWorkCounts) {
        this.unTeacherWorkCounts = unTeacherWorkCounts;
    }
}

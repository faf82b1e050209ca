/*
 * Holds a result string, three count-like String values and a list of WorkListBean detail rows,
 * all as plain mutable fields. No method here computes, parses or validates anything. Each getter
 * returns exactly what the matching setter last stored, or null if that setter was never called.
 * Callers fill the object through the setters and read it back through the getters, and toString
 * gives a one-line dump of the top level. Every count is kept as text, so a caller that needs
 * numbers must parse them and handle null or non-numeric input itself.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class BabyYiQianDaoBean {

    /**
     * Kept as String, not a number, so a caller summing or comparing it must parse it first.
     * Integer.parseInt throws NumberFormatException on null, empty or non-digit text.
     */
    private String babyCounts;
    private String result;
    private String workCounts;
    private String awareness;

    /**
     * Builds a single-line dump by plain concatenation. A null field prints as the text null
     * inside the quotes: babyCounts "3" with result unset yields BabyYiQianDaoBean{babyCounts='3',
     * result='null', ..., which looks the same as a field holding the string "null". The workList
     * part comes from the List's own toString. That prints each WorkListBean in Object's default
     * class-name-and-hash form, because the nested class does not override toString. A null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "BabyYiQianDaoBean{" +
                "babyCounts='" + babyCounts + '\'' +
                ", result='" + result + '\'' +
                ", workCounts='" + workCounts + '\'' +
                ", awareness='" + awareness + '\'' +
                ", workList=" + workList +
                '}';
    }

    /**
     * Declared after toString but still an ordinary instance field, since Java fields are visible
     * to every method of the class wherever they appear. It starts as null, so getWorkList returns
     * null until setWorkList is called.
     */
    private List<WorkListBean> workList;

    public String getBabyCounts() {
        return babyCounts;
    }

    public void setBabyCounts(String babyCounts) {
        this.babyCounts = babyCounts;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWorkCounts() {
        return workCounts;
    }

    public void setWorkCounts(String workCounts) {
        this.workCounts = workCounts;
    }

    public String getAwareness() {
        return awareness;
    }

    public void setAwareness(String awareness) {
        this.awareness = awareness;
    }


    /**
     * Returns the stored reference itself, so adding or removing rows through the returned list
     * changes this bean's contents.
     */
    public List<WorkListBean> getWorkList() {
        return workList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here. Passing null clears the rows.
     */
    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * Static nested class, so a row can be created with new BabyYiQianDaoBean.WorkListBean()
     * without an outer instance. Each row is an independent flat record that keeps no link back to
     * the outer bean or to other rows.
     */
    public static class WorkListBean {
        /**
         * Every field in this row is a String that defaults to null. Nothing checks their format,
         * so times, dates and counts stay exactly as they were set.
         */
        private String amEndAttendance;
        private String amEndTime;
        private String amStartAttendance;
        private String amStartTime;
        private String askForLeave;
        private String attendance;
        private String attendanceDate;
        private String babyImg;
        private String childid;
        private String childname;
        private String classid;
        private String classname;
        private String deviceNo;
        private String holidays;
        private String id;
        /**
         * Like the other three int-prefixed time fields, this is typed String, so any ordering or
         * arithmetic on it needs parsing by the caller.
         */
        private String intAmEndTime;
        private String intAmStartTime;
        private String intPmEndTime;
        private String intPmStartTime;
        private String nickname;
        private String normal;
        private String notWorkCount;
        private String pmEndAttendance;
        private String pmEndTime;
        private String pmStartAttendance;
        private String pmStartTime;
        private String punch;
        /**
         * One of five separate punch type fields: punchType and punchType1 to punchType4. Setting
         * one leaves the other four untouched.
         */
        private String punchType;
        private String punchType1;
        private String punchType2;
        private String punchType3;
        private String punchType4;
        private String retroactive;
        private String schoolid;
        private String shuttleImg;
        /**
         * Held apart from askForLeave, and the two are never kept in step: setting one does not
         * change the other. The same holds for strNormal with normal and strRetroactive with
         * retroactive.
         */
        private String strAskForLeave;
        private String strNormal;
        private String strRetroactive;
        private String userid;
        /**
         * This row-level workCount is independent of the outer bean's workCounts, and nothing here
         * totals the rows into it.
         */
        private String workCount;
        private String workTime;

        public String getAmEndAttendance() {
            return amEndAttendance;
        }

        public void setAmEndAttendance(String amEndAttendance) {
            this.amEndAttendance = amEndAttendance;
        }

        public String getAmEndTime() {
            return amEndTime;
        }

        public void setAmEndTime(String amEndTime) {
            this.amEndTime = amEndTime;
        }

        public String getAmStartAttendance() {
            return amStartAttendance;
        }

        public void setAmStartAttendance(String amStartAttendance) {
            this.amStartAttendance = amStartAttendance;
        }

        public String getAmStartTime() {
            return amStartTime;
        }

        public void setAmStartTime(String amStartTime) {
            this.amStartTime = amStartTime;
        }

        public String getAskForLeave() {
            return askForLeave;
        }

        public void setAskForLeave(String askForLeave) {
            this.askForLeave = askForLeave;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public String getBabyImg() {
            return babyImg;
        }

        public void setBabyImg(String babyImg) {
            this.babyImg = babyImg;
        }

        public String getChildid() {
            return childid;
        }

        public void setChildid(String childid) {
            this.childid = childid;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getHolidays() {
            return holidays;
        }

        public void setHolidays(String holidays) {
            this.holidays = holidays;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntAmEndTime() {
            return intAmEndTime;
        }

        public void setIntAmEndTime(String intAmEndTime) {
            this.intAmEndTime = intAmEndTime;
        }

        public String getIntAmStartTime() {
            return intAmStartTime;
        }

        public void setIntAmStartTime(String intAmStartTime) {
            this.intAmStartTime = intAmStartTime;
        }

        public String getIntPmEndTime() {
            return intPmEndTime;
        }

        public void setIntPmEndTime(String intPmEndTime) {
            this.intPmEndTime = intPmEndTime;
        }

        public String getIntPmStartTime() {
            return intPmStartTime;
        }

        public void setIntPmStartTime(String intPmStartTime) {
            this.intPmStartTime = intPmStartTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public String getNotWorkCount() {
            return notWorkCount;
        }

        public void setNotWorkCount(String notWorkCount) {
            this.notWorkCount = notWorkCount;
        }

        public String getPmEndAttendance() {
            return pmEndAttendance;
        }

        public void setPmEndAttendance(String pmEndAttendance) {
            this.pmEndAttendance = pmEndAttendance;
        }

        public String getPmEndTime() {
            return pmEndTime;
        }

        public void setPmEndTime(String pmEndTime) {
            this.pmEndTime = pmEndTime;
        }

        public String getPmStartAttendance() {
            return pmStartAttendance;
        }

        public void setPmStartAttendance(String pmStartAttendance) {
            this.pmStartAttendance = pmStartAttendance;
        }

        public String getPmStartTime() {
            return pmStartTime;
        }

        public void setPmStartTime(String pmStartTime) {
            this.pmStartTime = pmStartTime;
        }

        public String getPunch() {
            return punch;
        }

        public void setPunch(String punch) {
            this.punch = punch;
        }

        public String getPunchType() {
            return punchType;
        }

        public void setPunchType(String punchType) {
            this.punchType = punchType;
        }

        public String getPunchType1() {
            return punchType1;
        }

        public void setPunchType1(String punchType1) {
            this.punchType1 = punchType1;
        }

        public String getPunchType2() {
            return punchType2;
        }

        public void setPunchType2(String punchType2) {
            this.punchType2 = punchType2;
        }

        public String getPunchType3() {
            return punchType3;
        }

        public void setPunchType3(String punchType3) {
            this.punchType3 = punchType3;
        }

        public String getPunchType4() {
            return punchType4;
        }

        public void setPunchType4(String punchType4) {
            this.punchType4 = punchType4;
        }

        public String getRetroactive() {
            return retroactive;
        }

        public void setRetroactive(String retroactive) {
            this.retroactive = retroactive;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getShuttleImg() {
            return shuttleImg;
        }

        public void setShuttleImg(String shuttleImg) {
            this.shuttleImg = shuttleImg;
        }

        public String getStrAskForLeave() {
            return strAskForLeave;
        }

        public void setStrAskForLeave(String strAskForLeave) {
            this.strAskForLeave = strAskForLeave;
        }

        public String getStrNormal() {
            return strNormal;
        }

        public void setStrNormal(String strNormal) {
            this.strNormal = strNormal;
        }

        public String getStrRetroactive() {
            return strRetroactive;
        }

        public void setStrRetroactive(String strRetroactive) {
            this.strRetroactive = strRetroactive;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getWorkCount() {
            return workCount;
        }

        public void setWorkCount(String workCount) {
            this.workCount = workCount;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }
    }
}

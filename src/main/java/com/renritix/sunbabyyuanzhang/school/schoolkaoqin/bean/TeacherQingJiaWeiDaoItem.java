/*
 * Holds a result string, a notWorkCounts string and a list of MsgBean rows, where each row is a
 * flat set of String fields with plain getters and setters. No method checks, parses or links any
 * value. Every count, time and flag is kept as text, so a caller that needs a number must parse it
 * itself. Every field starts as null until its setter is called.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class TeacherQingJiaWeiDaoItem {

    /**
     * Kept as raw text. Nothing in this class compares it or turns it into a status, and it stays
     * null until setResult is called.
     */
    private String result;
    /**
     * A String, not a number. The class never sums the rows' notWorkCount values, so this total
     * and the list can disagree without any check noticing.
     */
    private String notWorkCounts;
    /**
     * Null, not empty, until setMsg is called, so code that iterates getMsg must handle null.
     */
    private List<MsgBean> msg;

    @Override
    public String toString() {
        // Joins the three fields on one line, and null fields print as null. MsgBean does not
        // override toString, so each list entry prints as its class name and hash rather than its
        // fields.
        return "TeacherQingJiaWeiDaoItem{" +
                "result='" + result + '\'' +
                ", notWorkCounts='" + notWorkCounts + '\'' +
                ", msg=" + msg +
                '}';
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNotWorkCounts() {
        return notWorkCounts;
    }

    public void setNotWorkCounts(String notWorkCounts) {
        this.notWorkCounts = notWorkCounts;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<MsgBean> getMsg() {
        return msg;
    }

    /**
     * Keeps the given reference without copying it. Later changes to the caller's list show up
     * here, and passing null makes getMsg return null.
     */
    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * One row of the msg list: 42 String fields with a getter and a setter for each. It has no
     * equals, hashCode or toString of its own, so two rows with the same values are still unequal
     * objects.
     */
    public static class MsgBean {

        private String id;
        private String userid;
        private String nickname;
        private String headimg;
        private String childname;
        private String childid;
        private String schoolid;
        private String classid;
        private String classname;
        private String deviceNo;
        /**
         * retroactive, normal and askForLeave each have a str-prefixed twin. The class keeps the
         * two halves of a pair apart, so setting one never updates the other.
         */
        private String retroactive;
        private String holidays;
        /**
         * workCount and notWorkCount are per-row Strings, separate from the outer notWorkCounts.
         * Nothing adds them up or checks them against that total.
         */
        private String workCount;
        private String notWorkCount;
        private String babyImg;
        private String shuttleImg;
        private String workTime;
        private String strNormal;
        private String strRetroactive;
        private String strAskForLeave;
        private String normal;
        private String askForLeave;
        private String attendance;
        /**
         * The am and pm start and end times each have an int-prefixed twin further down. Despite
         * the prefix, those twins are Strings too, and no conversion happens between the two
         * fields of a pair.
         */
        private String amStartTime;
        private String amEndTime;
        private String pmStartTime;
        private String pmEndTime;
        /**
         * Date kept as text in whatever form it was set. No parsing or validation happens here.
         */
        private String attendanceDate;
        private String intAmStartTime;
        private String intAmEndTime;
        private String intPmStartTime;
        private String intPmEndTime;
        /**
         * punch, punchType and punchType1 to punchType4 are independent Strings, not an array.
         * Code that reads them must name each one, and a null in one says nothing about the
         * others.
         */
        private String punch;
        private String punchType;
        private String punchType1;
        private String punchType2;
        private String punchType3;
        private String punchType4;
        /**
         * One attendance String per time slot, paired by name with amStartTime, amEndTime,
         * pmStartTime and pmEndTime. The class does not tie a slot's time to its attendance value.
         */
        private String amStartAttendance;
        private String pmStartAttendance;
        private String amEndAttendance;
        private String pmEndAttendance;

        public String getId() {
            return id;
        }

        /**
         * Like every setter in this row, it stores the value as given, with no trimming, null
         * check or format check.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        public String getChildid() {
            return childid;
        }

        public void setChildid(String childid) {
            this.childid = childid;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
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

        public String getRetroactive() {
            return retroactive;
        }

        public void setRetroactive(String retroactive) {
            this.retroactive = retroactive;
        }

        public String getHolidays() {
            return holidays;
        }

        public void setHolidays(String holidays) {
            this.holidays = holidays;
        }

        public String getWorkCount() {
            return workCount;
        }

        public void setWorkCount(String workCount) {
            this.workCount = workCount;
        }

        public String getNotWorkCount() {
            return notWorkCount;
        }

        public void setNotWorkCount(String notWorkCount) {
            this.notWorkCount = notWorkCount;
        }

        public String getBabyImg() {
            return babyImg;
        }

        public void setBabyImg(String babyImg) {
            this.babyImg = babyImg;
        }

        public String getShuttleImg() {
            return shuttleImg;
        }

        public void setShuttleImg(String shuttleImg) {
            this.shuttleImg = shuttleImg;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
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

        public String getStrAskForLeave() {
            return strAskForLeave;
        }

        public void setStrAskForLeave(String strAskForLeave) {
            this.strAskForLeave = strAskForLeave;
        }

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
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

        public String getAmStartTime() {
            return amStartTime;
        }

        public void setAmStartTime(String amStartTime) {
            this.amStartTime = amStartTime;
        }

        public String getAmEndTime() {
            return amEndTime;
        }

        public void setAmEndTime(String amEndTime) {
            this.amEndTime = amEndTime;
        }

        public String getPmStartTime() {
            return pmStartTime;
        }

        public void setPmStartTime(String pmStartTime) {
            this.pmStartTime = pmStartTime;
        }

        public String getPmEndTime() {
            return pmEndTime;
        }

        public void setPmEndTime(String pmEndTime) {
            this.pmEndTime = pmEndTime;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        /**
         * Returns the int-prefixed field as a String. Callers that want a number must parse it and
         * handle null or non-numeric text themselves.
         */
        public String getIntAmStartTime() {
            return intAmStartTime;
        }

        public void setIntAmStartTime(String intAmStartTime) {
            this.intAmStartTime = intAmStartTime;
        }

        public String getIntAmEndTime() {
            return intAmEndTime;
        }

        public void setIntAmEndTime(String intAmEndTime) {
            this.intAmEndTime = intAmEndTime;
        }

        public String getIntPmStartTime() {
            return intPmStartTime;
        }

        public void setIntPmStartTime(String intPmStartTime) {
            this.intPmStartTime = intPmStartTime;
        }

        public String getIntPmEndTime() {
            return intPmEndTime;
        }

        public void setIntPmEndTime(String intPmEndTime) {
            this.intPmEndTime = intPmEndTime;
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

        /**
         * The numbered punch types have no ordering rule between them; each getter simply returns
         * its own field.
         */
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

        public String getAmStartAttendance() {
            return amStartAttendance;
        }

        public void setAmStartAttendance(String amStartAttendance) {
            this.amStartAttendance = amStartAttendance;
        }

        public String getPmStartAttendance() {
            return pmStartAttendance;
        }

        public void setPmStartAttendance(String pmStartAttendance) {
            this.pmStartAttendance = pmStartAttendance;
        }

        public String getAmEndAttendance() {
            return amEndAttendance;
        }

        public void setAmEndAttendance(String amEndAttendance) {
            this.amEndAttendance = amEndAttendance;
        }

        public String getPmEndAttendance() {
            return pmEndAttendance;
        }

        /**
         * Last setter of the row. As with the others, passing null clears the value, and
         * getPmEndAttendance then returns null.
         */
        public void setPmEndAttendance(String pmEndAttendance) {
            this.pmEndAttendance = pmEndAttendance;
        }
    }
}

/*
 * Holds a result string, four school-level values stored as text and a list of MsgBean rows. Each
 * row is a flat record of thirty String fields, many split by name into am and pm counts. Data
 * enters only through the setters and leaves through the getters or the top-level toString. No
 * method parses, totals or checks the school-level values against the rows. Because every field is
 * a String, an unset value is null and any arithmetic needs parsing by the caller.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class ClassAllItems {

    private String result;
    private String monthAwareness;
    private String schoolBabysCount;
    /**
     * Separate from monthAwareness. Each has its own setter, and neither is derived from the
     * other.
     */
    private String awarenes;
    private String schoolBabyWorkCount;
    /**
     * Starts null. setMsg keeps the caller's list by reference and getMsg hands back that same
     * list, so changes made through either side affect this bean.
     */
    private List<MsgBean> msg;

    /**
     * Concatenates the five top-level strings and the msg list, with null values printing as null.
     * For example, result "ok" with nothing else set yields ClassAllItems{result='ok',
     * monthAwareness='null', ..., msg=null}. The msg elements print in Object's default
     * class-name-and-hash form because MsgBean does not override toString.
     */
    @Override
    public String toString() {
        return "ClassAllItems{" +
                "result='" + result + '\'' +
                ", monthAwareness='" + monthAwareness + '\'' +
                ", schoolBabysCount='" + schoolBabysCount + '\'' +
                ", awarenes='" + awarenes + '\'' +
                ", schoolBabyWorkCount='" + schoolBabyWorkCount + '\'' +
                ", msg=" + msg +
                '}';
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMonthAwareness() {
        return monthAwareness;
    }

    public void setMonthAwareness(String monthAwareness) {
        this.monthAwareness = monthAwareness;
    }

    public String getSchoolBabysCount() {
        return schoolBabysCount;
    }

    public void setSchoolBabysCount(String schoolBabysCount) {
        this.schoolBabysCount = schoolBabysCount;
    }

    public String getAwarenes() {
        return awarenes;
    }

    public void setAwarenes(String awarenes) {
        this.awarenes = awarenes;
    }

    public String getSchoolBabyWorkCount() {
        return schoolBabyWorkCount;
    }

    public void setSchoolBabyWorkCount(String schoolBabyWorkCount) {
        this.schoolBabyWorkCount = schoolBabyWorkCount;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * Static nested row type that can be created without a ClassAllItems instance. It does not
     * override toString, equals or hashCode, so two rows with identical field values are still
     * unequal under equals.
     */
    public static class MsgBean {

        private String amSignBackSupplementCount;
        /**
         * A row-level field, distinct from the outer bean's schoolBabysCount and from this row's
         * own schoolBabyWorkCount. Nothing copies values between them.
         */
        private String shoolBabysCount;
        private String pMNormal;
        private String schoolid;
        private String babysCount;
        /**
         * amWorkCount, pmWorkCount and workCount are independent fields, and nothing checks that
         * the am and pm values add up to workCount.
         */
        private String pmWorkCount;
        private String pMLateCount;
        private String id;
        private String workCount;
        private String pMEarlyRetirement;
        private String chatroomid;
        private String classlogo;
        private String relatedareas;
        private String classname;
        private String userCount;
        private String schoolBabyWorkCount;
        private String aMEarlyRetirement;
        private String aMNormal;
        private String attendance;
        private String notWorkCount;
        private String amWorkCount;
        private String aMLateCount;
        private String pmSignBackSupplementCount;
        private String teachersCount;
        /**
         * The four supplement counts (am and pm check-in and sign-back) each have their own field
         * and setter, and nothing here sums them.
         */
        private String amCheckInSupplementCount;
        private String pmAttendance;
        private String absenteeism;
        private String pmCheckInSupplementCount;

        /**
         * Accessors for the aM- and pM-prefixed fields keep the field's lowercase first letter
         * after get or set, as in getaMEarlyRetirement. Callers must use these exact names, not
         * getAMEarlyRetirement.
         */
        public String getaMEarlyRetirement() {
            return aMEarlyRetirement;
        }

        public void setaMEarlyRetirement(String aMEarlyRetirement) {
            this.aMEarlyRetirement = aMEarlyRetirement;
        }

        public String getaMLateCount() {
            return aMLateCount;
        }

        public void setaMLateCount(String aMLateCount) {
            this.aMLateCount = aMLateCount;
        }

        public String getaMNormal() {
            return aMNormal;
        }

        public void setaMNormal(String aMNormal) {
            this.aMNormal = aMNormal;
        }

        public String getAbsenteeism() {
            return absenteeism;
        }

        public void setAbsenteeism(String absenteeism) {
            this.absenteeism = absenteeism;
        }

        public String getAmCheckInSupplementCount() {
            return amCheckInSupplementCount;
        }

        public void setAmCheckInSupplementCount(String amCheckInSupplementCount) {
            this.amCheckInSupplementCount = amCheckInSupplementCount;
        }

        /**
         * Reads amNotWorkCount, which is declared further down the class. Java resolves fields by
         * class scope, so the declaration's position has no effect, and the value stays null until
         * setAmNotWorkCount runs.
         */
        public String getAmNotWorkCount() {
            return amNotWorkCount;
        }

        public void setAmNotWorkCount(String amNotWorkCount) {
            this.amNotWorkCount = amNotWorkCount;
        }

        public String getAmSignBackSupplementCount() {
            return amSignBackSupplementCount;
        }

        public void setAmSignBackSupplementCount(String amSignBackSupplementCount) {
            this.amSignBackSupplementCount = amSignBackSupplementCount;
        }

        public String getAmWorkCount() {
            return amWorkCount;
        }

        public void setAmWorkCount(String amWorkCount) {
            this.amWorkCount = amWorkCount;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }

        public String getBabysCount() {
            return babysCount;
        }

        public void setBabysCount(String babysCount) {
            this.babysCount = babysCount;
        }

        public String getChatroomid() {
            return chatroomid;
        }

        public void setChatroomid(String chatroomid) {
            this.chatroomid = chatroomid;
        }

        public String getClasslogo() {
            return classlogo;
        }

        public void setClasslogo(String classlogo) {
            this.classlogo = classlogo;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNotWorkCount() {
            return notWorkCount;
        }

        public void setNotWorkCount(String notWorkCount) {
            this.notWorkCount = notWorkCount;
        }

        /**
         * The am and pm not-work counts are stored apart from notWorkCount, and setting either one
         * does not update that combined field.
         */
        private String amNotWorkCount;

        public String getPmNotWorkCount() {
            return pmNotWorkCount;
        }

        public void setPmNotWorkCount(String pmNotWorkCount) {
            this.pmNotWorkCount = pmNotWorkCount;
        }

        private String pmNotWorkCount;

        public String getPmAttendance() {
            return pmAttendance;
        }

        public void setPmAttendance(String pmAttendance) {
            this.pmAttendance = pmAttendance;
        }

        public String getPmCheckInSupplementCount() {
            return pmCheckInSupplementCount;
        }

        public void setPmCheckInSupplementCount(String pmCheckInSupplementCount) {
            this.pmCheckInSupplementCount = pmCheckInSupplementCount;
        }

        public String getPmSignBackSupplementCount() {
            return pmSignBackSupplementCount;
        }

        public void setPmSignBackSupplementCount(String pmSignBackSupplementCount) {
            this.pmSignBackSupplementCount = pmSignBackSupplementCount;
        }

        public String getpMEarlyRetirement() {
            return pMEarlyRetirement;
        }

        public void setpMEarlyRetirement(String pMEarlyRetirement) {
            this.pMEarlyRetirement = pMEarlyRetirement;
        }

        public String getpMLateCount() {
            return pMLateCount;
        }

        public void setpMLateCount(String pMLateCount) {
            this.pMLateCount = pMLateCount;
        }

        public String getpMNormal() {
            return pMNormal;
        }

        public void setpMNormal(String pMNormal) {
            this.pMNormal = pMNormal;
        }

        public String getPmWorkCount() {
            return pmWorkCount;
        }

        public void setPmWorkCount(String pmWorkCount) {
            this.pmWorkCount = pmWorkCount;
        }

        public String getRelatedareas() {
            return relatedareas;
        }

        public void setRelatedareas(String relatedareas) {
            this.relatedareas = relatedareas;
        }

        public String getSchoolBabyWorkCount() {
            return schoolBabyWorkCount;
        }

        public void setSchoolBabyWorkCount(String schoolBabyWorkCount) {
            this.schoolBabyWorkCount = schoolBabyWorkCount;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getShoolBabysCount() {
            return shoolBabysCount;
        }

        public void setShoolBabysCount(String shoolBabysCount) {
            this.shoolBabysCount = shoolBabysCount;
        }

        public String getTeachersCount() {
            return teachersCount;
        }

        public void setTeachersCount(String teachersCount) {
            this.teachersCount = teachersCount;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getWorkCount() {
            return workCount;
        }

        public void setWorkCount(String workCount) {
            this.workCount = workCount;
        }
    }
}

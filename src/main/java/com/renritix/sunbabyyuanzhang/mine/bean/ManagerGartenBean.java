/*
 * Data holder for a server reply: a result string plus a list of MsgBean records. Each record
 * carries a class's id, name, logo, chat room, school id and related areas. It also holds head
 * counts and a set of integer counters split into morning (am) and afternoon (pm) groups. There is
 * no logic beyond plain getters and setters.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

import java.util.List;

public class ManagerGartenBean {

    /**
     * Kept as raw text; nothing here interprets it.
     */
    private String result;

    /**
     * Stays null if never set, so callers should check before iterating.
     */
    private List<MsgBean> msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * One record per class. Int counters default to 0 and String fields to null when never set.
     */
    public static class MsgBean {
        /**
         * The am counters start here. Field names keep the lower-case a, which matters for mappers
         * that match JSON keys to field names exactly.
         */
        private int aMEarlyRetirement;
        private int aMLateCount;
        private int aMNormal;
        private int absenteeism;
        private int amCheckInSupplementCount;
        private int amNotWorkCount;
        private int amSignBackSupplementCount;
        private int amWorkCount;
        /**
         * Typed as Object, so any JSON shape is held without conversion and callers must inspect
         * or cast it.
         */
        private Object attendance;
        private int babysCount;
        private String chatroomid;
        private String classlogo;
        private String classname;
        /**
         * The id is a String, not a number, so comparisons need equals rather than ==.
         */
        private String id;
        /**
         * The pm counters mirror the am group field for field.
         */
        private int pMEarlyRetirement;
        private int pMLateCount;
        private int pMNormal;
        /**
         * Like attendance, this is an untyped Object for the afternoon.
         */
        private Object pmAttendance;
        private int pmCheckInSupplementCount;
        private int pmNotWorkCount;
        private int pmSignBackSupplementCount;
        private int pmWorkCount;
        private String relatedareas;
        private String schoolid;
        private int teachersCount;
        private int userCount;
        private int workCount;

        /**
         * The accessor capitalizes the first two letters. A JavaBeans property lookup therefore
         * sees "AMEarlyRetirement", while the field is "aMEarlyRetirement".
         */
        public int getAMEarlyRetirement() {
            return aMEarlyRetirement;
        }

        public void setAMEarlyRetirement(int aMEarlyRetirement) {
            this.aMEarlyRetirement = aMEarlyRetirement;
        }

        public int getAMLateCount() {
            return aMLateCount;
        }

        public void setAMLateCount(int aMLateCount) {
            this.aMLateCount = aMLateCount;
        }

        public int getAMNormal() {
            return aMNormal;
        }

        public void setAMNormal(int aMNormal) {
            this.aMNormal = aMNormal;
        }

        public int getAbsenteeism() {
            return absenteeism;
        }

        public void setAbsenteeism(int absenteeism) {
            this.absenteeism = absenteeism;
        }

        public int getAmCheckInSupplementCount() {
            return amCheckInSupplementCount;
        }

        public void setAmCheckInSupplementCount(int amCheckInSupplementCount) {
            this.amCheckInSupplementCount = amCheckInSupplementCount;
        }

        public int getAmNotWorkCount() {
            return amNotWorkCount;
        }

        public void setAmNotWorkCount(int amNotWorkCount) {
            this.amNotWorkCount = amNotWorkCount;
        }

        public int getAmSignBackSupplementCount() {
            return amSignBackSupplementCount;
        }

        public void setAmSignBackSupplementCount(int amSignBackSupplementCount) {
            this.amSignBackSupplementCount = amSignBackSupplementCount;
        }

        public int getAmWorkCount() {
            return amWorkCount;
        }

        public void setAmWorkCount(int amWorkCount) {
            this.amWorkCount = amWorkCount;
        }

        /**
         * Returns whatever object was stored, with no copy or conversion.
         */
        public Object getAttendance() {
            return attendance;
        }

        public void setAttendance(Object attendance) {
            this.attendance = attendance;
        }

        public int getBabysCount() {
            return babysCount;
        }

        public void setBabysCount(int babysCount) {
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

        /**
         * Same naming split as the am accessors: property "PMEarlyRetirement" against field
         * "pMEarlyRetirement".
         */
        public int getPMEarlyRetirement() {
            return pMEarlyRetirement;
        }

        public void setPMEarlyRetirement(int pMEarlyRetirement) {
            this.pMEarlyRetirement = pMEarlyRetirement;
        }

        public int getPMLateCount() {
            return pMLateCount;
        }

        public void setPMLateCount(int pMLateCount) {
            this.pMLateCount = pMLateCount;
        }

        public int getPMNormal() {
            return pMNormal;
        }

        public void setPMNormal(int pMNormal) {
            this.pMNormal = pMNormal;
        }

        /**
         * Callers must cast the result, as with getAttendance.
         */
        public Object getPmAttendance() {
            return pmAttendance;
        }

        public void setPmAttendance(Object pmAttendance) {
            this.pmAttendance = pmAttendance;
        }

        public int getPmCheckInSupplementCount() {
            return pmCheckInSupplementCount;
        }

        public void setPmCheckInSupplementCount(int pmCheckInSupplementCount) {
            this.pmCheckInSupplementCount = pmCheckInSupplementCount;
        }

        public int getPmNotWorkCount() {
            return pmNotWorkCount;
        }

        public void setPmNotWorkCount(int pmNotWorkCount) {
            this.pmNotWorkCount = pmNotWorkCount;
        }

        public int getPmSignBackSupplementCount() {
            return pmSignBackSupplementCount;
        }

        public void setPmSignBackSupplementCount(int pmSignBackSupplementCount) {
            this.pmSignBackSupplementCount = pmSignBackSupplementCount;
        }

        public int getPmWorkCount() {
            return pmWorkCount;
        }

        public void setPmWorkCount(int pmWorkCount) {
            this.pmWorkCount = pmWorkCount;
        }

        public String getRelatedareas() {
            return relatedareas;
        }

        public void setRelatedareas(String relatedareas) {
            this.relatedareas = relatedareas;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public int getTeachersCount() {
            return teachersCount;
        }

        /**
         * The setters store the value as given, with no range check, so negative counts are kept.
         */
        public void setTeachersCount(int teachersCount) {
            this.teachersCount = teachersCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        /**
         * workCount stands alone, beside the am and pm work counts; no code here relates them.
         */
        public int getWorkCount() {
            return workCount;
        }

        public void setWorkCount(int workCount) {
            this.workCount = workCount;
        }
    }
}

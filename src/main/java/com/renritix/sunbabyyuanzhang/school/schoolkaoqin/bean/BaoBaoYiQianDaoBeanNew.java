/*
 * Holds a result string, four int totals and two lists that split child records into two groups.
 * One group carries four time-and-type String pairs; the other carries identity fields only.
 * Unlike the String-based beans alongside it, the totals here are int, so an unset total reads as
 * 0 and cannot be told apart from a real zero. No method cross-checks the totals against the list
 * sizes. Callers that need them to agree must compare, for example, babysAttendanceCounts with
 * babysListAttendance.size() themselves.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class BaoBaoYiQianDaoBeanNew {

    private String result;
    /**
     * The int fields default to 0 and change only through their setters, which accept any value,
     * including negatives.
     */
    private int babysNotAttendanceCounts;
    private int workBabysCounts;
    private int awareness;
    private int babysAttendanceCounts;
    /**
     * Both lists start null and are stored and returned by reference with no copying, so edits
     * made through a getter's result change this bean.
     */
    private List<BabysListAttendanceBean> babysListAttendance;
    private List<BabysListNotAttendanceBean> babysListNotAttendance;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getBabysNotAttendanceCounts() {
        return babysNotAttendanceCounts;
    }

    public void setBabysNotAttendanceCounts(int babysNotAttendanceCounts) {
        this.babysNotAttendanceCounts = babysNotAttendanceCounts;
    }

    public int getWorkBabysCounts() {
        return workBabysCounts;
    }

    public void setWorkBabysCounts(int workBabysCounts) {
        this.workBabysCounts = workBabysCounts;
    }

    public int getAwareness() {
        return awareness;
    }

    public void setAwareness(int awareness) {
        this.awareness = awareness;
    }

    public int getBabysAttendanceCounts() {
        return babysAttendanceCounts;
    }

    public void setBabysAttendanceCounts(int babysAttendanceCounts) {
        this.babysAttendanceCounts = babysAttendanceCounts;
    }

    public List<BabysListAttendanceBean> getBabysListAttendance() {
        return babysListAttendance;
    }

    public void setBabysListAttendance(List<BabysListAttendanceBean> babysListAttendance) {
        this.babysListAttendance = babysListAttendance;
    }

    public List<BabysListNotAttendanceBean> getBabysListNotAttendance() {
        return babysListNotAttendance;
    }

    public void setBabysListNotAttendance(List<BabysListNotAttendanceBean> babysListNotAttendance) {
        this.babysListNotAttendance = babysListNotAttendance;
    }

    /**
     * After the identity fields come four name-paired String fields: amCheckIn/amCheckInType,
     * amSignBack/amSignBackType, pmCheckIn/pmCheckInType and pmSignBack/pmSignBackType. Each field
     * is set on its own, so a time can be present while its type is null, or the reverse.
     */
    public static class BabysListAttendanceBean {

        /**
         * babyid is an int that defaults to 0 when unset, so a 0 read back may be a real id or no
         * value at all.
         */
        private int babyid;
        private String schoolid;
        private String childname;
        private String babyheadimg;
        private String amCheckIn;
        private String amCheckInType;
        private String amSignBack;
        private String amSignBackType;
        private String pmCheckIn;
        private String pmCheckInType;
        private String pmSignBack;
        private String pmSignBackType;

        public String getPmCheckInType() {
            return pmCheckInType;
        }

        public void setPmCheckInType(String pmCheckInType) {
            this.pmCheckInType = pmCheckInType;
        }

        public int getBabyid() {
            return babyid;
        }

        public void setBabyid(int babyid) {
            this.babyid = babyid;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getAmCheckIn() {
            return amCheckIn;
        }

        public void setAmCheckIn(String amCheckIn) {
            this.amCheckIn = amCheckIn;
        }

        public String getPmSignBackType() {
            return pmSignBackType;
        }

        public void setPmSignBackType(String pmSignBackType) {
            this.pmSignBackType = pmSignBackType;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        public String getPmSignBack() {
            return pmSignBack;
        }

        public void setPmSignBack(String pmSignBack) {
            this.pmSignBack = pmSignBack;
        }

        public String getAmCheckInType() {
            return amCheckInType;
        }

        public void setAmCheckInType(String amCheckInType) {
            this.amCheckInType = amCheckInType;
        }

        public String getAmSignBack() {
            return amSignBack;
        }

        public void setAmSignBack(String amSignBack) {
            this.amSignBack = amSignBack;
        }

        public String getAmSignBackType() {
            return amSignBackType;
        }

        public void setAmSignBackType(String amSignBackType) {
            this.amSignBackType = amSignBackType;
        }

        public String getBabyheadimg() {
            return babyheadimg;
        }

        public void setBabyheadimg(String babyheadimg) {
            this.babyheadimg = babyheadimg;
        }

        public String getPmCheckIn() {
            return pmCheckIn;
        }

        public void setPmCheckIn(String pmCheckIn) {
            this.pmCheckIn = pmCheckIn;
        }
    }

    /**
     * Has the same babyid, schoolid, childname and babyheadimg fields as BabysListAttendanceBean
     * but is a separate type with no common supertype besides Object. Code handling both lists
     * therefore needs separate paths or a copy between the types.
     */
    public static class BabysListNotAttendanceBean {

        private int babyid;
        private String schoolid;
        private String childname;
        private String babyheadimg;

        public int getBabyid() {
            return babyid;
        }

        public void setBabyid(int babyid) {
            this.babyid = babyid;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        public String getBabyheadimg() {
            return babyheadimg;
        }

        public void setBabyheadimg(String babyheadimg) {
            this.babyheadimg = babyheadimg;
        }
    }
}

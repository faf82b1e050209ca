/*
 * Holds a teacher attendance summary: a result string, four separate counts, and two lists of
 * nested entries. One entry type has three string fields, and the other has thirteen string fields
 * for morning and afternoon check-in and sign-back. Every field has a plain getter and setter with
 * no checks, so unset ints read as 0 and unset strings and lists read as null.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class AttendanceTeacherBean {

    private String result;
    /**
     * The four counts are stored independently, and nothing here keeps them in line with the sizes
     * of the two lists, so teachersListAttendanceCounts need not equal
     * teachersListAttendance.size().
     */
    private int teachersListAttendanceCounts;
    private int workTeachersCounts;
    private int teachersNotAttendanceCounts;
    private int teacherCounts;
    /**
     * Null until set; the setter keeps the caller's list reference, so changes made to that list
     * later also show through the getter.
     */
    private List<TeachersListNotAttendanceBean> teachersListNotAttendance;
    private List<TeachersListAttendanceBean> teachersListAttendance;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getTeachersListAttendanceCounts() {
        return teachersListAttendanceCounts;
    }

    /**
     * Accepts any int, including negatives, and enforces no range.
     */
    public void setTeachersListAttendanceCounts(int teachersListAttendanceCounts) {
        this.teachersListAttendanceCounts = teachersListAttendanceCounts;
    }

    public int getWorkTeachersCounts() {
        return workTeachersCounts;
    }

    public void setWorkTeachersCounts(int workTeachersCounts) {
        this.workTeachersCounts = workTeachersCounts;
    }

    public int getTeachersNotAttendanceCounts() {
        return teachersNotAttendanceCounts;
    }

    public void setTeachersNotAttendanceCounts(int teachersNotAttendanceCounts) {
        this.teachersNotAttendanceCounts = teachersNotAttendanceCounts;
    }

    public int getTeacherCounts() {
        return teacherCounts;
    }

    /**
     * teacherCounts is not derived from the other counts, and the setter stores exactly what it is
     * given.
     */
    public void setTeacherCounts(int teacherCounts) {
        this.teacherCounts = teacherCounts;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * contents.
     */
    public List<TeachersListNotAttendanceBean> getTeachersListNotAttendance() {
        return teachersListNotAttendance;
    }

    public void setTeachersListNotAttendance(List<TeachersListNotAttendanceBean> teachersListNotAttendance) {
        this.teachersListNotAttendance = teachersListNotAttendance;
    }

    public List<TeachersListAttendanceBean> getTeachersListAttendance() {
        return teachersListAttendance;
    }

    public void setTeachersListAttendance(List<TeachersListAttendanceBean> teachersListAttendance) {
        this.teachersListAttendance = teachersListAttendance;
    }

    /**
     * An entry with only nickname, headimg and userid, and no time or type fields.
     */
    public static class TeachersListNotAttendanceBean {

        private String nickname;
        private String headimg;
        private String userid;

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

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Every field here is a String, including the check-in and sign-back values and their types,
     * so any time or code arrives as text and is never parsed in this class.
     */
    public static class TeachersListAttendanceBean {

        /**
         * Each morning and afternoon step has a value field and a matching Type field, for example
         * amCheckIn with amCheckInType and pmSignBack with pmSignBackType.
         */
        private String pmCheckInType;
        private String amCheckIn;
        private String amCheckInType;
        private String amSignBackType;
        private String classname;
        private String pmSignBackType;
        private String headimg;
        private String nickname;
        /**
         * id is kept separately from userid, and both are plain text.
         */
        private String id;
        private String pmSignBack;
        private String pmCheckIn;
        private String userid;
        private String amSignBack;

        public String getPmCheckInType() {
            return pmCheckInType;
        }

        public void setPmCheckInType(String pmCheckInType) {
            this.pmCheckInType = pmCheckInType;
        }

        public String getAmCheckIn() {
            return amCheckIn;
        }

        public void setAmCheckIn(String amCheckIn) {
            this.amCheckIn = amCheckIn;
        }

        public String getAmCheckInType() {
            return amCheckInType;
        }

        public void setAmCheckInType(String amCheckInType) {
            this.amCheckInType = amCheckInType;
        }

        public String getAmSignBackType() {
            return amSignBackType;
        }

        public void setAmSignBackType(String amSignBackType) {
            this.amSignBackType = amSignBackType;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getPmSignBackType() {
            return pmSignBackType;
        }

        public void setPmSignBackType(String pmSignBackType) {
            this.pmSignBackType = pmSignBackType;
        }

        /**
         * Uses the same headimg name as TeachersListNotAttendanceBean, but the two types share no
         * code, so each is set on its own.
         */
        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPmSignBack() {
            return pmSignBack;
        }

        public void setPmSignBack(String pmSignBack) {
            this.pmSignBack = pmSignBack;
        }

        public String getPmCheckIn() {
            return pmCheckIn;
        }

        public void setPmCheckIn(String pmCheckIn) {
            this.pmCheckIn = pmCheckIn;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getAmSignBack() {
            return amSignBack;
        }

        public void setAmSignBack(String amSignBack) {
            this.amSignBack = amSignBack;
        }
    }
}

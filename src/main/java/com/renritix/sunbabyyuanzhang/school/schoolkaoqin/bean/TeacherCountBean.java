/*
 * Holds a teacher attendance summary: a result string, four int counts, a flat list of
 * TeachersListNotAttendanceBean entries and a list grouped by class name in
 * TeachersListAttendanceBean. Each group holds a class name and its own list of
 * ClassesTeachersAttendanceBean records, so reaching one teacher's record goes through two lists.
 * All classes only store and return values, and no count is computed from any list.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 教师考勤实体对象
 */

public class TeacherCountBean {

    /**
     * A plain String with no parsing, unlike the boolean success flag used by the envelope in
     * TeacherAttendanceDataBean.
     */
    private String result;
    /**
     * The four counts are set separately and never checked against each other or against the
     * lists. For example, teacherCounts 12 with 9 attended and 2 not attended is accepted as is.
     */
    private int teachersAttendanceCounts;
    private int workTeachersCounts;
    private int teachersNotAttendanceCounts;
    private int teacherCounts;
    /**
     * Null until set. The getter returns this same list object, so adding to the returned list
     * changes this bean.
     */
    private List<TeachersListNotAttendanceBean> teachersListNotAttendance;
    /**
     * Outer list of class groups. An empty outer list and a group whose inner list is empty or
     * null are all possible, and callers iterating both levels must handle each case.
     */
    private List<TeachersListAttendanceBean> teachersListAttendance;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getTeachersAttendanceCounts() {
        return teachersAttendanceCounts;
    }

    public void setTeachersAttendanceCounts(int teachersAttendanceCounts) {
        this.teachersAttendanceCounts = teachersAttendanceCounts;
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

    public void setTeacherCounts(int teacherCounts) {
        this.teacherCounts = teacherCounts;
    }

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
     * Minimal record holding headimg, nickname and userid strings. A field that is never set stays
     * null, since nothing fills in defaults.
     */
    public static class TeachersListNotAttendanceBean {

        private String headimg;
        private String nickname;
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
     * Groups attendance records under one classname. Nothing checks that each record's own
     * classname matches the group's.
     */
    public static class TeachersListAttendanceBean {

        private String classname;
        private List<ClassesTeachersAttendanceBean> classesTeachersAttendance;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public List<ClassesTeachersAttendanceBean> getClassesTeachersAttendance() {
            return classesTeachersAttendance;
        }

        public void setClassesTeachersAttendance(List<ClassesTeachersAttendanceBean> classesTeachersAttendance) {
            this.classesTeachersAttendance = classesTeachersAttendance;
        }

        /**
         * Every field here is a String, including the flags and types, while the per-day records
         * in the other beans use int for the four flags and four types. Converting between them
         * needs parsing, and Integer.parseInt throws NumberFormatException on null or non-numeric
         * text.
         */
        public static class ClassesTeachersAttendanceBean {

            /**
             * amCheckIn, amSignBack, pmCheckIn and pmSignBack each pair with a matching Type
             * field. The two halves of a pair are set independently, so one can be filled while
             * the other stays null.
             */
            private String amCheckIn;
            private String amCheckInType;
            private String amSignBack;
            private String amSignBackType;
            private String classname;
            private String headimg;
            /**
             * id and userid are separate strings, and neither is filled from the other.
             */
            private String id;
            private String nickname;
            private String pmCheckIn;
            private String pmCheckInType;
            private String pmSignBack;
            private String pmSignBackType;
            private String userid;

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

            public String getPmSignBackType() {
                return pmSignBackType;
            }

            public void setPmSignBackType(String pmSignBackType) {
                this.pmSignBackType = pmSignBackType;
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

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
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

            public String getPmCheckIn() {
                return pmCheckIn;
            }

            public void setPmCheckIn(String pmCheckIn) {
                this.pmCheckIn = pmCheckIn;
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

            public String getAmSignBack() {
                return amSignBack;
            }

            public void setAmSignBack(String amSignBack) {
                this.amSignBack = amSignBack;
            }
        }
    }
}

/*
 * Holds one attendance result as nested plain objects. The outer class is an envelope with a
 * success flag, a numeric code, a message and a ResultBean. ResultBean carries two counts, an icon
 * path and three lists: TeachersWorkBean entries, TeachersNotWorkBean entries and
 * TeacherQingJiaItem.MsgBean entries. Every class only stores values through setters and hands
 * them back through getters, with no checks and no logic, so whatever fills an instance decides
 * its contents. Nothing ties the counts to the list sizes, and fields left unset keep Java
 * defaults: false, 0 or null.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 教师签到数据
 */

public class TeacherAttendanceDataBean {

    /**
     * Defaults to false when never set. Nothing here relates it to code or message, so a caller
     * that needs both must read each one.
     */
    private boolean success;
    /**
     * Plain int with no range check. An unset instance reads as 0, which cannot be told apart from
     * an explicitly stored 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setResult is called, so callers must null-check getResult before reaching
     * the counts or lists.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the given reference as is, so later changes made to that ResultBean show through
     * getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Groups the figures for one result as int totals and the teachers split into lists. The class
     * keeps no link between a count and the size of any list.
     */
    public static class ResultBean {

        /**
         * Held as a plain string with no format check.
         */
        private String icoPath;
        /**
         * Independent of the lists below. For example, teachersCounts can be 10 while the three
         * lists hold 4, 5 and 1 entries, or any other sizes, since nothing sums them.
         */
        private int teachersCounts;
        /**
         * Not derived from teachersWork. Anyone changing either value must update the other by
         * hand if the two are meant to agree.
         */
        private int teachersWorkCounts;
        /**
         * Null until set. getTeachersWork returns this same list object, so adding to or removing
         * from the returned list changes this bean's state.
         */
        private List<TeachersWorkBean> teachersWork;
        /**
         * Same sharing as teachersWork: the getter hands out the stored list itself, and a null
         * here means the setter was never called or was given null.
         */
        private List<TeachersNotWorkBean> teachersNotWork;
        /**
         * Teachers whose leave request covers the day, with the request's status.
         */
        private List<TeacherQingJiaItem.MsgBean> teachersLeavel;

        public int getTeachersCounts() {
            return teachersCounts;
        }

        public void setTeachersCounts(int teachersCounts) {
            this.teachersCounts = teachersCounts;
        }

        public String getIcoPath() {
            return icoPath;
        }

        public void setIcoPath(String icoPath) {
            this.icoPath = icoPath;
        }

        public int getTeachersWorkCounts() {
            return teachersWorkCounts;
        }

        public void setTeachersWorkCounts(int teachersWorkCounts) {
            this.teachersWorkCounts = teachersWorkCounts;
        }

        public List<TeachersWorkBean> getTeachersWork() {
            return teachersWork;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so the caller and this bean share one
         * list from then on.
         */
        public void setTeachersWork(List<TeachersWorkBean> teachersWork) {
            this.teachersWork = teachersWork;
        }

        public List<TeachersNotWorkBean> getTeachersNotWork() {
            return teachersNotWork;
        }

        public void setTeachersNotWork(List<TeachersNotWorkBean> teachersNotWork) {
            this.teachersNotWork = teachersNotWork;
        }

        public List<TeacherQingJiaItem.MsgBean> getTeachersLeavel() {
            return teachersLeavel;
        }

        public void setTeachersLeavel(List<TeacherQingJiaItem.MsgBean> teachersLeavel) {
            this.teachersLeavel = teachersLeavel;
        }

        /**
         * Per-day record of four attendance points: morning check-in and sign-back, afternoon
         * check-in and sign-back. Each point has an int flag, an int type and a time.
         */
        public static class TeachersWorkBean {

            private String workTime;
            private String attendanceDate;
            /**
             * The four int flags and the four int types below read 0 when unset, the same as an
             * explicitly stored 0. A 0 therefore does not show whether the field was ever filled.
             */
            private int amCheckIn;
            private int amSignBack;
            private int pmCheckIn;
            private int pmSignBack;
            /**
             * Only the two check-in times are typed as String. The sign-back times are Object, so
             * their getters return whatever was stored, and callers must test the type before
             * casting.
             */
            private String amCheckInTime;
            private Object amSignBackTime;
            private String pmCheckInTime;
            private Object pmSignBackTime;
            private int amCheckInType;
            private int amSignBackType;
            private int pmCheckInType;
            private int pmSignBackType;
            /**
             * Latitude, longitude and timeInMillis are Object, not numbers, so reading them as a
             * double or a long needs an instanceof check or a conversion by the caller.
             */
            private Object latitude;
            private Object longitude;
            private Object timeInMillis;

            /**
             * dayId and userType are Object while userId, schoolId and classId are String. Code
             * that compares ids across these types must convert first, since String.equals returns
             * false for any non-String argument.
             */
            private Object dayId;
            private String userId;
            private Object userType;
            private String schoolId;
            private String classId;
            private String babyName;
            private String babyIco;
            /**
             * shuttleImg and imgPath are Object, so a path stored as a String must be cast back by
             * the reader.
             */
            private Object shuttleImg;
            private Object imgPath;

            public Object getDayId() {
                return dayId;
            }

            public void setDayId(Object dayId) {
                this.dayId = dayId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getBabyName() {
                return babyName;
            }

            public void setBabyName(String babyName) {
                this.babyName = babyName;
            }

            public String getBabyIco() {
                return babyIco;
            }

            public void setBabyIco(String babyIco) {
                this.babyIco = babyIco;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }

            public Object getShuttleImg() {
                return shuttleImg;
            }

            public void setShuttleImg(Object shuttleImg) {
                this.shuttleImg = shuttleImg;
            }

            public Object getImgPath() {
                return imgPath;
            }

            public void setImgPath(Object imgPath) {
                this.imgPath = imgPath;
            }

            public String getAttendanceDate() {
                return attendanceDate;
            }

            public void setAttendanceDate(String attendanceDate) {
                this.attendanceDate = attendanceDate;
            }

            public int getAmCheckIn() {
                return amCheckIn;
            }

            public void setAmCheckIn(int amCheckIn) {
                this.amCheckIn = amCheckIn;
            }

            public int getAmSignBack() {
                return amSignBack;
            }

            public void setAmSignBack(int amSignBack) {
                this.amSignBack = amSignBack;
            }

            public int getPmCheckIn() {
                return pmCheckIn;
            }

            public void setPmCheckIn(int pmCheckIn) {
                this.pmCheckIn = pmCheckIn;
            }

            public int getPmSignBack() {
                return pmSignBack;
            }

            public void setPmSignBack(int pmSignBack) {
                this.pmSignBack = pmSignBack;
            }

            public String getAmCheckInTime() {
                return amCheckInTime;
            }

            public void setAmCheckInTime(String amCheckInTime) {
                this.amCheckInTime = amCheckInTime;
            }

            public Object getAmSignBackTime() {
                return amSignBackTime;
            }

            public void setAmSignBackTime(Object amSignBackTime) {
                this.amSignBackTime = amSignBackTime;
            }

            public String getPmCheckInTime() {
                return pmCheckInTime;
            }

            public void setPmCheckInTime(String pmCheckInTime) {
                this.pmCheckInTime = pmCheckInTime;
            }

            public Object getPmSignBackTime() {
                return pmSignBackTime;
            }

            public void setPmSignBackTime(Object pmSignBackTime) {
                this.pmSignBackTime = pmSignBackTime;
            }

            public int getAmCheckInType() {
                return amCheckInType;
            }

            public void setAmCheckInType(int amCheckInType) {
                this.amCheckInType = amCheckInType;
            }

            public int getAmSignBackType() {
                return amSignBackType;
            }

            public void setAmSignBackType(int amSignBackType) {
                this.amSignBackType = amSignBackType;
            }

            public int getPmCheckInType() {
                return pmCheckInType;
            }

            public void setPmCheckInType(int pmCheckInType) {
                this.pmCheckInType = pmCheckInType;
            }

            public int getPmSignBackType() {
                return pmSignBackType;
            }

            public void setPmSignBackType(int pmSignBackType) {
                this.pmSignBackType = pmSignBackType;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getTimeInMillis() {
                return timeInMillis;
            }

            public void setTimeInMillis(Object timeInMillis) {
                this.timeInMillis = timeInMillis;
            }
        }

        /**
         * One teacher entry in the teachersNotWork list, with a String id, an icon string, a
         * nickname and several Object-typed fields.
         */
        public static class TeachersNotWorkBean {

            /**
             * teacherId is a String while id is an Object. They are separate fields, and neither
             * is filled from the other.
             */
            private String teacherId;
            private String teacherIco;
            /**
             * schoolId and classId here are Object, unlike the String fields of the same names in
             * TeachersWorkBean. Values copied between the two classes need a cast or a conversion.
             */
            private Object schoolId;
            private Object schoolArea;
            private Object classId;
            private String nickName;
            private Object id;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getTeacherIco() {
                return teacherIco;
            }

            public void setTeacherIco(String teacherIco) {
                this.teacherIco = teacherIco;
            }

            public Object getSchoolArea() {
                return schoolArea;
            }

            public void setSchoolArea(Object schoolArea) {
                this.schoolArea = schoolArea;
            }
        }
    }
}

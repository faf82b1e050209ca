/*
 * Holds a list of per-day attendance records. The outer class is an envelope with success, code,
 * message and a ResultBean whose only content is a list of DayListBean. DayListBean has the same
 * field names and types as TeachersWorkBean in TeacherAttendanceDataBean, except that all four
 * check-in and sign-back times are Object here. All members only store and return values, with no
 * checks.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 教师考勤记录实体对象
 */
public class TeacherDayAttendanceBean {

    /**
     * Defaults to false. An instance that was never filled reads as unsuccessful, with code 0 and
     * a null message and result.
     */
    private boolean success;
    /**
     * Plain int with no range check, and it is not tied to success by this class.
     */
    private int code;
    private String message;
    /**
     * Null until set, so getResult().getDayList() needs two null checks: one for result and one
     * for dayList.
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

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Wraps only dayList. With no other fields, a null list and an empty list are the only ways to
     * express no records, and callers must handle both.
     */
    public static class ResultBean {
        /**
         * Held and returned by reference. setDayList keeps the caller's list, so later changes to
         * that list show through getDayList.
         */
        private List<DayListBean> dayList;

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }

        /**
         * One attendance record per day. The class enforces no order and no uniqueness of
         * attendanceDate across the list.
         */
        public static class DayListBean {

            /**
             * dayId is Object while userId is String. String.equals returns false for a non-String
             * argument, even when both hold the same digits.
             */
            private Object dayId;
            private String userId;
            private Object userType;
            private String schoolId;
            private String classId;
            private String babyName;
            private String babyIco;
            private String workTime;
            private Object shuttleImg;
            private Object imgPath;
            /**
             * Stored as a String with no format check, so sorting or comparing dates needs parsing
             * by the caller.
             */
            private String attendanceDate;
            /**
             * The four flags and the four types below default to 0 when unset, the same as an
             * explicitly stored 0.
             */
            private int amCheckIn;
            private int amSignBack;
            private int pmCheckIn;
            private int pmSignBack;
            /**
             * All four times are Object. Reading one as text needs an instanceof String check or
             * String.valueOf, and String.valueOf turns a null into the text "null".
             */
            private Object amCheckInTime;
            private Object amSignBackTime;
            private Object pmCheckInTime;
            private Object pmSignBackTime;
            private int amCheckInType;
            private int amSignBackType;
            private int pmCheckInType;
            private int pmSignBackType;
            /**
             * Location and timeInMillis are Object as well. Converting timeInMillis to a long
             * requires the caller to check its actual type first.
             */
            private Object latitude;
            private Object longitude;
            private Object timeInMillis;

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

            public Object getAmCheckInTime() {
                return amCheckInTime;
            }

            public void setAmCheckInTime(Object amCheckInTime) {
                this.amCheckInTime = amCheckInTime;
            }

            public Object getAmSignBackTime() {
                return amSignBackTime;
            }

            public void setAmSignBackTime(Object amSignBackTime) {
                this.amSignBackTime = amSignBackTime;
            }

            public Object getPmCheckInTime() {
                return pmCheckInTime;
            }

            public void setPmCheckInTime(Object pmCheckInTime) {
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
    }
}

/*
 * Holds the result of a per-class attendance listing as plain mutable fields. The top level
 * carries success, code, message and a ResultBean. ResultBean carries three int counts, an icon
 * path and three lists: one of BabysNotWorkBean, one of BabysWorkBean and one left as List<?>.
 * Values go in through setters and come back unchanged through getters. No method derives one
 * field from another, validates input or copies lists, so consumers must do their own null checks
 * and keep counts and list sizes consistent.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * Until set, success is false, code is 0, and message and result are null.
 */
public class ClassAttendancedListBean {

    private boolean success;
    private int code;
    private String message;
    /**
     * result stays null unless setResult is called, whatever success and code hold, so readers
     * must check it before walking into the lists.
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
     * Static nested holder, so it can be created without an enclosing ClassAttendancedListBean
     * instance.
     */
    public static class ResultBean {

        /**
         * The counts are stored apart from the lists. A babysNotWork list of 4 entries with
         * babysNotWorkCounts set to 5 is kept as is, and getBabysNotWorkCounts() returns 5, not
         * the list size.
         */
        private int babysNotWorkCounts;
        private String icoPath;
        private int classBabysCounts;
        private int babysWorkCounts;
        private List<BabysNotWorkBean> babysNotWork;
        /**
         * Declared List<?>, so its elements can only be read as Object. Through getBabysLeave()
         * the compiler rejects adding anything except null, and each element's real type must be
         * checked at runtime.
         */
        private List<?> babysLeave;
        private List<BabysWorkBean> babysWork;

        public int getBabysNotWorkCounts() {
            return babysNotWorkCounts;
        }

        public void setBabysNotWorkCounts(int babysNotWorkCounts) {
            this.babysNotWorkCounts = babysNotWorkCounts;
        }

        public String getIcoPath() {
            return icoPath;
        }

        public void setIcoPath(String icoPath) {
            this.icoPath = icoPath;
        }

        public int getClassBabysCounts() {
            return classBabysCounts;
        }

        public void setClassBabysCounts(int classBabysCounts) {
            this.classBabysCounts = classBabysCounts;
        }

        public int getBabysWorkCounts() {
            return babysWorkCounts;
        }

        public void setBabysWorkCounts(int babysWorkCounts) {
            this.babysWorkCounts = babysWorkCounts;
        }

        /**
         * Returns the stored list itself, so changes made through it change the bean.
         */
        public List<BabysNotWorkBean> getBabysNotWork() {
            return babysNotWork;
        }

        public void setBabysNotWork(List<BabysNotWorkBean> babysNotWork) {
            this.babysNotWork = babysNotWork;
        }

        public List<?> getBabysLeave() {
            return babysLeave;
        }

        /**
         * Accepts a list of any element type and keeps the reference without copying it.
         */
        public void setBabysLeave(List<?> babysLeave) {
            this.babysLeave = babysLeave;
        }

        public List<BabysWorkBean> getBabysWork() {
            return babysWork;
        }

        public void setBabysWork(List<BabysWorkBean> babysWork) {
            this.babysWork = babysWork;
        }

        /**
         * Entry type for the babysNotWork list. Only babyId, nickName and babyIco are Strings. All
         * other fields are Object and read as null until set.
         */
        public static class BabysNotWorkBean {

            private Object id;
            private String babyId;
            private Object babyType;
            /**
             * schoolId and classId are Object here but String in BabysWorkBean. Moving values
             * between the two entry types needs an explicit check and conversion, not just a cast.
             */
            private Object schoolId;
            private Object classId;
            /**
             * createTime is Object with no parsing, so a date stored as a number, a String or
             * anything else is returned exactly as stored.
             */
            private Object createTime;
            private String nickName;
            private String babyIco;
            private Object schoolArea;
            private Object babyArea;
            private Object babysNo;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getBabyId() {
                return babyId;
            }

            public void setBabyId(String babyId) {
                this.babyId = babyId;
            }

            public Object getBabyType() {
                return babyType;
            }

            public void setBabyType(Object babyType) {
                this.babyType = babyType;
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

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getBabyIco() {
                return babyIco;
            }

            public void setBabyIco(String babyIco) {
                this.babyIco = babyIco;
            }

            public Object getSchoolArea() {
                return schoolArea;
            }

            public void setSchoolArea(Object schoolArea) {
                this.schoolArea = schoolArea;
            }

            public Object getBabyArea() {
                return babyArea;
            }

            public void setBabyArea(Object babyArea) {
                this.babyArea = babyArea;
            }

            public Object getBabysNo() {
                return babysNo;
            }

            public void setBabysNo(Object babysNo) {
                this.babysNo = babysNo;
            }
        }

        /**
         * Entry type for the babysWork list. Besides identity Strings, it has four int flags, four
         * String times and four int type fields, grouped by the am/pm and CheckIn/SignBack parts
         * of their names. No field is computed from another.
         */
        public static class BabysWorkBean {

            private Object keyId;
            private String babyId;
            private String schoolId;
            private String classId;
            private String babyName;
            private String babyIco;
            /**
             * workTime, attendanceDate and the time fields are plain Strings with no format check.
             * Sorting them as text matches chronological order only if every producer writes one
             * fixed-width format.
             */
            private String workTime;
            private Object shuttleImg;
            private Object imgPath;
            private String attendanceDate;
            /**
             * These int flags default to 0 when never set, so a missing value and an explicit 0
             * look identical to readers.
             */
            private int amCheckIn;
            private int amSignBack;
            private int pmCheckIn;
            private int pmSignBack;
            private String amCheckInTime;
            private String amSignBackTime;
            private String pmCheckInTime;
            private String pmSignBackTime;
            /**
             * The Type ints are independent of the matching flags and times. Setting amCheckInType
             * to 2 leaves amCheckIn and amCheckInTime as they were.
             */
            private int amCheckInType;
            private int amSignBackType;
            private int pmCheckInType;
            private int pmSignBackType;
            /**
             * latitude, longitude and timeInMillis are Object, so a reader must check whether a
             * Number, a String or null is stored before using them in arithmetic. Unboxing a null
             * into a primitive throws NullPointerException.
             */
            private Object latitude;
            private Object longitude;
            private Object timeInMillis;

            /**
             * keyId is the only identifier here that is not a String, so comparing it with babyId
             * or with the other entry type's id needs a type check first.
             */
            public Object getKeyId() {
                return keyId;
            }

            public void setKeyId(Object keyId) {
                this.keyId = keyId;
            }

            public String getBabyId() {
                return babyId;
            }

            public void setBabyId(String babyId) {
                this.babyId = babyId;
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

            public String getAmSignBackTime() {
                return amSignBackTime;
            }

            public void setAmSignBackTime(String amSignBackTime) {
                this.amSignBackTime = amSignBackTime;
            }

            public String getPmCheckInTime() {
                return pmCheckInTime;
            }

            public void setPmCheckInTime(String pmCheckInTime) {
                this.pmCheckInTime = pmCheckInTime;
            }

            public String getPmSignBackTime() {
                return pmSignBackTime;
            }

            public void setPmSignBackTime(String pmSignBackTime) {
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

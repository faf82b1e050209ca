/*
 * Holds attendance history as a list of ResultBean records. Each record has school, class, teacher
 * and baby ids, names and images, morning and afternoon check-in and sign-back values with their
 * times and types, location and picture paths, and counts. The outer class only stores and returns
 * the list. ResultBean has a plain getter and setter for every field with no checks or
 * conversions. Status-like values are ints, so an unset one reads as 0, while times, ids and
 * coordinates are Strings that stay null until set.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class AttendanceTeacherHistoryBean {

    /**
     * Null until setResult runs, and the setter keeps the given list reference rather than a copy.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String schoolid;
        /**
         * Check-in and sign-back flags are ints while their times are separate Strings, for
         * example amCheckIn and amCheckInTime, and nothing links a flag to its time.
         */
        private int amCheckIn;
        private String userid;
        /**
         * Stored as a plain int, and this class defines no allowed values for it.
         */
        private int pmCheckIntType;
        private String teacherid;
        private int awareness;
        private String amSignBackTime;
        private int pmCheckIn;
        private int id;
        private String shuttleImg;
        private String imgPath;
        private String workTime;
        /**
         * longitude and latitude are Strings, kept as given with no parsing or range check.
         */
        private String longitude;
        private int amSignBack;
        private String teachername;
        private String classid;
        private int pmSignBackType;
        private String headimg;
        private String attendanceDate;
        private int amCheckIntType;
        private String amCheckInTime;
        private String pmSignBackTime;
        private int amSignBackType;
        /**
         * isSchoolCount and schoolCounts are two separate ints, and neither is computed from the
         * other.
         */
        private int isSchoolCount;
        /**
         * babyid is a String here but an int in BabyListHasWorkOfClassBean.BabysWorkBean, so ids
         * from the two beans must be converted before they are compared.
         */
        private String babyid;
        private String latitude;
        private String babyheadimg;
        private String pmCheckInTime;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Declared after its accessors; Java lets methods use fields declared later, so this
         * placement changes nothing.
         */
        private String nickName;

        /**
         * pmSignBack is an int flag like amSignBack, with its time kept in pmSignBackTime.
         */
        private int pmSignBack;

        public int getSchoolCounts() {
            return schoolCounts;
        }

        public void setSchoolCounts(int schoolCounts) {
            this.schoolCounts = schoolCounts;
        }

        private int schoolCounts;



        public int getPmSignBack() {
            return pmSignBack;
        }

        public void setPmSignBack(int pmSignBack) {
            this.pmSignBack = pmSignBack;
        }




        public String getPmCheckInTime() {
            return pmCheckInTime;
        }

        public void setPmCheckInTime(String pmCheckInTime) {
            this.pmCheckInTime = pmCheckInTime;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        /**
         * Returns 0 both when the value was set to 0 and when it was never set.
         */
        public int getAmCheckIn() {
            return amCheckIn;
        }

        public void setAmCheckIn(int amCheckIn) {
            this.amCheckIn = amCheckIn;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getPmCheckIntType() {
            return pmCheckIntType;
        }

        public void setPmCheckIntType(int pmCheckIntType) {
            this.pmCheckIntType = pmCheckIntType;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public int getAwareness() {
            return awareness;
        }

        public void setAwareness(int awareness) {
            this.awareness = awareness;
        }

        public String getAmSignBackTime() {
            return amSignBackTime;
        }

        public void setAmSignBackTime(String amSignBackTime) {
            this.amSignBackTime = amSignBackTime;
        }

        public int getPmCheckIn() {
            return pmCheckIn;
        }

        public void setPmCheckIn(int pmCheckIn) {
            this.pmCheckIn = pmCheckIn;
        }

        /**
         * id is an int here, while teacherid, userid, classid and schoolid are Strings.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * shuttleImg and imgPath are independent strings, and the bean does not check that either
         * one points anywhere.
         */
        public String getShuttleImg() {
            return shuttleImg;
        }

        public void setShuttleImg(String shuttleImg) {
            this.shuttleImg = shuttleImg;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * workTime is text like the other time fields, and nothing here relates it to the check-in
         * times.
         */
        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getAmSignBack() {
            return amSignBack;
        }

        public void setAmSignBack(int amSignBack) {
            this.amSignBack = amSignBack;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public int getPmSignBackType() {
            return pmSignBackType;
        }

        public void setPmSignBackType(int pmSignBackType) {
            this.pmSignBackType = pmSignBackType;
        }

        /**
         * headimg and babyheadimg are separate image fields, so setting one leaves the other
         * untouched.
         */
        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        /**
         * Returned as the stored text, with no date parsing or format check.
         */
        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public int getAmCheckIntType() {
            return amCheckIntType;
        }

        public void setAmCheckIntType(int amCheckIntType) {
            this.amCheckIntType = amCheckIntType;
        }

        public String getAmCheckInTime() {
            return amCheckInTime;
        }

        public void setAmCheckInTime(String amCheckInTime) {
            this.amCheckInTime = amCheckInTime;
        }

        public String getPmSignBackTime() {
            return pmSignBackTime;
        }

        public void setPmSignBackTime(String pmSignBackTime) {
            this.pmSignBackTime = pmSignBackTime;
        }

        public int getAmSignBackType() {
            return amSignBackType;
        }

        public void setAmSignBackType(int amSignBackType) {
            this.amSignBackType = amSignBackType;
        }

        public int getIsSchoolCount() {
            return isSchoolCount;
        }

        public void setIsSchoolCount(int isSchoolCount) {
            this.isSchoolCount = isSchoolCount;
        }

        public String getBabyid() {
            return babyid;
        }

        public void setBabyid(String babyid) {
            this.babyid = babyid;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getBabyheadimg() {
            return babyheadimg;
        }

        public void setBabyheadimg(String babyheadimg) {
            this.babyheadimg = babyheadimg;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        /**
         * Declared last like nickName, which has the same effect as declaring it at the top.
         */
        private String childname;
    }
}

/*
 * Holds one class's attendance history as a list of per-baby records. Each record is a flat set of
 * fields with plain getters and setters. The outer bean only wraps the list, and every value lives
 * in the nested ResultBean. Nothing is computed, checked or converted on the way in or out. Flags
 * and method codes are ints, while times, most ids, coordinates and image fields are Strings, so
 * any parsing or comparison is left to whatever reads the bean.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * 获取班级宝宝历史考勤中班级历史考勤记录的数据接口
 */
public class BabyListOfClassHistoryBean {

    /**
     * Null until setResult is called, so readers must handle null as well as an empty list.
     */
    private List<ResultBean> result;

    /**
     * Returns the same list reference that was stored, so adding or removing items through it
     * changes this bean's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance; each instance is one element
     * of the result list.
     */
    public static class ResultBean {

        /**
         * Kept as an int while schoolid and classid are Strings, so this id compares with == but
         * those two need equals.
         */
        private int id;
        private String schoolid;
        private String classid;
        private int babyid;
        private String workTime;
        private int schoolCounts;
        private int isSchoolCount;
        private String teacherid;
        /**
         * The four flags and their type codes are ints, so a value never set reads 0, the same as
         * the documented "no sign-in" and "not marked" defaults; a missing value and an explicit 0
         * cannot be told apart.
         */
        private int amCheckIn;
        private int amCheckIntType;
        /**
         * Times are plain Strings with no format enforced; a time never set reads null rather than
         * an empty string.
         */
        private String amCheckInTime;
        private int amSignBack;
        private int amSignBackType;
        private String amSignBackTime;
        private int pmCheckIn;
        private int pmCheckIntType;
        private String pmCheckInTime;
        private int pmSignBack;
        private int pmSignBackType;
        private String pmSignBackTime;
        /**
         * Stored as given; nothing ties it to latitude or longitude.
         */
        private String shuttleImg;
        private String childname;
        private String nickName;
        private String headimg;
        private String babyheadimg;
        private String teachername;
        /**
         * Coordinates are Strings, so any distance or map use must parse them and handle null or
         * non-numeric text itself.
         */
        private String latitude;
        private String longitude;
        private String userid;
        /**
         * Like every int here, it reads 0 when never set.
         */
        private int awareness;

        /**
         * 'id'       - 班级考勤统计的id值
         * 'schoolid' - 学校id
         * 'classid'  - 班级id
         * 'workTime' - 统计的时间日期
         * 'schoolCounts' - int  是否标记过，默认0未标记(不是0,是1)
         * 考勤标识
         * 'amCheckIn'    - int  默认 0 无签到 1有签到
         * 'amCheckIntType' - int  默认 0 未标志  1自动识别  2人工识别  3系统录入 3是基于babby的上学接口
         * 'amSignBack'   - int  默认 0 无签到 1有签到
         * 'amSignBackType' - int  默认 0 未标志  1自动识别  2人工识别  3系统录入
         * 'pmCheckIn'    - int  默认 0 无签到 1有签到
         * 'pmCheckIntType' - int  默认 0 未标志  1自动识别  2人工识别  3系统录入
         * 'pmSignBack'   - int  默认 0 无签到 1有签到
         * 'pmSignBackType' - int  默认 0 未标志  1自动识别  2人工识别  3系统录入
         * 'amCheckInTime'   - string 早晨室外签到的时间，只记录最近的
         * 'amSignBackTime'  - string 早晨室内签到的时间，只记录最近的
         * 'pmCheckInTime'   - string 中午室外签到的时间，只记录最近的
         * 'pmSignBackTime'  - string 中午室内签到的时间，只记录最近的
         * 'shuttleImg'     - 班车点的签到地点，有经度纬度，传给播报一张图片   上学暂无 放学无签到 放学有签到 上学放学都是暂无
         * 'isSchoolCount'  - 是否是假期（11,假期；0，非假期）
         * 'teacherid' =>     老师id
         * 'childname' => 小孩真名
         * 'nickName' => 小孩昵称
         * 'headimg' => 老师头像
         * 'babyheadimg' => 小孩头像
         * 'teachername'=>老师的名称
         */

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        /**
         * Returns the stored flag with no range check; a value other than 0 or 1 comes back
         * exactly as stored.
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

        /**
         * Stores any int, so a code outside the documented 0 to 3 range is kept as is and must be
         * handled by the reader.
         */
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShuttleImg() {
            return shuttleImg;
        }

        public void setShuttleImg(String shuttleImg) {
            this.shuttleImg = shuttleImg;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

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

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        /**
         * Declared among the accessors rather than with the other fields; it is separate from
         * workTime, and nothing keeps the two in step.
         */
        private String attendanceDate; //考勤时间

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public int getSchoolCounts() {
            return schoolCounts;
        }

        public void setSchoolCounts(int schoolCounts) {
            this.schoolCounts = schoolCounts;
        }

        public int getAmCheckIntType() {
            return amCheckIntType;
        }

        /**
         * Like the other type setters, it accepts any int without checking it against the
         * documented codes.
         */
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

        /**
         * Stores any int. The documented holiday value is 11, not 1, so a test written as
         * "nonzero" would also accept values other than 11.
         */
        public void setIsSchoolCount(int isSchoolCount) {
            this.isSchoolCount = isSchoolCount;
        }

        public int getBabyid() {
            return babyid;
        }

        /**
         * babyid is an int while userid is a String; the two are stored independently and never
         * cross-checked.
         */
        public void setBabyid(int babyid) {
            this.babyid = babyid;
        }

        public String getPmCheckInTime() {
            return pmCheckInTime;
        }

        public void setPmCheckInTime(String pmCheckInTime) {
            this.pmCheckInTime = pmCheckInTime;
        }

        public int getPmSignBack() {
            return pmSignBack;
        }

        public void setPmSignBack(int pmSignBack) {
            this.pmSignBack = pmSignBack;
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

    }
}

/*
 * Holds the list of babies not signed in, with summary counts and a list of per-baby attendance
 * entries in MsgBean. Every field, including counts, status codes and timestamps, is a String, so
 * readers compare with equals and parse numbers themselves. The beans only store and return
 * values. toString prints the top-level fields and the entry list for logging.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

//未签到宝宝对象
public class BabyWeiQianDaoItemBean {

    /**
     * Concatenates the four top-level fields, and nulls appear as the text null. For example, a
     * bean with only babyCounts "12" set prints BabyWeiQianDaoItemBean{babyCounts='12',
     * result='null', notWorkCounts='null', msg=null}.
     */
    @Override
    public String toString() {
        // msg is appended through List's own toString. Since MsgBean does not override toString,
        // each entry shows only its class name and hash code, not its fields.
        return "BabyWeiQianDaoItemBean{" +
                "babyCounts='" + babyCounts + '\'' +
                ", result='" + result + '\'' +
                ", notWorkCounts='" + notWorkCounts + '\'' +
                ", msg=" + msg +
                '}';
    }

    /**
     * Counts are Strings, so arithmetic needs Integer.parseInt, which throws NumberFormatException
     * for null, empty or non-numeric text.
     */
    private String babyCounts;
    /**
     * A String here, unlike the list-typed result in the history beans.
     */
    private String result;
    private String notWorkCounts;
    /**
     * Null until setMsg; getMsg returns that same list reference.
     */
    private List<MsgBean> msg;

    public String getBabyCounts() {
        return babyCounts;
    }

    public void setBabyCounts(String babyCounts) {
        this.babyCounts = babyCounts;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNotWorkCounts() {
        return notWorkCounts;
    }

    public void setNotWorkCounts(String notWorkCounts) {
        this.notWorkCounts = notWorkCounts;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every field is a String
     * stored without any check.
     */
    public static class MsgBean {

        private String id; //考勤id
        /**
         * Codes are text, so a check for late must use "4".equals(punch); == compares references
         * and can miss equal text.
         */
        private String punch;//接总	考勤状态	4：迟到；5：早退；6：缺卡
        /**
         * punchType and punchType1 to punchType4 are independent fields; setting one does not
         * update the others.
         */
        private String punchType;
        /**
         * The display text and the retroactive code are stored separately, and nothing keeps them
         * in step.
         */
        private String strRetroactive; //补卡状态
        private String headimg; //老师
        private String babyImg; //小孩
        /**
         * An unset value reads null, which matches neither "1" nor "2", so a reader must decide
         * how to treat it.
         */
        private String retroactive; // 补录 1已补录，2未补录
        private String classid;
        private String nickname; //小孩昵称
        private String amStartTime; //上中午开始时间 有少年宫 就是少年宫的时间
        private String attendance;
        /**
         * Held apart from normal; changing one leaves the other as it was.
         */
        private String strNormal; //文本
        private String schoolid;
        private String childname; //小孩
        private String workCount;
        private String childid;
        /**
         * Text rather than a boolean or int, so it is compared as text.
         */
        private String holidays; //是否是假期
        private String deviceNo; //设备号
        private String userid; //userid 就是宝宝考勤id
        private String amEndAttendance;
        private String punchType1;
        private String punchType2;
        private String punchType3;
        private String punchType4;
        private String shuttleImg;
        private String pmStartAttendance;
        private String pmStartTime;
        private String pmEndAttendance;
        private String workTime;
        /**
         * Held apart from askForLeave; the two are set independently.
         */
        private String strAskForLeave; //文本
        private String pmEndTime;
        private String amStartAttendance;//早晨，少年宫影响
        private String normal;
        //日期
        private String attendanceDate;
        //时间戳
        private String intAmStartTime;
        //时间戳
        private String intAmEndTime;
        private String classname;
        /**
         * A text flag; Boolean.parseBoolean gives true only for "true" in any case, and false for
         * null or any other text.
         */
        private String notWorkCount; //代表放学 存在true
        private String intPmStartTime;
        private String intPmEndTime;
        private String amEndTime; //上中午结束时间
        private String askForLeave;

        public String getAmEndAttendance() {
            return amEndAttendance;
        }

        public void setAmEndAttendance(String amEndAttendance) {
            this.amEndAttendance = amEndAttendance;
        }

        public String getAmEndTime() {
            return amEndTime;
        }

        public void setAmEndTime(String amEndTime) {
            this.amEndTime = amEndTime;
        }

        public String getAmStartAttendance() {
            return amStartAttendance;
        }

        public void setAmStartAttendance(String amStartAttendance) {
            this.amStartAttendance = amStartAttendance;
        }

        public String getAmStartTime() {
            return amStartTime;
        }

        public void setAmStartTime(String amStartTime) {
            this.amStartTime = amStartTime;
        }

        public String getAskForLeave() {
            return askForLeave;
        }

        public void setAskForLeave(String askForLeave) {
            this.askForLeave = askForLeave;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public String getBabyImg() {
            return babyImg;
        }

        public void setBabyImg(String babyImg) {
            this.babyImg = babyImg;
        }

        public String getChildid() {
            return childid;
        }

        public void setChildid(String childid) {
            this.childid = childid;
        }

        public String getChildname() {
            return childname;
        }

        public void setChildname(String childname) {
            this.childname = childname;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHolidays() {
            return holidays;
        }

        public void setHolidays(String holidays) {
            this.holidays = holidays;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntAmEndTime() {
            return intAmEndTime;
        }

        public void setIntAmEndTime(String intAmEndTime) {
            this.intAmEndTime = intAmEndTime;
        }

        public String getIntAmStartTime() {
            return intAmStartTime;
        }

        public void setIntAmStartTime(String intAmStartTime) {
            this.intAmStartTime = intAmStartTime;
        }

        public String getIntPmEndTime() {
            return intPmEndTime;
        }

        public void setIntPmEndTime(String intPmEndTime) {
            this.intPmEndTime = intPmEndTime;
        }

        public String getIntPmStartTime() {
            return intPmStartTime;
        }

        public void setIntPmStartTime(String intPmStartTime) {
            this.intPmStartTime = intPmStartTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public String getNotWorkCount() {
            return notWorkCount;
        }

        public void setNotWorkCount(String notWorkCount) {
            this.notWorkCount = notWorkCount;
        }

        public String getPmEndAttendance() {
            return pmEndAttendance;
        }

        public void setPmEndAttendance(String pmEndAttendance) {
            this.pmEndAttendance = pmEndAttendance;
        }

        public String getPmEndTime() {
            return pmEndTime;
        }

        public void setPmEndTime(String pmEndTime) {
            this.pmEndTime = pmEndTime;
        }

        public String getPmStartAttendance() {
            return pmStartAttendance;
        }

        public void setPmStartAttendance(String pmStartAttendance) {
            this.pmStartAttendance = pmStartAttendance;
        }

        public String getPmStartTime() {
            return pmStartTime;
        }

        public void setPmStartTime(String pmStartTime) {
            this.pmStartTime = pmStartTime;
        }

        /**
         * Returns the code text unchanged, or null if it was never set.
         */
        public String getPunch() {
            return punch;
        }

        public void setPunch(String punch) {
            this.punch = punch;
        }

        public String getPunchType() {
            return punchType;
        }

        public void setPunchType(String punchType) {
            this.punchType = punchType;
        }

        public String getPunchType1() {
            return punchType1;
        }

        public void setPunchType1(String punchType1) {
            this.punchType1 = punchType1;
        }

        public String getPunchType2() {
            return punchType2;
        }

        public void setPunchType2(String punchType2) {
            this.punchType2 = punchType2;
        }

        public String getPunchType3() {
            return punchType3;
        }

        public void setPunchType3(String punchType3) {
            this.punchType3 = punchType3;
        }

        public String getPunchType4() {
            return punchType4;
        }

        public void setPunchType4(String punchType4) {
            this.punchType4 = punchType4;
        }

        /**
         * Returns the stored text as is; no mapping to the display text in strRetroactive is done
         * here.
         */
        public String getRetroactive() {
            return retroactive;
        }

        public void setRetroactive(String retroactive) {
            this.retroactive = retroactive;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getShuttleImg() {
            return shuttleImg;
        }

        public void setShuttleImg(String shuttleImg) {
            this.shuttleImg = shuttleImg;
        }

        public String getStrAskForLeave() {
            return strAskForLeave;
        }

        public void setStrAskForLeave(String strAskForLeave) {
            this.strAskForLeave = strAskForLeave;
        }

        public String getStrNormal() {
            return strNormal;
        }

        public void setStrNormal(String strNormal) {
            this.strNormal = strNormal;
        }

        public String getStrRetroactive() {
            return strRetroactive;
        }

        public void setStrRetroactive(String strRetroactive) {
            this.strRetroactive = strRetroactive;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getWorkCount() {
            return workCount;
        }

        public void setWorkCount(String workCount) {
            this.workCount = workCount;
        }

        public String getWorkTime() {
            return workTime;
        }

        /**
         * Stored without any format check; workTime and attendanceDate are separate fields that
         * nothing keeps consistent.
         */
        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }
    }
}

/*
 * Wraps a response that carries a success flag, a code, a message and a ResultBean. The ResultBean
 * holds a count and a list of BabysWorkBean entries, each with a baby id, a child name, four
 * check-in and sign-back times, a head image and a school id. Each field has a plain getter and
 * setter, so the bean only stores values and checks none of them.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

public class BabyListHasWorkOfClassBean {

    /**
     * The getter uses the is prefix, as JavaBean naming expects for booleans, and an unset flag
     * reads false.
     */
    private boolean success;
    /**
     * code is text, not a number, so callers compare it as a String.
     */
    private String code;
    private String message;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public static class ResultBean {

        /**
         * babysWorkCounts is stored apart from babysWork, and nothing here keeps it equal to
         * babysWork.size().
         */
        private int babysWorkCounts;
        private List<BabysWorkBean> babysWork;

        public int getBabysWorkCounts() {
            return babysWorkCounts;
        }

        public void setBabysWorkCounts(int babysWorkCounts) {
            this.babysWorkCounts = babysWorkCounts;
        }

        public List<BabysWorkBean> getBabysWork() {
            return babysWork;
        }

        public void setBabysWork(List<BabysWorkBean> babysWork) {
            this.babysWork = babysWork;
        }
    }

    public static class BabysWorkBean {

        /**
         * An int, so an unset id reads 0, whereas the history bean stores babyid as a String.
         */
        private int babyid;
        private String childname;
        /**
         * The four times are Strings kept exactly as set, one each for morning and afternoon
         * check-in and sign-back, and each stays null until set.
         */
        private String amCheckInTime;
        private String amSignBackTime;
        private String pmCheckInTime;
        private String pmSignBackTime;
        private String headimg;
        private String schoolid;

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

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}

/*
 * Holds a response made of a success flag, a code, a message and a nested result that carries
 * eight token strings. Each value is read and written through a plain getter and setter pair.
 * Nothing here checks consistency: a false success flag alongside a filled result, or a true flag
 * with a null result, is kept exactly as set. Any such check is left to the caller.
 */
package com.renritix.sunbabyyuanzhang.main.bean;

public class QiNiuTokenBean {

    /**
     * A primitive boolean, so it reads false until setSuccess is called.
     */
    private boolean success;
    private String code;
    private String message;
    /**
     * Null until setResult is called. Callers must check it before asking for any token, or the
     * token getter call fails with a NullPointerException.
     */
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

    /**
     * Static nested class holding eight independent String tokens. All eight start as null, and
     * none is derived from another. Setting one leaves the other seven untouched, so a partly
     * filled object is possible.
     */
    public static class ResultBean {

        private String tongZhiToken;
        private String touXiangToken;
        private String kaoQinToken;
        private String xiangCeToken;
        private String zuoYeYuYinToken;
        private String riPingYuYinToken;

        /**
         * These last two tokens are stored and read the same way as the six above them.
         */
        private String zuoYeShiPinToken;
        private String zuoYeTuPianToken;

        public String getTongZhiToken() {
            return tongZhiToken;
        }

        public void setTongZhiToken(String tongZhiToken) {
            this.tongZhiToken = tongZhiToken;
        }

        public String getTouXiangToken() {
            return touXiangToken;
        }

        public void setTouXiangToken(String touXiangToken) {
            this.touXiangToken = touXiangToken;
        }

        public String getKaoQinToken() {
            return kaoQinToken;
        }

        public void setKaoQinToken(String kaoQinToken) {
            this.kaoQinToken = kaoQinToken;
        }

        public String getXiangCeToken() {
            return xiangCeToken;
        }

        public void setXiangCeToken(String xiangCeToken) {
            this.xiangCeToken = xiangCeToken;
        }

        public String getZuoYeYuYinToken() {
            return zuoYeYuYinToken;
        }

        public void setZuoYeYuYinToken(String zuoYeYuYinToken) {
            this.zuoYeYuYinToken = zuoYeYuYinToken;
        }

        public String getRiPingYuYinToken() {
            return riPingYuYinToken;
        }

        public void setRiPingYuYinToken(String riPingYuYinToken) {
            this.riPingYuYinToken = riPingYuYinToken;
        }

        public String getZuoYeShiPinToken() {
            return zuoYeShiPinToken;
        }

        public void setZuoYeShiPinToken(String zuoYeShiPinToken) {
            this.zuoYeShiPinToken = zuoYeShiPinToken;
        }

        public String getZuoYeTuPianToken() {
            return zuoYeTuPianToken;
        }

        public void setZuoYeTuPianToken(String zuoYeTuPianToken) {
            this.zuoYeTuPianToken = zuoYeTuPianToken;
        }
    }
}

/*
 * Holds a result string and a msg object with points totals, all kept as strings rather than
 * numbers.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

/**
 * 园长积分(getTeacherInformation.action)
 */
public class IntegralBean {
    private String result;
    private MsgBean msg;

    public String getResult() {
        return result;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        /**
         * Each total is a string, so numeric use requires parsing and handling null when the reply
         * omits it.
         */
        private String integral;
        private String signinIntegral;
        private String noticeIntegral;
        private String rewardPoints;

        public String getIntegral() {
            return integral;
        }

        public String getSigninIntegral() {
            return signinIntegral;
        }

        public String getNoticeIntegral() {
            return noticeIntegral;
        }

        public String getRewardPoints() {
            return rewardPoints;
        }
    }
}

/*
 * Holds the result of a user lookup: a status string and a nested record of the user's names,
 * avatar, role, position, class and school, read through getters only.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

/**
 * 按手机号搜索到的用户(result 为 "success" 时 msg 有值)
 */
public class MyInfoBean {
    private String result;
    private MsgBean msg;

    public String getResult() {
        return result;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Every field here is a string, including roleid, so role comparisons must use string equality
     * rather than numbers.
     */
    public static class MsgBean {
        private String username;
        private String nickname;
        private String headimg;
        private String roleid;
        private String position;
        private String classname;
        private String schoolname;

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getRoleid() {
            return roleid;
        }

        public String getPosition() {
            return position;
        }

        public String getClassname() {
            return classname;
        }

        public String getSchoolname() {
            return schoolname;
        }
    }
}

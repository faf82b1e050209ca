/*
 * Holds the result of a search for users by phone number: a response code and a list of matching
 * users. It has only getters, so any field left unassigned reads as null, or 0 for code.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 按手机号搜索到的用户
 */
public class AddFriendSearchedPersonBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String headImg;
        private String nickName;
        /**
         * Kept as a String rather than a boolean, so callers must compare it as text.
         */
        private String isFriend;
        /**
         * roleId is the value the contact adapters in this package pass as the private chat
         * target.
         */
        private String roleId;
        private String position;
        private String className;
        private String schoolInfo;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIsFriend() {
            return isFriend;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getPosition() {
            return position;
        }

        public String getClassName() {
            return className;
        }

        public String getSchoolInfo() {
            return schoolInfo;
        }
    }
}

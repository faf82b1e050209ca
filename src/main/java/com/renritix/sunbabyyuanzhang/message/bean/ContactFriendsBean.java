/*
 * Holds a reply code and the friend list, each friend given by role id, nickname, head image and
 * phone, all as strings.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 通讯录 我的好友
 */
public class ContactFriendsBean {
    private int code;
    /**
     * Stays null if the reply lacks data; an empty list and a missing one are different cases.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String roleId;
        private String nickName;
        private String headImg;
        private String phone;

        public String getRoleId() {
            return roleId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPhone() {
            return phone;
        }
    }
}

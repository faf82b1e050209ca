/*
 * Holds a reply code and the user's group list, each group given by id, name and image strings.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 通讯录 我的群组
 */
public class ContactsGroupDataBean {
    private int code;
    /**
     * Null when the reply has no data field; callers must check before use.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupId;
        private String groupName;
        private String groupImg;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupImg() {
            return groupImg;
        }
    }
}

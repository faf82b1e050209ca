/*
 * Holds a reply code and a single group's name and image, not a list; data is null when the reply
 * carries none.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

/**
 * 融云群组信息提供者
 */
public class InfoProviderGroupBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private String groupImg;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupImg() {
            return groupImg;
        }
    }
}

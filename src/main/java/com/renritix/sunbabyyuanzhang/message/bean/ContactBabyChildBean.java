/*
 * Holds a reply code and a list of children, each child carrying id, name, image, sex and birthday
 * as strings.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 通讯录 班级里的宝贝 sex 为 "0" 表示女
 */
public class ContactBabyChildBean {
    private int code;
    /**
     * Null when the reply has no data field, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String childId;
        private String childName;
        private String childImg;
        private String sex;
        private String birthday;

        public String getChildId() {
            return childId;
        }

        public String getChildName() {
            return childName;
        }

        public String getChildImg() {
            return childImg;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}

/*
 * Holds a reply code and a list of classes, each given only by id and name strings; the list is
 * null when data is absent.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 通讯录 宝贝所在班级
 */
public class ContactBabyGroupBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}

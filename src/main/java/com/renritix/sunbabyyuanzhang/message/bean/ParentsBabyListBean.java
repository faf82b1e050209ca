/*
 * Holds a reply code and a parent's list of children, each with image, name and class name
 * strings.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 家长的宝贝列表
 */
public class ParentsBabyListBean {
    private int code;
    /**
     * Null when data is absent from the reply; check before reading its size.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String childImg;
        private String childName;
        private String className;

        public String getChildImg() {
            return childImg;
        }

        public String getChildName() {
            return childName;
        }

        public String getClassName() {
            return className;
        }
    }
}

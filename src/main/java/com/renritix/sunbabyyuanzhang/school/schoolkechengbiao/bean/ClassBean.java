/*
 * Response of the school's class list: a code and, for each class, its id and display name as
 * strings, read only through getters.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.bean;

import java.util.List;

/**
 * 学校班级列表 (classes/list.do)
 */
public class ClassBean {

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

/*
 * Holds a list of per-class rows, each with a class name, an awareness value and a names string,
 * all kept as text.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.bean;

import java.util.List;

/**
 * 通知按班级统计的已知人
 */
public class ClassInfoBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    /**
     * Each row keeps its three values as strings, exposed only through getters.
     */
    public static class ListBean {
        private String classname;
        private String awareness;
        private String names;

        public String getClassname() {
            return classname;
        }

        public String getAwareness() {
            return awareness;
        }

        public String getNames() {
            return names;
        }
    }
}

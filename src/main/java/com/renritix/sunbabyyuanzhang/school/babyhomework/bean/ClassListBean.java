/*
 * Holds a list of classes, each with an id, a display name and a selected flag that can be changed
 * after loading.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.bean;

import java.util.List;

/**
 * Classes of the school for the homework class filter.
 */
public class ClassListBean {

    /**
     * There is no setter, so getData returns null unless something fills this field directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classId;
        private String className;
        /**
         * False until setHasSelected is called, since a boolean field starts as false.
         */
        private boolean hasSelected;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public boolean isHasSelected() {
            return hasSelected;
        }

        public void setHasSelected(boolean hasSelected) {
            this.hasSelected = hasSelected;
        }
    }
}

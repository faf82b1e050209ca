/*
 * Gson model of a class list reply whose data is a plain list of classes rather than a paged
 * object; each class carries an id, a name and a choose flag.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.bean;

import java.util.List;

/**
 * 班级列表
 */
public class ClassListBean {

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
        /**
         * Selection flag with a setter; it is false when the reply omits it, so classes start
         * unselected until it is set.
         */
        private boolean choose;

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

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}

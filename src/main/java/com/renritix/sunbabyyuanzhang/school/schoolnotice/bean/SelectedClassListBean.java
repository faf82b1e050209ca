/*
 * Mutable holder for one chosen scope entry with class name, class id and a choosed flag; every
 * field has a getter and a setter.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.bean;

/**
 * 已选择的通知范围
 */
public class SelectedClassListBean {

    private String className;
    private String classId;
    /**
     * Starts false; only setChoosed changes it.
     */
    private boolean choosed;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}

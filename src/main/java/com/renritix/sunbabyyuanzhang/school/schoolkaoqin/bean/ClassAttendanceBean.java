/*
 * Holds a class-attendance result as plain mutable fields. The top level carries a success flag,
 * an int code, a message and a ResultBean. ResultBean carries aggregate counts, an icon path and a
 * list of ClassListBean entries. Data goes in only through setters and comes out only through
 * getters, and no method computes, validates or copies anything, so readers see exactly what was
 * stored. The nested classes are static, so each can be created on its own without an enclosing
 * instance.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkaoqin.bean;

import java.util.List;

/**
 * Until the setters run, success is false, code is 0, and message and result are null. Callers
 * reading getResult() must handle null before they reach the nested counts.
 */
public class ClassAttendanceBean {

    private boolean success;
    private int code;
    private String message;
    /**
     * Nothing links result to success or code. A false success can still carry a non-null result,
     * and a true success can carry a null one.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested holder with no reference back to the enclosing bean, so it can be built,
     * stored or passed around on its own.
     */
    public static class ResultBean {

        /**
         * The three int counts are independent fields. For example, setting workBabysCounts to 12
         * and notWorkBabysCounts to 3 leaves classCounts unchanged, and nothing checks that the
         * counts add up or match the size of classList.
         */
        private int classCounts;
        private int notWorkBabysCounts;
        private int workBabysCounts;
        private String icoPath;
        /**
         * Null until set. An empty list and a null list are different states here, so code that
         * iterates it needs a null check first.
         */
        private List<ClassListBean> classList;

        public int getClassCounts() {
            return classCounts;
        }

        public void setClassCounts(int classCounts) {
            this.classCounts = classCounts;
        }

        public String getIcoPath() {
            return icoPath;
        }

        public void setIcoPath(String icoPath) {
            this.icoPath = icoPath;
        }

        public int getNotWorkBabysCounts() {
            return notWorkBabysCounts;
        }

        public void setNotWorkBabysCounts(int notWorkBabysCounts) {
            this.notWorkBabysCounts = notWorkBabysCounts;
        }

        public int getWorkBabysCounts() {
            return workBabysCounts;
        }

        public void setWorkBabysCounts(int workBabysCounts) {
            this.workBabysCounts = workBabysCounts;
        }

        /**
         * Returns the stored list reference, not a copy, so adding or removing entries through it
         * changes this bean's contents.
         */
        public List<ClassListBean> getClassList() {
            return classList;
        }

        /**
         * Stores the caller's list directly, so later changes the caller makes to that list show
         * through getClassList().
         */
        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        /**
         * Per-class entry. Only id, classId and className are Strings, and only workCounts,
         * notWorkCounts and classBabyCounts are ints. Every other field is typed Object, so a
         * reader must check the runtime type before casting.
         */
        public static class ClassListBean {

            private String id;
            private String classId;
            private String className;
            private Object schoolId;
            private Object classIco;
            private Object classNo;
            private Object classGradeId;
            private Object classWebsiteUrl;
            private Object schoolArea;
            /**
             * Unset int counts read as 0, which looks the same as a real zero. Unset Object fields
             * read as null instead, so the two field kinds signal absence differently.
             */
            private int workCounts;
            private int notWorkCounts;
            private int classBabyCounts;
            /**
             * Because these counts are Object, a number stored here may be any boxed type or
             * something else entirely. Casting to Integer throws ClassCastException if, say, a
             * Double or a String was stored.
             */
            private Object schoolCounts;
            private Object schoolWorkCounts;
            private Object awareness;
            private Object gradeId;
            private Object gradeName;
            /**
             * The clazzBaby count fields are not synced with the int workCounts, notWorkCounts and
             * classBabyCounts. Setting clazzBabyAllCounts to 30 leaves classBabyCounts at whatever
             * it held, so code reading one family must not assume the other matches.
             */
            private Object clazzBabyAllCounts;
            private Object clazzBabyWorkCounts;
            private Object clazzBabyNoCounts;
            private Object clazzBabyAmWorkCounts;
            private Object clazzBabyAmRefundCounts;
            private Object clazzBabyPmWorkCounts;
            private Object clazzBabyPmRefundCounts;
            private Object clazzBabyAmManualWorkCounts;
            private Object clazzBabyAmManualRefundCounts;
            private Object clazzBabyPmManualWorkCounts;
            private Object clazzBabyPmManualRefundCounts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            /**
             * Object getters return exactly what was stored, with no conversion. Equality
             * therefore depends on the runtime type: an Integer 5 does not equal a Long 5.
             */
            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getClassIco() {
                return classIco;
            }

            public void setClassIco(Object classIco) {
                this.classIco = classIco;
            }

            public Object getClassNo() {
                return classNo;
            }

            public void setClassNo(Object classNo) {
                this.classNo = classNo;
            }

            public Object getClassGradeId() {
                return classGradeId;
            }

            public void setClassGradeId(Object classGradeId) {
                this.classGradeId = classGradeId;
            }

            public Object getClassWebsiteUrl() {
                return classWebsiteUrl;
            }

            public void setClassWebsiteUrl(Object classWebsiteUrl) {
                this.classWebsiteUrl = classWebsiteUrl;
            }

            public Object getSchoolArea() {
                return schoolArea;
            }

            public void setSchoolArea(Object schoolArea) {
                this.schoolArea = schoolArea;
            }

            public int getWorkCounts() {
                return workCounts;
            }

            public void setWorkCounts(int workCounts) {
                this.workCounts = workCounts;
            }

            public int getNotWorkCounts() {
                return notWorkCounts;
            }

            public void setNotWorkCounts(int notWorkCounts) {
                this.notWorkCounts = notWorkCounts;
            }

            public int getClassBabyCounts() {
                return classBabyCounts;
            }

            public void setClassBabyCounts(int classBabyCounts) {
                this.classBabyCounts = classBabyCounts;
            }

            public Object getSchoolCounts() {
                return schoolCounts;
            }

            public void setSchoolCounts(Object schoolCounts) {
                this.schoolCounts = schoolCounts;
            }

            public Object getSchoolWorkCounts() {
                return schoolWorkCounts;
            }

            public void setSchoolWorkCounts(Object schoolWorkCounts) {
                this.schoolWorkCounts = schoolWorkCounts;
            }

            public Object getAwareness() {
                return awareness;
            }

            public void setAwareness(Object awareness) {
                this.awareness = awareness;
            }

            public Object getGradeId() {
                return gradeId;
            }

            public void setGradeId(Object gradeId) {
                this.gradeId = gradeId;
            }

            public Object getGradeName() {
                return gradeName;
            }

            public void setGradeName(Object gradeName) {
                this.gradeName = gradeName;
            }

            public Object getClazzBabyAllCounts() {
                return clazzBabyAllCounts;
            }

            public void setClazzBabyAllCounts(Object clazzBabyAllCounts) {
                this.clazzBabyAllCounts = clazzBabyAllCounts;
            }

            public Object getClazzBabyWorkCounts() {
                return clazzBabyWorkCounts;
            }

            public void setClazzBabyWorkCounts(Object clazzBabyWorkCounts) {
                this.clazzBabyWorkCounts = clazzBabyWorkCounts;
            }

            public Object getClazzBabyNoCounts() {
                return clazzBabyNoCounts;
            }

            public void setClazzBabyNoCounts(Object clazzBabyNoCounts) {
                this.clazzBabyNoCounts = clazzBabyNoCounts;
            }

            public Object getClazzBabyAmWorkCounts() {
                return clazzBabyAmWorkCounts;
            }

            public void setClazzBabyAmWorkCounts(Object clazzBabyAmWorkCounts) {
                this.clazzBabyAmWorkCounts = clazzBabyAmWorkCounts;
            }

            public Object getClazzBabyAmRefundCounts() {
                return clazzBabyAmRefundCounts;
            }

            public void setClazzBabyAmRefundCounts(Object clazzBabyAmRefundCounts) {
                this.clazzBabyAmRefundCounts = clazzBabyAmRefundCounts;
            }

            public Object getClazzBabyPmWorkCounts() {
                return clazzBabyPmWorkCounts;
            }

            public void setClazzBabyPmWorkCounts(Object clazzBabyPmWorkCounts) {
                this.clazzBabyPmWorkCounts = clazzBabyPmWorkCounts;
            }

            public Object getClazzBabyPmRefundCounts() {
                return clazzBabyPmRefundCounts;
            }

            public void setClazzBabyPmRefundCounts(Object clazzBabyPmRefundCounts) {
                this.clazzBabyPmRefundCounts = clazzBabyPmRefundCounts;
            }

            /**
             * None of the four manual count fields is derived from the non-manual ones or from
             * each other. Each changes only through its own setter.
             */
            public Object getClazzBabyAmManualWorkCounts() {
                return clazzBabyAmManualWorkCounts;
            }

            public void setClazzBabyAmManualWorkCounts(Object clazzBabyAmManualWorkCounts) {
                this.clazzBabyAmManualWorkCounts = clazzBabyAmManualWorkCounts;
            }

            public Object getClazzBabyAmManualRefundCounts() {
                return clazzBabyAmManualRefundCounts;
            }

            public void setClazzBabyAmManualRefundCounts(Object clazzBabyAmManualRefundCounts) {
                this.clazzBabyAmManualRefundCounts = clazzBabyAmManualRefundCounts;
            }

            public Object getClazzBabyPmManualWorkCounts() {
                return clazzBabyPmManualWorkCounts;
            }

            public void setClazzBabyPmManualWorkCounts(Object clazzBabyPmManualWorkCounts) {
                this.clazzBabyPmManualWorkCounts = clazzBabyPmManualWorkCounts;
            }

            public Object getClazzBabyPmManualRefundCounts() {
                return clazzBabyPmManualRefundCounts;
            }

            public void setClazzBabyPmManualRefundCounts(Object clazzBabyPmManualRefundCounts) {
                this.clazzBabyPmManualRefundCounts = clazzBabyPmManualRefundCounts;
            }
        }
    }
}

/*
 * Holds school comment statistics: a string code, a school summary with two counts and a string
 * value, and per-class entries with id, name, two counts and a double value, all read through
 * getters only.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.bean;

import java.util.List;

/**
 * Comment statistics of a school: totals and one entry per class.
 */
public class StaticsDataBean {

    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private SchoolInfoBean schoolInfo;
        private List<ClassInfoBean> classInfo;

        public SchoolInfoBean getSchoolInfo() {
            return schoolInfo;
        }

        public List<ClassInfoBean> getClassInfo() {
            return classInfo;
        }

        public static class SchoolInfoBean {
            private int commentNum;
            private int nocommentNum;
            /**
             * commentNumRest is a string while each class's commentRest is a double, so the school
             * value and the class values need different handling when shown or compared.
             */
            private String commentNumRest;

            public int getCommentNum() {
                return commentNum;
            }

            public int getNocommentNum() {
                return nocommentNum;
            }

            public String getCommentNumRest() {
                return commentNumRest;
            }
        }

        public static class ClassInfoBean {
            /**
             * classId is a string, unlike the int counts beside it.
             */
            private String classId;
            private String className;
            private int classNum;
            private int classNoCommentNum;
            /**
             * A double, so showing it needs explicit formatting to control the number of decimals.
             */
            private double commentRest;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getClassNum() {
                return classNum;
            }

            public int getClassNoCommentNum() {
                return classNoCommentNum;
            }

            public double getCommentRest() {
                return commentRest;
            }
        }
    }
}

/*
 * Response of one class's courses for a day: a code and a list of entries, each with a course
 * type, a role nickname and the content text.
 */
package com.renritix.sunbabyyuanzhang.school.schoolkechengbiao.bean;

import java.util.List;

/**
 * 班级某天的课程 (syllabusList.do)，courseType "0" 为上午
 */
public class ScheKechengDataBean {

    private int code;
    private List<CourseListBean> courseList;

    public int getCode() {
        return code;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        /**
         * Held as a string, so a check for "0" must compare strings, not numbers.
         */
        private String courseType;
        private String roleNickName;
        private String courseContent;

        public String getCourseType() {
            return courseType;
        }

        public String getRoleNickName() {
            return roleNickName;
        }

        public String getCourseContent() {
            return courseContent;
        }
    }
}

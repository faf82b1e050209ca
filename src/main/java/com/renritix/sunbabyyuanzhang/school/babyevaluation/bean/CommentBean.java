/*
 * Holds a comments response: a string code and a result wrapping the comment list, each entry with
 * child name and head image, teacher name, text, time and an optional voice URL with its length.
 * CommentListAdapter shows one row per entry and hides the voice part when voiceUrl is null or
 * empty.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.bean;

import java.util.List;

/**
 * Comments given to the children of one class.
 */
public class CommentBean {

    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String childName;
            private String babyHeadImg;
            private String teacherName;
            private String content;
            private String addTime;
            private String voiceUrl;
            /**
             * Kept as a string, and CommentListAdapter shows it unchanged after a minus sign.
             */
            private String voiceLength;

            public String getChildName() {
                return childName;
            }

            public String getBabyHeadImg() {
                return babyHeadImg;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public String getVoiceLength() {
                return voiceLength;
            }
        }
    }
}

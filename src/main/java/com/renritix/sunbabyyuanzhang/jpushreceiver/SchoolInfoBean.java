/*
 * Holder for a parsed response whose message carries school info text and an image string. It has
 * only getters, so its fields must be filled by code that writes private fields directly.
 */
package com.renritix.sunbabyyuanzhang.jpushreceiver;

/**
 * 微网站 学校分享信息
 */
public class SchoolInfoBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {
        private String school_info;
        private String schoolImgs;

        public String getSchool_info() {
            return school_info;
        }

        public String getSchoolImgs() {
            return schoolImgs;
        }
    }
}

/*
 * Gson model of a paged education notice reply: code, then data with allpagesize and a list of
 * items carrying title, content, send and addedTime.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.bean;

import java.util.List;

/**
 * 教育通知列表
 */
public class EducationNoticeBean {

    /**
     * Read-only after parsing: there are no setters, so Gson fills these private fields by
     * reflection, and missing keys stay 0 or null.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int allpagesize;
        private List<ListBean> list;

        public int getAllpagesize() {
            return allpagesize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String content;
            private String send;
            private String addedTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getSend() {
                return send;
            }

            public String getAddedTime() {
                return addedTime;
            }
        }
    }
}

/*
 * Gson model of the campus dynamic list reply: a status code plus data holding allpagesize and one
 * page of items, each with title, addedTime and dynamicURL.
 */
package com.renritix.sunbabyyuanzhang.school.schoolmovement.bean;

import java.util.List;

/**
 * 校园动态列表 (dynamicList.do)
 */
public class SchoolMovemnetBean {

    /**
     * There are no setters anywhere, so Gson writes the private fields by reflection; keys absent
     * from the reply leave int fields at 0 and references null.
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
            private String addedTime;
            private String dynamicURL;

            public String getTitle() {
                return title;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public String getDynamicURL() {
                return dynamicURL;
            }
        }
    }
}

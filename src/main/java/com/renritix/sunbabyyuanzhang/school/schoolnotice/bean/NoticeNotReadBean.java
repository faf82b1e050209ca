/*
 * Gson model of a reply whose data is a flat list of people, each with nickName and userName,
 * while code carries the status.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.bean;

import java.util.List;

/**
 * 通知未读人列表
 */
public class NoticeNotReadBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String userName;

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }
    }
}

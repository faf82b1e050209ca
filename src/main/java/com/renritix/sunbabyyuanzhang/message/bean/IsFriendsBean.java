/*
 * Holds a reply code and data as a string, compared as text rather than as a boolean.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

/**
 * 是否好友 data 为 "1" 表示是好友
 */
public class IsFriendsBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

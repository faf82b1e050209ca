/*
 * Response holding a numeric code and a token string in data, both read-only.
 */
package com.renritix.sunbabyyuanzhang.user.bean;

/**
 * 融云token，data为token
 */
public class RongImBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

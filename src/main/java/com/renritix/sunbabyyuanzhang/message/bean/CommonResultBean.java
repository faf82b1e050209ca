package com.renritix.sunbabyyuanzhang.message.bean;

/**
 * 通用返回结果
 */
public class CommonResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

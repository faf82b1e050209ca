/*
 * Holds a status string and a message string, read through getters only.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

/**
 * 积分商城免登录地址(FreeLoginUrl.action)，msg 为地址
 */
public class ResultBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}

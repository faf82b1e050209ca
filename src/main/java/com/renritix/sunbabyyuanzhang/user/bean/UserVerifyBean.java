/*
 * Read-only response for a phone number's activation check: a numeric code and a message.
 */
package com.renritix.sunbabyyuanzhang.user.bean;

/**
 * 手机号激活状态（checkState）
 */
public class UserVerifyBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

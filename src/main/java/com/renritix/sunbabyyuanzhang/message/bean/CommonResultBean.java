/*
 * Holds only a server reply's integer result code; other result beans extend it.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

/**
 * 通用返回结果
 */
public class CommonResultBean {
    private int code;

    public int getCode() {
        return code;
    }
}

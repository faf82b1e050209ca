/*
 * Holds a reply code and a boolean data flag, which defaults to false when absent.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

/**
 * 是否在黑名单中
 */
public class IsBlackUserBean {
    private int code;
    private boolean data;

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }
}

package com.renritix.sunbabyyuanzhang.message.util;

/**
 * 调用系电话接口
 */
public interface ToCallPerson {
    /**
     * 拨打电话接口
     */
    void toCall(String phone);
}

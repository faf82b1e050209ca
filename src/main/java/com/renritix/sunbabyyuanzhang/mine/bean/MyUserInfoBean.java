/*
 * Holds a profile response as an integer code plus data typed as the login response's nested info
 * bean.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;

/**
 * 个人资料(user/info.do)，data 与登录返回的 info 同形
 */
public class MyUserInfoBean {
    private int code;
    private UserLoginInfoBean.DataBean.InfoBean data;

    public int getCode() {
        return code;
    }

    public UserLoginInfoBean.DataBean.InfoBean getData() {
        return data;
    }
}

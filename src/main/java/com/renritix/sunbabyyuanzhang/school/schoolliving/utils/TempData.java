/*
 * Eagerly built singleton that keeps one ServInfo; getInstance returns the same object on every
 * call, and setLoginData overwrites the stored value.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

import com.hikvision.vmsnetsdk.ServInfo;

/**
 * 保存视频平台的登录信息
 */
public class TempData {
    private static final TempData INSTANCE = new TempData();
    private ServInfo loginData;

    public static TempData getInstance() {
        return INSTANCE;
    }

    public void setLoginData(ServInfo loginData) {
        this.loginData = loginData;
    }
}

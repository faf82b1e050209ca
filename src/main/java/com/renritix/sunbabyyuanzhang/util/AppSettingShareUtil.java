/*
 * Reads and writes the first-start flag in the app_setting preferences file. Each getInstance call
 * builds a new wrapper over that same file.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置（与登录用户无关，退出登录不清除）
 */
public class AppSettingShareUtil {
    private static final String APP_FIRST_START = "app_first_start";
    private SharedPreferences sharedPreference;

    private AppSettingShareUtil(Context context) {
        sharedPreference = context.getSharedPreferences("app_setting", 0);
    }

    public static AppSettingShareUtil getInstance(Context context) {
        return new AppSettingShareUtil(context);
    }

    public boolean isAppFirstStart() {
        // Returns true until setAppFirstStart stores a value.
        return sharedPreference.getBoolean(APP_FIRST_START, true);
    }

    public void setAppFirstStart(boolean isFirstStart) {
        // commit writes synchronously, blocking the calling thread until the value is stored.
        sharedPreference.edit().putBoolean(APP_FIRST_START, isFirstStart).commit();
    }
}

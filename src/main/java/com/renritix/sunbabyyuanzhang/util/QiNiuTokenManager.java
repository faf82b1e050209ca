/*
 * Stores eight upload token strings in a private SharedPreferences file named "qiniu_token". init
 * copies every token from a server result bean, each token through its own setter. Each getter
 * reads one key and returns "" when the key is absent. One shared instance serves the whole
 * process and is built from the Context passed on the first call.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renritix.sunbabyyuanzhang.main.bean.QiNiuTokenBean;

/**
 * QiNiuTokenManager，储存token，
 * 用SharePreference，
 */
public class QiNiuTokenManager {
    /**
     * The Context passed on later calls is ignored once this exists.
     */
    private static QiNiuTokenManager qiNiuTokenManager;

    /**
     * Only the preferences object is kept from the Context; the Context itself is not stored.
     */
    private SharedPreferences sharedPreferences;

    /**
     * These are the preference keys. Renaming one orphans the value already saved under the old
     * name.
     */
    private static final String TONGZHITOKEN = "tongzhitoken";
    private static final String TOUXIANGTOKEN = "touxiangtoken";
    private static final String KAOQINTOKEN = "kaoqintoken";
    private static final String XIANGCETOKEN = "xiangcetoken";
    private static final String ZUOYEYUYINTOKEN = "zuoyeyuyintoken";
    private static final String RIPINGYUYINTOKEN = "ripingyuyintoken";
    private static final String ZUOYESHIPINTOKEN = "zuoyeshipintoken";
    private static final String ZUOYETUPIANTOKEN = "zuoyetupiantoken";

    /**
     * 单例，同步锁
     *
     * @return QiNiuTokenManager
     */
    public static synchronized QiNiuTokenManager getInstance(Context context) {
        // Because the method is synchronized, concurrent first calls create only one manager.
        if (qiNiuTokenManager == null) {
            qiNiuTokenManager = new QiNiuTokenManager(context);
        }
        return qiNiuTokenManager;
    }

    /**
     * 私有化构造函数
     *
     * @param context context
     */
    private QiNiuTokenManager(Context context) {
        // MODE_PRIVATE limits the "qiniu_token" file to this app.
        sharedPreferences = context.getSharedPreferences("qiniu_token", Context.MODE_PRIVATE);
    }

    /**
     * The eight setters run one after another, each with its own synchronous commit. If resultBean
     * is null, the first getter call throws before anything is written.
     */
    public void init(QiNiuTokenBean.ResultBean resultBean) {
        setTongZhiToken(resultBean.getTongZhiToken());
        setTouXiangToken(resultBean.getTouXiangToken());
        setKaoQinToken(resultBean.getKaoQinToken());
        setXiangCeToken(resultBean.getXiangCeToken());
        setZuoYeYuYinToken(resultBean.getZuoYeYuYinToken());
        setRiPingYuYinToken(resultBean.getRiPingYuYinToken());
        setZuoYeShiPinToken(resultBean.getZuoYeShiPinToken());
        setZuoYeTuPianToken(resultBean.getZuoYeTuPianToken());
    }

    public String getTongZhiToken() {
        // The "" default means a token that was never saved, or was removed, reads as an empty
        // string rather than null.
        return sharedPreferences.getString(TONGZHITOKEN, "");
    }

    public void setTongZhiToken(String tongZhiToken) {
        // commit() writes to disk on the calling thread and returns a boolean that is not checked
        // here. Under the SharedPreferences contract, putting a null value removes the key, so the
        // getter then returns "".
        sharedPreferences.edit().putString(TONGZHITOKEN, tongZhiToken).commit();
    }

    public String getTouXiangToken() {
        return sharedPreferences.getString(TOUXIANGTOKEN, "");
    }

    public void setTouXiangToken(String touXiangToken) {
        sharedPreferences.edit().putString(TOUXIANGTOKEN, touXiangToken).commit();
    }

    public String getKaoQinToken() {
        return sharedPreferences.getString(KAOQINTOKEN, "");
    }

    public void setKaoQinToken(String kaoQinToken) {
        sharedPreferences.edit().putString(KAOQINTOKEN, kaoQinToken).commit();
    }

    public String getXiangCeToken() {
        return sharedPreferences.getString(XIANGCETOKEN, "");
    }

    public void setXiangCeToken(String xiangCeToken) {
        sharedPreferences.edit().putString(XIANGCETOKEN, xiangCeToken).commit();
    }

    /**
     * The voice, video and image tokens below follow the same key, empty-default and commit
     * pattern as the ones above.
     */
    public String getZuoYeYuYinToken() {
        return sharedPreferences.getString(ZUOYEYUYINTOKEN, "");
    }

    public void setZuoYeYuYinToken(String zuoYeYuYinToken) {
        sharedPreferences.edit().putString(ZUOYEYUYINTOKEN, zuoYeYuYinToken).commit();
    }

    public String getRiPingYuYinToken() {
        return sharedPreferences.getString(RIPINGYUYINTOKEN, "");
    }

    public void setRiPingYuYinToken(String riPingYuYinToken) {
        sharedPreferences.edit().putString(RIPINGYUYINTOKEN, riPingYuYinToken).commit();
    }

    public String getZuoYeShiPinToken() {
        return sharedPreferences.getString(ZUOYESHIPINTOKEN, "");
    }

    public void setZuoYeShiPinToken(String zuoYeShiPinToken) {
        sharedPreferences.edit().putString(ZUOYESHIPINTOKEN, zuoYeShiPinToken).commit();
    }

    public String getZuoYeTuPianToken() {
        return sharedPreferences.getString(ZUOYETUPIANTOKEN, "");
    }

    public void setZuoYeTuPianToken(String zuoYeTuPianToken) {
        sharedPreferences.edit().putString(ZUOYETUPIANTOKEN, zuoYeTuPianToken).commit();
    }
}

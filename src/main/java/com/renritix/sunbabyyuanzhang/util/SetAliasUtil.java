/*
 * Registers a JPush alias for the device. setAlias posts a MSG_SET_ALIAS message to a Handler,
 * which calls setAliasAndTags with null tags. The callback logs the result, and on code 6002 it
 * reposts the same alias after a delay, so the retries continue until another code arrives.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class SetAliasUtil {

    private static SetAliasUtil setAliasUtil = null;
    private Context context;

    /**
     * The singleton keeps the first Context it receives for the life of the process.
     */
    private SetAliasUtil(Context context) {
        this.context = context;
    }

    public static synchronized SetAliasUtil getInstance(Context context) {
        if (setAliasUtil == null) {
            setAliasUtil = new SetAliasUtil(context);
        }
        return setAliasUtil;
    }

    /**
     * 别名处理*
     */
    public void setAlias(String alias) {
        /**
         * 这里设置了别名，方便后面与设备绑定*
         */
        setAliasHandler.sendMessage(setAliasHandler.obtainMessage(Constants.MSG_SET_ALIAS, alias));
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                // Codes other than 0 and 6002 match no case and cause no action.
                case 0:
                    System.out.println("[PushService]设置别名与tag成功");
                    break;
                // The retry delay is 1000 * 10 = 10000 ms.
                case 6002:
                    System.out.println("[PushService]设置别名与tag失败");
                    // 延迟 10 秒来调用 Handler 设置别名
                    setAliasHandler.sendMessageDelayed(setAliasHandler.obtainMessage(Constants.MSG_SET_ALIAS, alias), 1000 * 10);
                    break;
            }
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the first
     * SetAliasUtil, so getInstance must first be called on a thread that has a Looper.
     */
    @SuppressLint("HandlerLeak")
    private final Handler setAliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is not checked: any message is treated as an alias request and its obj is
            // cast to String.
            JPushInterface.setAliasAndTags(context, (String) msg.obj, null, mAliasCallback);
        }

    };
}

// Stand-in for JPush (push service): keeps the device's alias, tags and stopped state in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static boolean stopped;
    private static String alias;

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    /** alias null keeps the current one, "" clears it. The callback gets 0 on the main thread. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        if (alias != null) JPushInterface.alias = alias;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.gotResult(0, alias, tags);
            }
        });
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** For tests: the alias last set. */
    public static String getAlias() {
        return alias;
    }
}

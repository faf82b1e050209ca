// Stand-in for JPush (push service): no push arrives; alias calls succeed at once, stop and resume do nothing.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    /** The callback gets 0 (success) on the main thread. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.gotResult(0, alias, tags);
            }
        });
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}

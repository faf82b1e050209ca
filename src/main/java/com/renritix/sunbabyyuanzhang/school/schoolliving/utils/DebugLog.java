/*
 * Passes an error message straight to Log.e under the given tag.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

import android.util.Log;

public class DebugLog {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

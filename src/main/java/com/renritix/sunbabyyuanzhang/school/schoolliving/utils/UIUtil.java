/*
 * Exposes the inherited ToastUtil.ShowToast under the name showToast, passing the context and
 * message through unchanged.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

import android.content.Context;

import com.renritix.sunbabyyuanzhang.util.ToastUtil;

public class UIUtil extends ToastUtil {
    public static void showToast(Context context, String msg) {
        ShowToast(context, msg);
    }
}

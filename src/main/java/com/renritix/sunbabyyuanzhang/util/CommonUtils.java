/*
 * Static helpers for phone-number checks, double-click filtering, server-code messages, process
 * and screen info, dp conversion, date formatting and a camera probe. Only isFastDoubleClick keeps
 * state, in two static fields shared by every caller. The date methods use Locale.CHINA and
 * default to yyyy-MM-dd.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具类
 */
public class CommonUtils {
    /**
     * Hold the id and time of the latest isFastDoubleClick call, whatever its result; a call for
     * any other view replaces them.
     */
    private static long lastClickTime;
    private static int lastClickId;

    /**
     * 手机号格式校验
     */
    public static boolean isMobile(String mobile) {
        // Accepts eleven digits: a 1, then a digit from 3 to 9, then nine more. null gives false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 同一控件一秒内重复点击
     */
    public static boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        // Every call updates the stored time, so rapid tapping keeps returning true. For id 5 at 0
        // ms the result is false, at 600 ms true, and at 1700 ms false, since that is 1100 ms
        // after the previous tap.
        boolean fast = viewId == lastClickId && time - lastClickTime < 1000;
        lastClickId = viewId;
        lastClickTime = time;
        return fast;
    }

    /**
     * 服务器返回码对应的提示
     */
    public static String getNetResult(int code) {
        switch (code) {
            case 1001:
                return "用户名或密码错误";
            case 1002:
                return "该账号未激活";
            case 1003:
                return "该账号不存在";
            case 1008:
                return "账号已在其他设备登录";
            default:
                // Every other code gets the generic server-error text.
                return "服务器异常，请稍后重试";
        }
    }

    /**
     * Returns the name of the running process whose pid is this one, or null if the manager or the
     * list is missing or nothing matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static int getScreenW(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int convertDpToPx(Context context, int dp) {
        // The float result is truncated: 15 dp at density 1.5 is 22.5, returned as 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd");
    }

    /**
     * 几天前/后的日期（yyyy-MM-dd）
     */
    public static String getOtherDayString(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back in time; Calendar carries the change into months and years.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 日期是星期几（周一为1，周日为7）
     */
    public static int dayForWeekNum(String date) throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives Monday 1 and Sunday 0, which is
        // then mapped to 7. Unparseable text throws ParseException.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    public static String dayForWeek(String date) throws Exception {
        String[] weeks = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        // Index 0 holds Monday, matching a dayForWeekNum result of 1.
        return weeks[dayForWeekNum(date) - 1];
    }

    /**
     * 秒数转为 分:秒
     */
    public static String secendToTime(int second) {
        // Minutes are not capped: 125 gives 02:05 and 3700 gives 61:40.
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * 相机是否可用（是否有相机权限）
     */
    public static boolean isCameraUseable() {
        Camera camera = null;
        try {
            // Any exception means the camera is unusable. The finally block releases an opened
            // camera so the probe never keeps it.
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}

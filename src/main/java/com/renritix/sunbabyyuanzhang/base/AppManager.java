/*
 * Keeps a process-wide record of open activities so that code anywhere can finish some or all of
 * them, or end the process. addActivity must be called for an activity to be known here.
 * finishActivity removes an activity from the record and finishes it. The class-based lookups
 * match the exact runtime class only. Only the singleton getter is synchronized.
 */
package com.renritix.sunbabyyuanzhang.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {
    /**
     * Used as a plain ordered list; adding the same activity twice stores it twice, and remove
     * drops only the first match.
     */
    private Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Creates the single instance on first call; synchronized so two threads cannot each create
     * one.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skips finish for an activity that is already finishing, so calling this during its
            // own shutdown does not finish it twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes from activityStack, and removing from
        // the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public boolean activityIsAlive(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        // Each activity has already been removed by finishActivity; clearing afterwards still
        // guarantees an empty record.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // The process is killed right after finish is requested, so the activities' own teardown
        // callbacks may not get to run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

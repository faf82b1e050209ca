// Stand-in for MPermissions (com.zhy): asks the system for runtime permissions.
package com.zhy.m.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class MPermissions {
    /**
     * Always asks the system. MPermissions skips the request when every permission is already
     * granted.
     */
    public static void requestPermissions(Object object, int requestCode, String... permissions) {
        if (object instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) object, permissions, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException(object.getClass().getName() + " is not supported");
        }
    }
}

/*
 * Asks the server for the latest app version and compares it with the installed versionName. If
 * the server's version is newer, it shows a dialog that can download the installer and launch it.
 * The steps run checkForDialog, then isNewer, then showUpdateDialog, then downloadApk once the
 * user confirms, and each step starts only from the one before it. The field names read from the
 * response JSON come from Constants.
 */
package com.renritix.sunbabyyuanzhang.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.io.File;

import okhttp3.Call;

/**
 * 检查更新：服务器版本比当前版本新时弹窗，确认后下载安装包并安装
 */
public class UpdateChecker {
    private static final String VERSION_URL = "https://app-server.example/sunlogin/api/version/appVersion.do";

    public static void checkForDialog(final Context context) {
        OkHttpUtils.post().url(VERSION_URL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Bad JSON, a missing package entry or any other failure during the check is
                // caught and only printed, so no dialog appears.
                try {
                    JSONObject apkInfo = new JSONObject(response);
                    String curVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (isNewer(apkInfo.optString(Constants.APK_VERSION_NAME), curVersion)) {
                        showUpdateDialog(context, apkInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 按"."分段比较版本号，如 1.2.10 > 1.2.9
     */
    private static boolean isNewer(String newVersion, String curVersion) {
        // Segments are compared as numbers from left to right, and a missing segment counts as 0.
        // So 1.2 equals 1.2.0 and returns false, while 1.3 beats 1.2.9 at the second segment.
        String[] newParts = newVersion.split("\\.");
        String[] curParts = curVersion.split("\\.");
        for (int i = 0; i < Math.max(newParts.length, curParts.length); i++) {
            int n = i < newParts.length ? toInt(newParts[i]) : 0;
            int c = i < curParts.length ? toInt(curParts[i]) : 0;
            if (n != c) {
                return n > c;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            // Spaces are trimmed; a segment that is not a plain int, such as 3-beta or one too
            // large, counts as 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void showUpdateDialog(final Context context, JSONObject apkInfo) {
        final String apkUrl = apkInfo.optString(Constants.APK_DOWNLOAD_URL);
        // Only the exact string 1 forces the update: the dialog then cannot be dismissed by back
        // or by an outside tap, and it offers no 以后再说 button.
        boolean forceUpdate = "1".equals(apkInfo.optString(Constants.APK_FORCE_UPDATE));
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkInfo.optString(Constants.APK_VERSION_NAME))
                .setMessage(apkInfo.optString(Constants.APK_UPDATE_CONTENT))
                .setCancelable(!forceUpdate)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk(context, apkUrl);
                    }
                });
        if (!forceUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private static void downloadApk(final Context context, String apkUrl) {
        ToastUtil.ShowToast(context, "正在下载新版本");
        // The installer is written to Constants.UPDATE_APKS_DIR under the name sunbaby.apk.
        OkHttpUtils.get().url(apkUrl).build().execute(new FileCallBack(Constants.UPDATE_APKS_DIR, "sunbaby.apk") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.ShowToast(context, "下载失败，请稍后重试");
            }

            @Override
            public void onResponse(File apkFile, int id) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                // Needed because context may be any Context, not only an Activity, and starting an
                // activity from outside an Activity requires a new task.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
        });
    }
}

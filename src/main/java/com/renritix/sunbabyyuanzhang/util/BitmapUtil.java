/*
 * Encodes bitmaps to JPEG in memory or on disk, empties directories and maps image Uris to file
 * paths. compress lowers JPEG quality until the bytes fit the size limit, then decodes them back
 * into a new Bitmap. Both save methods share saveBitmap and differ only in their Constants
 * directory. getPath handles file, document and media Uris and falls back to an empty string.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩、保存及文件工具
 */
public class BitmapUtil {
    /**
     * Checked with integer division, so data up to 201 * 1024 - 1 bytes still passes.
     */
    private static final int MAX_SIZE_KB = 200;

    /**
     * 质量压缩到200KB以内
     */
    public static Bitmap compress(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 100, 90, ..., 10, so at most ten encodings run; at 10 the loop
        // stops even if the data is still too large.
        while (baos.toByteArray().length / 1024 > MAX_SIZE_KB && quality > 10) {
            // compress appends to the stream, so without reset the old bytes would stay in front
            // and the size would never fall.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /**
     * 保存头像图片
     */
    public static File saveDisplayFile(Bitmap bitmap) {
        return saveBitmap(bitmap, Constants.CROP_IMG_PATH);
    }

    /**
     * 保存通知图片
     */
    public static File saveDisplayFileNotice(Bitmap bitmap) {
        return saveBitmap(bitmap, Constants.NOTICE_IMG_PATH);
    }

    private static File saveBitmap(Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current milliseconds, an underscore and a random number from 0 to 999.
        // On IOException the trace is printed and the File is still returned.
        File file = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 删除目录下的文件
     */
    public static void deleteDirFiles(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            // dirPath itself is kept.
            if (file.isDirectory()) {
                deleteDirFiles(file.getPath());
            }
            file.delete();
        }
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 由图片Uri得到文件路径，找不到时返回""
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The part after the colon is read as a path relative to external storage, so
                // "primary:DCIM/a.jpg" gives "<external dir>/DCIM/a.jpg". The first part is
                // ignored.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Download ids must be numeric; any other id returns "" at once.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(split[0]));
                } catch (NumberFormatException e) {
                    return "";
                }
            } else {
                // Other providers are looked up by row id in the images table, so "image:42"
                // queries _id = 42.
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        String path = "";
        Cursor cursor = null;
        try {
            // Non-document content Uris arrive here unchanged with no selection. Any exception
            // leaves path as "".
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path == null ? "" : path;
    }
}

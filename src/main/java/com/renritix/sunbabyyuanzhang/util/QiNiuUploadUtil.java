/*
 * Configures one Qiniu UploadManager with fixed chunk size, chunked-upload threshold, timeouts,
 * zone and URL converter. Callers reach it through getInstance().getUploadManager().
 */
package com.renritix.sunbabyyuanzhang.util;

import com.qiniu.android.common.FixedZone;
import com.renritix.sunbabyyuanzhang.SunBabyApplication;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class QiNiuUploadUtil {
    private static QiNiuUploadUtil qiNiuUploadUtil = null;
    private Configuration config;
    /**
     * Static and set in the constructor, so constructing another QiNiuUploadUtil directly replaces
     * the shared manager.
     */
    private static UploadManager uploadManager;

    public QiNiuUploadUtil() {
        // Chunks are 256 KB (262144 bytes), and chunked upload starts above 512 KB (524288 bytes).
        // A 1 MB file of 1048576 bytes therefore goes up as 4 chunks.
        config = new Configuration.Builder()
            .chunkSize(256 * 1024)  //分片上传时，每片的大小
            .putThreshhold(512 * 1024)  // 启用分片上传阀值
            .connectTimeout(10) // 链接超时，单位秒
            .responseTimeout(60) // 服务器响应超时，单位秒
            .zone(FixedZone.zone1)
            .urlConverter(SunBabyApplication.QINIU_URLS)
            .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
    }

    /**
     * 获取QiNiuUploadUtil 单例
     *
     * @return QiNiuUploadUtil instance
     */
    public static synchronized QiNiuUploadUtil getInstance() {
        if (qiNiuUploadUtil == null) {
            qiNiuUploadUtil = new QiNiuUploadUtil();
        }
        return qiNiuUploadUtil;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

}

/*
 * Sets up process-wide libraries at start-up and lets one system property move all HTTP traffic to
 * another server. onCreate initialises a utility library, then builds the OkHttp client that
 * OkHttpUtils uses, with 10-second connect and read timeouts and an interceptor that passes every
 * request URL through redirect. It then starts JPush with debug output off. redirect reads
 * app.server on each call, so a later change to the property affects later requests without
 * rebuilding the client, and QINIU_URLS applies the same rewrite to upload URLs.
 */
package com.renritix.sunbabyyuanzhang;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.qiniu.android.http.UrlConverter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用全局初始化。系统属性 app.server 设置时，所有请求改发到该服务器（路径和参数不变）。
 */
public class SunBabyApplication extends Application {

    /**
     * 七牛上传地址同样跟随 app.server：Configuration.Builder().urlConverter(SunBabyApplication.QINIU_URLS)
     */
    public static final UrlConverter QINIU_URLS = new UrlConverter() {
        @Override
        public String convert(String url) {
            // Delegates to redirect so upload URLs get the same scheme, host and port as every
            // other request.
            return redirect(url);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // newBuilder starts from the original request, so method, headers and body
                        // carry over and only the URL is replaced.
                        return chain.proceed(request.newBuilder().url(redirect(request.url().toString())).build());
                    }
                })
                .build();
        // Requests made through OkHttpUtils from here on go through the client built above,
        // including the redirect interceptor.
        OkHttpUtils.initClient(client);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    public static String redirect(String url) {
        String server = System.getProperty("app.server");
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        HttpUrl target = HttpUrl.parse(url);
        // The url comes back unchanged when the property is unset or when either value fails to
        // parse as an http or https URL.
        if (base == null || target == null) {
            return url;
        }
        // base.port() returns the scheme's default port when the server has none, for example 443
        // for https, so the target's own port is never kept.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}

// Stand-in for okhttputils (com.zhy): GET request builder, params go into the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        String u = url;
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
            u = b.build().toString();
        }
        return new RequestCall(new Request.Builder().url(u).tag(tag).get().build());
    }
}

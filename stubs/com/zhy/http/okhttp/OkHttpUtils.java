// Stand-in for okhttputils (com.zhy.http.okhttp.OkHttpUtils): holds the OkHttpClient and starts
// GET request builders.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private final OkHttpClient mOkHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}

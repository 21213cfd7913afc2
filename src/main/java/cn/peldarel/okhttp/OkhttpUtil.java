/*
 * Subclasses the external OkHttpUtils to add genBuilder, a GET builder for a path under a fixed
 * API base.
 */
package cn.peldarel.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkhttpUtil extends com.zhy.http.okhttp.OkHttpUtils{
    public OkhttpUtil(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    public static GetBuilder genBuilder(String path){
        return get().url("http://api.example/"+path);
    }

}

/*
 * Contract for builders that take request parameters one at a time or as a whole map.
 */
package cn.peldarel.okhttp.builder;

import java.util.HashMap;

public interface HasParamsable
{
    public OkHttpRequestBuilder addParam(String key, Object val);
    public OkHttpRequestBuilder setParams(HashMap<String, Object> params);
}

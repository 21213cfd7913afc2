/*
 * Parses JSON responses that carry an "error" object. dealResponse copies errno, errmsg and
 * usermsg into the response, and only when errno is 200 does it pass the body on to the base
 * parser, either whole or only the value under the key set with setJsonKey.
 */
package cn.peldarel.http;

import cn.peldarel.data.ErrorData;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ZXJsonUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class CommonHttpRequest<T> extends ZXHttpRequest<T>{
    private String mKey = null;
    public CommonHttpRequest(Class<T> clazz) {
        super(clazz);
    }
    public CommonHttpRequest(Type type) {
        super(type);
    }
    public void setJsonKey(String key){
        mKey = key;
    }
    @Override
    protected boolean dealResponse(String ret, ZXHttpResponse<T> rsp) {
        boolean bSuccess = false;
        try {
            JSONObject j = new JSONObject(ret);
            ErrorData error = ZXJsonUtil.fromJsonString(j.optString("error"), ErrorData.class);
            rsp.mError.errno = error.errno;
            rsp.mError.errmsg = error.errmsg;
            rsp.mError.usermsg = error.usermsg;
            if (rsp.mError.errno == 200) {
                // With the key "data", a body like {"error":{...},"data":{...}} passes only the
                // "data" value on; with no key set, the whole text is passed.
                bSuccess = super.dealResponse(StringHelper.checkString(mKey) ? j.optString(mKey) : ret, rsp);
            } 
        } catch (Exception e) {
            rsp.mError.errno = -1;
            e.printStackTrace();
        }
        return bSuccess;
    }
}

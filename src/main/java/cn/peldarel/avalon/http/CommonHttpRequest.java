/*
 * Checks each JSON reply for an "error" object before the base class parses it, copying its errno,
 * errmsg and usermsg into the response. With errno 200 the whole body, or the field named by the
 * optional JSON key, goes on to the base parsing. With 430 a second request to "sys/invalid" is
 * sent for the current user, and this call returns false at once. Any other code, or any
 * exception, also returns false.
 */
package cn.peldarel.avalon.http;

import cn.peldarel.avalon.data.InvalidData;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.data.ErrorData;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpRequest;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ZXJsonUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class CommonHttpRequest<T> extends ZXHttpRequest<T> {

    /**
     * Field whose value replaces the body before base parsing; while null the whole reply body is
     * parsed.
     */
    private String mKey = null;

    public CommonHttpRequest(Type type) {
        super(type);
    }

    public CommonHttpRequest(Class<T> cls) {
        super(cls);
    }

    /**
     * Takes effect only for responses handled after this call, as dealResponse reads the field
     * then.
     */
    public void setJsonKey(String key) {
        mKey = key;
    }

    @Override
    protected boolean dealResponse(String str, ZXHttpResponse<T> response) {
        try {
            JSONObject json = new JSONObject(str);
            ErrorData err = ZXJsonUtil.fromJsonString(json.optString("error"), ErrorData.class);
            response.mError.errno = err.errno;
            response.mError.errmsg = err.errmsg;
            response.mError.usermsg = err.usermsg;
            // Only 200 counts as success; the result then depends on the base parse.
            if (response.mError.errno == 200) {
                if (StringHelper.checkString(mKey)) {
                    str = json.optString(mKey);
                }
                return super.dealResponse(str, response);
            } else if (response.mError.errno == 430) {
                //发起账号验证
                CommonHttpRequest<InvalidData> invalidHttpRequest = new CommonHttpRequest<>(InvalidData.class);
                invalidHttpRequest.addParam("uId", AccountManager.getInst().getUId());
                invalidHttpRequest.setUrl(Config.getServerAddress() + "sys/invalid");
                // The check runs asynchronously; event 2004 is posted on the default bus only if
                // the reply succeeds and reports invalid equal to 1.
                invalidHttpRequest.send(httpResponse -> {
                    if (!httpResponse.isSuccess()) {
                        return;
                    }
                    if (httpResponse.mData.getInvalid() == 1) {
                        //需要重新登录
                        EventBusMessage message = new EventBusMessage(2004, BBBaseApplication.getInst());
                        EventBusStation.BUS_DEFAULT.post(message);
                    }
                });
                return false;
            }
        } catch (Exception e) {
            // Marks any parsing failure, including a malformed body, with errno -1.
            response.mError.errno = -1;
            e.printStackTrace();
        }
        return false;
    }

}

/*
 * Both calls build an IWXAPI through WXAPIFactory. The install check uses the application context
 * and no app id; the pay call uses the order's appId, which it registers before sending the
 * request.
 */
package cn.peldarel.avalon.pay.wechat;

import android.app.Activity;
import android.content.Context;

import cn.peldarel.avalon.data.WechatOrderData;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay for the pay screen: whether WeChat is installed, and handing it the order the
 * server made (pay/new). WeChat answers in WXPayEntryActivity.
 */
public class WeChatUtil {

    public static boolean isWxInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        return api.isWXAppInstalled();
    }

    /** Sends the signed order to WeChat; false when WeChat did not take it. */
    public static boolean reqeustPay(Activity activity, WechatOrderData order) {
        if (order == null) {
            return false;
        }
        // The app id comes from the server's order, so the order decides which id is registered
        // and sent.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, order.appId);
        api.registerApp(order.appId);
        // Every request field is copied unchanged from the order.
        PayReq req = new PayReq();
        req.appId = order.appId;
        req.partnerId = order.partnerId;
        req.prepayId = order.prepayId;
        req.packageValue = order.packageName;
        req.nonceStr = order.nonceStr;
        req.timeStamp = order.timeStamp;
        req.sign = order.sign;
        // true only means the request was handed over, not that the payment succeeded.
        return api.sendReq(req);
    }
}

/*
 * Launches an Alipay payment for an order off the main thread, then reports the outcome to the
 * user and the server. reqeustPay runs PayTask.payV2 with the order's ali string in a background
 * AsyncTask and wraps the result map in a Message. onPostExecute reads the status from that
 * Message and shows a toast. Success and failure statuses also send a GET to the pay/result
 * endpoint through getRequest, and only those requests reach the caller's callback; pending and
 * cancelled results end with the toast alone.
 */
package cn.peldarel.avalon.pay.alipay;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import cn.peldarel.avalon.data.OrderData;
import cn.peldarel.avalon.data.PayResultData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.oauth.pay.PayResult;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.utils.BBLog;
import cn.peldarel.utils.BdUtilHelper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliUtil {

    /**
     * Tag placed in Message.what by doInBackground, so onPostExecute knows msg.obj is the payV2
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * Returns true as soon as the task is queued; the payment outcome arrives later through toasts
     * and the callback.
     */
    public static boolean reqeustPay(final Activity context, final OrderData info, final ZXHttpCallback callback){

        // Anonymous subclass of the raw MyAsyncTask, so the result travels as a plain Object and
        // must be checked before it is cast.
        new MyAsyncTask() {
            @Override
            protected Message doInBackground(Object[] params) {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(context);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(info.ali, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                BBLog.d("ali pay="+info.ali);
                return msg;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Guards the raw Object result; anything that is not a Message is dropped without
                // a toast or callback.
                if (result==null || !(result instanceof Message)){
                    return;
                }

                Message msg = (Message)result;
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            BdUtilHelper.showToast(BBBaseApplication.getInst(), "支付成功");
                            // pResult 1 marks success, while pType 2, uId and orderId identify the
                            // payment for the server; the server reply goes to callback.
                            CommonHttpRequest<PayResultData> request = getRequest(PayResultData.class);
                            request.setUrl(Config.getServerAddress() + "pay/result");
                            request.addParam("uId", AccountManager.getInst().getUId());
                            request.addParam("pType", 2);
                            request.addParam("orderId", info.orderId);
                            request.addParam("pResult", 1);
                            request.send(callback);
                        } else {
                            // “8000”代表支付结果确认中
                            if (TextUtils.equals(resultStatus, "8000")) {
                                BdUtilHelper.showToast(BBBaseApplication.getInst(), "支付结果确认中");
                            } else {
                                // “6001”代表支付取消，其他值为支付失败
                                if (TextUtils.equals(resultStatus, "6001")) {
                                    BdUtilHelper.showToast(BBBaseApplication.getInst(), "支付取消");
                                } else {
                                    BdUtilHelper.showToast(BBBaseApplication.getInst(), "支付失败");
                                    // Same report as the success branch but with pResult 2; only
                                    // these two branches ever invoke callback.
                                    CommonHttpRequest<PayResultData> request = getRequest(PayResultData.class);
                                    request.setUrl(Config.getServerAddress() + "pay/result");
                                    request.addParam("uId", AccountManager.getInst().getUId());
                                    request.addParam("pType", 2);
                                    request.addParam("orderId", info.orderId);
                                    request.addParam("pResult", 2);
                                    request.send(callback);
                                }
                            }
                        }
                        break;
                    }
                    case SDK_CHECK_FLAG: {
                        BdUtilHelper.showToast(BBBaseApplication.getInst(), "检查结果为：" + msg.obj);
                        break;
                    }
                    default:
                        break;
                }

            }
        }.execute();

        return true;
    }

    /**
     * Every report request is built here, so all of them are sent as HTTP GET and their responses
     * are parsed into clazz.
     */
    private static <T> CommonHttpRequest<T> getRequest(Class<T> clazz){
        CommonHttpRequest<T> request = new CommonHttpRequest<T>(clazz);
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET);
        return request;
    }

    /**
     * Empty base that gives reqeustPay's task no-op defaults; its generic types stay raw, so
     * doInBackground receives and returns plain Object.
     */
    private static class MyAsyncTask extends AsyncTask{

        @Override
        protected Object doInBackground(Object[] params) {
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
        }
    }
}

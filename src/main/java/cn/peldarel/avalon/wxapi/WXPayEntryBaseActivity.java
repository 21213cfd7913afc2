/*
 * Receives WeChat Open SDK payment results. onCreate and onNewIntent hand the launching intent to
 * the IWXAPI, which calls back onResp. For a pay response, it shows a result toast. If an order
 * was stored earlier through setOrderData, it also reports the outcome to the server's pay/result
 * endpoint. The activity finishes after any response. mData is static, so the stored order is
 * shared across instances.
 */
package cn.peldarel.avalon.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.OrderData;
import cn.peldarel.avalon.data.PayResultData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.utils.BdUtilHelper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryBaseActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    /**
     * Stays set after the activity finishes, so a later result reports the same orderId unless
     * setOrderData replaces it.
     */
    public static OrderData mData;

    public static void setOrderData(OrderData data){
        mData = data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        // api must be created here, because onNewIntent uses it for intents delivered to an
        // existing instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent, and handleIntent passes its
        // result on to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types skip the toast and the report, but still reach finish() below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String mMsg;
            // Code 0 reports pResult 1 with a success toast. Code -2 only shows the cancel toast
            // and sends no request. Code -1 and any other code share the failure branch and report
            // pResult 2.
            switch (resp.errCode) {
                case 0:
                    mMsg = "支付成功";
                    if(mData!=null) {
                        CommonHttpRequest accountSearch = RequestFactory.createRequest(this, PayResultData.class);
                        accountSearch.setUrl(Config.getServerAddress() + "pay/result");
                        accountSearch.addParam("uId", AccountManager.getInst().getUId());
                        accountSearch.addParam("pType", 3);
                        accountSearch.addParam("orderId", mData.orderId);
                        accountSearch.addParam("pResult", 1);
                        // No callback is given, so the server's reply is not examined here, and
                        // the toast does not wait for it.
                        accountSearch.send(null);
                    }
                    break;
                case -1:
                default:
                    mMsg = "支付失败";
                    if(mData!=null) {
                        CommonHttpRequest accountSearch = RequestFactory.createRequest(this, PayResultData.class);
                        accountSearch.setUrl(Config.getServerAddress() + "pay/result");
                        accountSearch.addParam("uId", AccountManager.getInst().getUId());
                        accountSearch.addParam("pType", 3);
                        accountSearch.addParam("orderId", mData.orderId);
                        accountSearch.addParam("pResult", 2);
                        accountSearch.send(null);
                    }
                    break;
                case -2:
                    mMsg = "支付取消";
                    break;
            }
            BdUtilHelper.showToast(this, mMsg);
        }
        finish();
    }
}

/*
 * Lets the user buy one item with Alipay or WeChat, and returns RESULT_OK with the item name once
 * the server confirms payment. Callers start it through either startActivityForResult helper,
 * which puts the ItemData under the "data" extra. onCreate shows the item and its price, and a tap
 * on a pay button asks the server for a new order. The order reply picks the channel: WeChat
 * orders go to WeChatUtil and WXPayEntryBaseActivity, Alipay orders go to AliUtil with
 * mPayResultCallback. Results arriving in onActivityResult are reported to pay/result, and a
 * success reply starts status polling and closes the screen.
 */
package cn.peldarel.avalon.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.ItemData;
import cn.peldarel.avalon.data.OrderData;
import cn.peldarel.avalon.data.PayResultData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.pay.alipay.AliUtil;
import cn.peldarel.avalon.pay.wechat.WeChatUtil;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.avalon.sync.SyncStatusManager;
import cn.peldarel.avalon.wxapi.WXPayEntryBaseActivity;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BBLog;
import cn.peldarel.utils.BdUtilHelper;

public class PayActivity extends BaseStatusBarActivity {

    private View mAliButton = null;
    private View mWechatButton = null;
    private TextView mItem = null;
    private ItemData mData;
    /**
     * Order from the last successful pay/new reply; onActivityResult reads its orderId, so it must
     * be set before a payment result arrives.
     */
    private OrderData mOrderData;
    /**
     * Posts the delayed status polls after a confirmed payment.
     */
    private Handler mHandler = new Handler();
    /**
     * Pay type sent with the last order request, 2 for Alipay and 3 for WeChat; it is sent again
     * when the result is reported.
     */
    private int payType;

    public static void startActivityForResult(BaseActivity act, ItemData data, int requestCode) {
        Intent intent = new Intent(act, PayActivity.class);
        intent.putExtra("data", data);
        act.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fragment, ItemData data, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        intent.putExtra("data", data);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout);

        initUI();
        // Without the extra there is nothing to buy, so a toast is shown and the screen closes
        // before any text is set.
        mData = (ItemData) getIntent().getSerializableExtra("data");
        if (mData == null) {
            BdUtilHelper.showShortToast(BBBaseApplication.getInst(), "请传递购买商品");
            finish();
            return;
        }
        // The label is the formatted pay_service string with the item name, drawn light gray,
        // followed by priceStr.
        String str = String.format(getString(R.string.pay_service), mData.name);
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ssb.append(mData.priceStr);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_gray)),
                0, str.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The price color covers as many characters after the label as price has decimal digits,
        // e.g. price 30 colors two characters.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.price_color)),
                str.length(), str.length() + Integer.toString(mData.price).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItem.setText(ssb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the sync manager to poll each time this screen returns to the foreground.
        SyncStatusManager.getInst().requestPolling();
    }

    private void initUI() {
        mAliButton = findViewById(R.id.ali_pay);
        mWechatButton = findViewById(R.id.wechat_pay);
        mItem = (TextView) findViewById(R.id.item);
        mAliButton.setOnClickListener(mOnClickListener);
        mWechatButton.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The Alipay button maps to pay type 2 and the WeChat button to 3.
            if (v == mAliButton){
                reqeustNewPay(2);
            } else if (v == mWechatButton) {
                reqeustNewPay(3);
            }
        }
    };

    /**
     * The progress bar stays up until the pay/new reply arrives; an error reply shows the server's
     * user message and starts no payment.
     */
    private void reqeustNewPay(final int payType) {
        showProgressBar();
        this.payType = payType;
        CommonHttpRequest request = RequestFactory.createRequest(this, OrderData.class);
        request.setUrl(Config.getServerAddress()+ "pay/new");
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("pType", payType);
        request.addParam("itemId", mData.itemId);
        request.send(new ZXHttpCallback<OrderData>() {
            @Override
            public void onResponse(ZXHttpResponse<OrderData> response) {
                hideProgressBar();
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(PayActivity.this, response.mError.usermsg);
                    return;
                }
                mOrderData = response.mData;
                // weixin is checked before ali; with neither field set only a log line is written,
                // and the progress bar is already hidden.
                if (mOrderData.weixin != null){
                    // Without WeChat installed, a toast is shown and no payment starts.
                    if(!WeChatUtil.isWxInstalled(PayActivity.this)){
                        BdUtilHelper.showToast(PayActivity.this, "微信未安装！");
                        return;
                    }
                    WeChatUtil.reqeustPay(PayActivity.this, mOrderData.weixin);
                    // The order is handed to WXPayEntryBaseActivity through its static setter
                    // after the pay request is sent.
                    WXPayEntryBaseActivity.setOrderData(mOrderData);
                } else if (mOrderData.ali != null){
                    // Alipay is given mPayResultCallback along with the order, so its server reply
                    // is handled by the same callback.
                    AliUtil.reqeustPay(PayActivity.this, mOrderData, mPayResultCallback);
                } else {
                    BBLog.e("pay new no valid rsp");
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Expects a "pay_result" extra of success, fail or cancel, compared ignoring case; a
        // missing intent or extra returns without a toast.
        String msg = "";
        if (data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        if (result == null) {
            return;
        }
        CommonHttpRequest request = RequestFactory.createRequest(this, PayResultData.class);
        request.setUrl(Config.getServerAddress() + "pay/result");
        // Success and failure are both reported to pay/result with pResult 1 or 2, plus the stored
        // payType and orderId; cancel only shows a toast.
        if (result.equalsIgnoreCase("success")) {
            request.addParam("uId", AccountManager.getInst().getUId());
            request.addParam("pType", payType);
            request.addParam("orderId", mOrderData.orderId);
            request.addParam("pResult", 1);
            request.send(mPayResultCallback);
            msg = "支付成功！";
        } else if (result.equalsIgnoreCase("fail")){
            request.addParam("uId", AccountManager.getInst().getUId());
            request.addParam("pType", payType);
            request.addParam("orderId", mOrderData.orderId);
            request.addParam("pResult", 2);
            request.send(mPayResultCallback);
            msg = "支付失败！";
        }
        else if (result.equalsIgnoreCase("cancel")){
            msg = "支付取消";
        }
        BdUtilHelper.showToast(this, msg);
    }

    private ZXHttpCallback<PayResultData> mPayResultCallback = new ZXHttpCallback<PayResultData>() {
        @Override
        public void onResponse(ZXHttpResponse<PayResultData> response) {
            // A failed report shows the server's user message and leaves the screen open.
            if (!response.isSuccess()){
                BdUtilHelper.showToast(PayActivity.this, response.mError.usermsg);
                return;
            }
            PayResultData data = response.mData;
            // Only result 1 completes the purchase; any other value leaves the screen open.
            if (data.result == 1){
                Intent intent = new Intent();
                intent.putExtra("name", data.itemName);
                // Three polls at 500, 1000 and 2000 ms after confirmation ask the sync manager for
                // fresh status.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncStatusManager.getInst().requestPolling();
                    }
                }, 500);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncStatusManager.getInst().requestPolling();
                    }
                }, 1000);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncStatusManager.getInst().requestPolling();
                    }
                }, 2000);
                // The caller receives RESULT_OK with the item name under "name".
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };
}

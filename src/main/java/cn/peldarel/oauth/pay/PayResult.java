package cn.peldarel.oauth.pay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns, read by key: resultStatus ("9000" paid,
 * "8000" being confirmed, "6001" cancelled, anything else failed), result (the signed reply to
 * verify) and memo. Used by RxPay and by the app's AliUtil.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

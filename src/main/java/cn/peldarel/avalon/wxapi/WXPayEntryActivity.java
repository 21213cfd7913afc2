package cn.peldarel.avalon.wxapi;

/**
 * The class WeChat opens with a pay result: it must be named <package>.wxapi.WXPayEntryActivity.
 * WXPayEntryBaseActivity does the work (reports pay/result for the current order, then closes).
 */
public class WXPayEntryActivity extends WXPayEntryBaseActivity {
}

package cn.peldarel.avalon.wxapi;

/**
 * The class WeChat opens with a pay result (<package>.wxapi.WXPayEntryActivity);
 * WXPayEntryBaseActivity reports it for the current order.
 */
public class WXPayEntryActivity extends WXPayEntryBaseActivity {
}

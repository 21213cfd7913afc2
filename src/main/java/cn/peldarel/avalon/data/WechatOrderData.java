/*
 * A serializable set of seven string fields for an order: sign, partnerId, packageName, prepayId,
 * nonceStr, appId and timeStamp. Note that timeStamp is a String, not a number.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class WechatOrderData implements Serializable {
    public String sign;
    public String partnerId;
    public String packageName;
    public String prepayId;
    public String nonceStr;
    public String appId;
    public String timeStamp;


}

/*
 * A serializable order record with an order id, an ali string and a nested WechatOrderData.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class OrderData  implements Serializable{
    public String orderId;
    public String ali;
    public WechatOrderData weixin;
}

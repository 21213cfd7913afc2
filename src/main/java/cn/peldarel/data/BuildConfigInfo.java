/*
 * Serializable holder of three platform app keys, with no logic.
 */
package cn.peldarel.data;

import java.io.Serializable;

public class BuildConfigInfo implements Serializable{
    public String weixinAppId;
    public String weiboApiKey;
    public String qqAppId;
}

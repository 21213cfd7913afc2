/*
 * Lazily creates one shared ConfigManager. On the first getBuildConfigInfo call it also creates
 * one BuildConfigInfo filled with three fixed app-id and key strings, and later calls return those
 * same objects.
 */
package cn.peldarel.base.manager;

import cn.peldarel.data.BuildConfigInfo;

public class ConfigManager {
    private BuildConfigInfo buildConfigInfo;
    private static ConfigManager mMananger;

    private ConfigManager() {
    }

    public static ConfigManager getInst() {
        if (mMananger == null) {
            mMananger = new ConfigManager();
        }
        return mMananger;
    }

    public BuildConfigInfo getBuildConfigInfo() {
        if (buildConfigInfo != null) {
            return buildConfigInfo;
        }
        buildConfigInfo = new BuildConfigInfo();
        buildConfigInfo.qqAppId = "YOUR_QQ_APP_ID";
        buildConfigInfo.weixinAppId = "YOUR_WEIXIN_APP_ID";
        buildConfigInfo.weiboApiKey = "YOUR_WEIBO_API_KEY";
        return buildConfigInfo;
    }
}

/*
 * Stores boolean settings through SharedPreferenceHelper under the key with PRE_FIX in front, so
 * SettingKey.LOCATION is saved as "setting_location". One eagerly created instance is shared via
 * sharedInstance.
 */
package cn.peldarel.avalon.setting;

import cn.peldarel.utils.SharedPreferenceHelper;

/**
 * 设置类的管理，主要用来保存一些设置项，主要适用 是/否 开关
 */
public class SettingManager {

    private static SettingManager mInstance = new SettingManager();
    private static final String PRE_FIX = "setting_";

    private SettingManager() {

    }

    public static SettingManager sharedInstance(){
        return mInstance;
    }

    /**
     * The value returned for an unset key comes from SharedPreferenceHelper; use the two-argument
     * form to choose it.
     */
    public boolean getBooleanSetting(String key) {
        return SharedPreferenceHelper.getBoolean(PRE_FIX + key);
    }

    public boolean getBooleanSetting(String key, boolean defValue) {
        return SharedPreferenceHelper.getBoolean(PRE_FIX + key, defValue);
    }

    public void setBooleanSetting(String key, boolean value) {
        SharedPreferenceHelper.saveBoolean(PRE_FIX + key, value);
    }
}

/*
 * Setting key names, passed to SettingManager, which prefixes them before storage.
 */
package cn.peldarel.avalon.setting;

/**
 * 各个设置项的名字在此定义
 */
public class SettingKey {

    public static final String	LOCATION = "location";	//地点
}

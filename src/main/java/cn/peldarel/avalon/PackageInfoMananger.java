/*
 * Reads the running app's version and manifest meta-data through the PackageManager of the
 * BaseInterface context, and works out its distribution channel. One instance, reached through
 * getInst, caches lookups in fields so later calls skip the PackageManager once a value is held.
 * getApiVersion builds on getVersionInfo, while getStringMeta and getIntMeta share the cached
 * ApplicationInfo. getChannel also persists its answer in shared preferences, so later calls and
 * later runs return the stored value first.
 */
package cn.peldarel.avalon;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.peldarel.base.BaseInterface;
import cn.peldarel.data.VersionInfo;
import cn.peldarel.utils.SharedPreferenceHelper;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class PackageInfoMananger {

    private static PackageInfoMananger mMananger;

    private VersionInfo versionInfo;

    private PackageInfoMananger() {

    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static PackageInfoMananger getInst() {
        if (mMananger == null) {
            mMananger = new PackageInfoMananger();
        }
        return mMananger;
    }

    /**
     * Returns the "api_version" meta-data string held by getVersionInfo, or null when that method
     * returns null.
     */
    public String getApiVersion() {
        VersionInfo apiVersion = getVersionInfo();
        if (apiVersion != null) {
            return apiVersion.getInnerVersionName();
        }
        return null;
    }

    public VersionInfo getVersionInfo() {
        if (versionInfo != null) {
            return versionInfo;
        }
        PackageManager manager = BaseInterface.getInst().getPackageManager();
        versionInfo = new VersionInfo();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(BaseInterface.getInst().getPackageName(), 0);
            ApplicationInfo appInfo = manager.getApplicationInfo(info.packageName,
                    PackageManager.GET_META_DATA);
            versionInfo.setVersonName(info.versionName);
            versionInfo.setVersonCode(info.versionCode);
            // The api_version and build_version keys come from the application's meta-data Bundle,
            // which is filled only because GET_META_DATA is passed above.
            versionInfo.setInnerVersionName(appInfo.metaData.getString("api_version"));
            versionInfo.buildVersion = appInfo.metaData.getString("build_version");
            return versionInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private ApplicationInfo mAppInfo;

    public String getStringMeta(String key) {
        try {
            if (mAppInfo == null) {
                PackageManager manager = BaseInterface.getInst().getPackageManager();
                PackageInfo info = manager.getPackageInfo(BaseInterface.getInst().getPackageName(),
                        0);
                mAppInfo = manager.getApplicationInfo(info.packageName, PackageManager.GET_META_DATA);

            }
            String metaInfo = mAppInfo.metaData.getString(key);
            // A value stored as "str_123" comes back as "123". The startsWith check ensures
            // replaceFirst removes the prefix at the start and not a later occurrence.
            if (metaInfo != null && metaInfo.startsWith("str_")) {
                metaInfo = metaInfo.replaceFirst("str_", "");
            }
            return metaInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    public int getIntMeta(String key) {
        try {
            if (mAppInfo == null) {
                PackageManager manager = BaseInterface.getInst().getPackageManager();
                PackageInfo info = manager.getPackageInfo(BaseInterface.getInst().getPackageName(),
                        0);
                mAppInfo = manager.getApplicationInfo(info.packageName, PackageManager.GET_META_DATA);
            }
            // Bundle.getInt gives 0 for a missing or non-int key, so -1 is returned only when the
            // package lookup throws.
            return mAppInfo.metaData.getInt(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static String NEW_CHANNEL = "new_channel_";

    public String getChannel() {
        // Lookup order is the stored preference, then the channel read by ChannelReaderUtil, then
        // the UMENG_CHANNEL meta-data. An empty string counts as missing at each step.
        String channel = SharedPreferenceHelper.getString(NEW_CHANNEL, null);
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        Context context = BaseInterface.getInst();

        channel = ChannelReaderUtil.getChannel(context.getApplicationContext());
        if (TextUtils.isEmpty(channel)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                channel = appInfo.metaData.getString("UMENG_CHANNEL");
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to "main" only when reading the meta-data throws; a missing key
                // leaves channel null instead.
                channel = "main";
            }
        }
        SharedPreferenceHelper.saveString(NEW_CHANNEL, channel);
        return channel;
    }

}

/*
 * Collects device facts once into a DeviceInfo, caches it in the singleton and serves it either as
 * the object or as Gson JSON; the JSON call reuses the cached object. Build and Runtime values are
 * always filled, while screen size, operator and memory class need the app context from
 * BaseInterface.getInst().
 */
package cn.peldarel.base.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import cn.peldarel.base.BaseInterface;
import cn.peldarel.data.DeviceInfo;

/**
 * Describes the device for the server (sys/init): memory, cpu, screen, operator, brand and model,
 * as the JSON of {@link DeviceInfo}.
 */
public class DeviceInfoMananger {
    private static DeviceInfoMananger sInstance;
    private DeviceInfo mDeviceInfo;

    private DeviceInfoMananger() {
    }

    public static synchronized DeviceInfoMananger getInst() {
        if (sInstance == null) {
            sInstance = new DeviceInfoMananger();
        }
        return sInstance;
    }

    /**
     * Synchronized so concurrent first calls build one object; whatever the first call saw,
     * including a null context that leaves the screen fields at 0, is kept for the singleton's
     * life.
     */
    public synchronized DeviceInfo getDeviceInfoData() {
        if (mDeviceInfo != null) {
            return mDeviceInfo;
        }
        DeviceInfo info = new DeviceInfo();
        Context context = BaseInterface.getInst();
        // Heap limit in MiB, e.g. 268435456 bytes / 1048576 = 256; it is replaced below by the
        // memory class when ActivityManager is available.
        info.max_memory = (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
        info.cpuCoreNum = Runtime.getRuntime().availableProcessors();
        info.cpuInfo = Build.HARDWARE + (Build.SUPPORTED_ABIS.length > 0 ? " " + Build.SUPPORTED_ABIS[0] : "");
        info.brand = Build.BRAND;
        info.deviceType = Build.MODEL;
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.screen_width = dm.widthPixels;
            info.screen_height = dm.heightPixels;
            info.density = dm.density;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                info.deviceOp = tm.getNetworkOperatorName();
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                info.max_memory = am.getMemoryClass();
            }
        }
        mDeviceInfo = info;
        return info;
    }

    /** The device description as JSON. */
    public String getDeviceInfo() {
        return new Gson().toJson(getDeviceInfoData());
    }
}

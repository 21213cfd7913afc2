/*
 * Sorts the active connection into one of the small integer codes below, and maps that code to a
 * short label. getNetType reaches the connectivity service through the context from
 * BaseInterface.getInst(). It reports wifi for wifi or ethernet, and for mobile links it sorts the
 * radio subtype into 2G to 5G. getStatusInfoString only labels getNetType's result, so the code
 * and the text always agree.
 */
package cn.peldarel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.peldarel.base.BaseInterface;

/**
 * Current network kind, sent to the server as netType.
 */
public class BBNetUtil {

    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_5G = 5;
    /**
     * Covers any link that is neither wifi, ethernet nor mobile, and any mobile subtype not listed
     * in the switch.
     */
    public static final int NET_OTHER = 9;

    @SuppressWarnings("deprecation")
    public static int getNetType() {
        Context context = BaseInterface.getInst();
        // Without a context there is no service to ask, so the answer is none.
        if (context == null) {
            return NET_NONE;
        }
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected, for example one still connecting, counts as
        // none.
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        // Ethernet shares the wifi code, so the server cannot tell the two apart.
        if (info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NET_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NET_OTHER;
        }
        // The subtype is the radio technology, e.g. NETWORK_TYPE_HSPAP counts as 3G and
        // NETWORK_TYPE_LTE as 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NET_5G;
            default:
                return NET_OTHER;
        }
    }

    /**
     * The network kind as text: "none", "wifi", "2g", "3g", "4g", "5g" or "other".
     */
    public static String getStatusInfoString() {
        // Any code not listed, including NET_OTHER (9), falls to "other".
        switch (getNetType()) {
            case NET_WIFI:
                return "wifi";
            case NET_2G:
                return "2g";
            case NET_3G:
                return "3g";
            case NET_4G:
                return "4g";
            case NET_5G:
                return "5g";
            case NET_NONE:
                return "none";
            default:
                return "other";
        }
    }
}

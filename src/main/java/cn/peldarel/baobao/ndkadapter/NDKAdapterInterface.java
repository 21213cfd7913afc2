/*
 * Java side of the cdp_jni native library, exposing its networking, transfer, RTP audio, signing
 * and configuration calls. The static initializer loads the library and runs CDPInit1 when the
 * class is first initialized. Touching any static member, including sharedInstance, therefore
 * performs that load first. Static natives can be called directly. Instance natives need the
 * object returned by sharedInstance. State passed to native calls is held on the native side,
 * except the Java fields declared here.
 */
package cn.peldarel.baobao.ndkadapter;

import android.os.Handler;

import java.util.HashMap;

public class NDKAdapterInterface {

    private static NDKAdapterInterface mMananger = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class; it
     * throws if that thread has none.
     */
    private static Handler mHandler = new Handler();

    private static int mSendIndex = 0;
    private static int mReceIndex = 0;

    private static HashMap<Long, byte[]> mDownloadTable = new HashMap<Long, byte[]>();
    private static boolean isLoadLib = false;
    private static int isInitSucc = -1;

    /**
     * Created on the first call and returned unchanged on later calls.
     */
    public static NDKAdapterInterface sharedInstance() {
        if (mMananger == null) {
            mMananger = new NDKAdapterInterface();
        }
        return mMananger;
    }

    static {
        // If the library cannot be loaded, UnsatisfiedLinkError aborts class initialization, and
        // any later use of the class fails.
        System.loadLibrary("cdp_jni");
        CDPInit1();
    }

    private int mLibcurlUseFlag = 0;
    private int mDemoFlag = 0;
    private String mMagicStr = null;

    /*
     * 处理网络请求
     */
    public native long CDPSendNetRequest(long nId, String url, String jsonStr,
                                         Object controller, int bSendAfterSameUrl);

    /**
     * Takes a target file path plus progress and overwrite flags as ints, next to the request id
     * and controller object.
     */
    public native long CDPDownloadNetRequest(long nId, String url,
                                             String path_to_file, int progressFlag, int overwritedFlag,
                                             Object controller);

    /**
     * Carries a header byte array together with its length in headLen, along with the file path
     * and form parameter name.
     */
    public native long CDPUploadNetRequest(long nId, String url,
                                           String path_to_file, String fileparam, byte[] byHead,
                                           int userflag, int uploadPicType, int headLen,
                                           Object controller);

    /*
     * 跟rtp接口相关的处理
     */
    public native int CDPTelCall(int iSate, String bagId);

    public native int CDPRTPSendData(byte[] byData, int nSize, int codeType,
                                     Object controller);

    public native int CDPRTPGetData(byte[] byData, int nSize, int codeType,
                                    Object controller);

    /**
     * 通知native层当前网络状态
     *
     * @param state
     */
    public native int CDPNetworkChangedNotify(int state);

    /**
     * 切换离线状态
     *
     * @param state
     */
    public native int switchIsOffline(int state);

    // 查看当前sdk是否合法
    public native int checkSDKValid();

    // 支付wx
    public native String wxGetPayConfigInfo();

    /**
     * CDPInit
     *
     * @param iFromID 注册平台ID
     * @param szToken token串
     * @param szPath  存储路径
     */
    public static native int CDPInit(String iFromID, String szToken,
                                     String szPath);

    /**
     * 在类加载时调用的初始化
     */
    public static native int CDPInit1();

    public native int entryBackground();

    /**
     * 获取到当前网络的NWID
     *
     * @param type
     * @return NWID
     */
    public native long getNetworkId(int type);

    /**
     * 通知当前网络状态
     *
     * @param net_type
     */
    public static native int notifyNetworkChange(int net_type);

    /**
     * 切换https
     *
     * @param isForceHttps
     */
    public native int switchHttps(int isForceHttps);

    /**
     * 是否打印log日志
     *
     * @param enableFlag
     */
    public native int needPrintLog(int enableFlag);

    /**
     * 只允许HTTP
     *
     * @param enable
     */
    public native int onlyUseHttp(int enable);

    /**
     * 音频接口
     */
    public native int speexInit(int flag, int codecType, int peopleNum);

    /**
     * network
     */
    public native void notifyNGBIp(String ip, String infaceType, int netState,
                                   int bandWidth, boolean isTiered);

    /**
     * 设置dnscache的参数
     *
     * @param enableFlag
     */
    public static native void setDNSCacheConfig(int enableFlag);

    // 启动媒体资源使用https,视频，音频
    public native int switchMediaHttps(int enable);

    /**
     * 获取请求签名
     *
     * @param str
     * @return String
     */
    public native String getRequestSign(String str);

    /**
     * A second signing entry point with the same single string argument as getRequestSign.
     */
    public native String getRequestSign2(String str);

    /**
     * 获取请求签名
     *
     * @param str
     * @param type
     * @return String
     */
    public native String getRequestSignExt(String str, int type);

    /**
     * 获取密码
     *
     * @param type
     * @return String
     */
    public native String getPacketZipPW(int type);

    /**
     * 设置Rtc参数
     */
    public native void setRtcConfig(int cmd, String usrPw, String server,
                                    String buffer);

    /**
     * 设置告警参数
     *
     * @param level
     * @param nLen
     * @param interval
     */
    public native void setWarnConfig(int level, int nLen, int interval);

}

/*
 * Sends the device's details to the server's sysInit call through UserService and keeps the reply.
 * sysInit(), sendSysInitMessage() and syncPushToken() each build a parameter map and subscribe to
 * the request. On an error reply they toast the server's user message. Otherwise they pass the
 * reply to setSysInitData() and set the SyncStatusManager interval from its appConfig.
 * setSysInitData() records the signed-in account in dataUId and posts the reply to the sysInit
 * live data, and one shared instance comes from getInst().
 */
package cn.peldarel.avalon.sync

import android.os.Build
import android.text.TextUtils
import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.data.SysInitData
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.medal.MedalManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.manager.DeviceIDManager
import cn.peldarel.base.manager.DeviceInfoMananger
import cn.peldarel.base.manager.DeviceTokenMananger
import cn.peldarel.data.VersionInfo
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BBNetUtil
import cn.peldarel.utils.BdUtilHelper
import java.util.HashMap

class SysInitManager {
    /**
     * Written only through setSysInitData, so this field and dataUId always change together.
     */
    var mSysInitData: SysInitData? = null
    private var mUserService: UserService = RetrofitClient.retrofit.create(UserService::class.java)

    /**
     * Observers get each successful reply; postValue may be called from any thread, so the
     * subscribe callback need not run on the main thread.
     */
    val sysInit = BBMutableLiveData<SysInitData>()

    /** The account signed in when the stored data came (it may be an earlier account's). */
    var dataUId: String? = null

    /** The stored data, for the callers that read it as a property. */
    val sysInitData: SysInitData?
        @JvmName("sysInitData") get() = mSysInitData

    fun getSysInitData(): SysInitData? {
        return mSysInitData
    }

    fun setSysInitData(data: SysInitData?) {
        mSysInitData = data
        // The uId is read when the reply arrives, not when the request was sent, so an account
        // switch in between tags the data with the newer account.
        dataUId = AccountManager.getInst().uId
        try {
            // An exception from posting is printed and dropped; the field and dataUId are already
            // set by then.
            sysInit.postValue(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Like sysInit(), but on success also starts status polling and syncs gifts and medals
    fun sendSysInitMessage() {
        // Builds the same map as sysInit(), so a change to the fields sent has to be made in both
        // methods.
        val params = HashMap<String, String>()
        val tokenType = DeviceTokenMananger.tokenType
        val token = DeviceTokenMananger.getDeviceTokenByType(tokenType)
        val info: VersionInfo?
        params["tdBlackBox"] = FMAgentEt.onEvent()
        params["deviceOs"] = "Android"
        params["deviceId"] = DeviceIDManager.sharedInstance().deviceID ?: ""
        params["channel"] = PackageInfoMananger.getInst().channel
        params["deviceOp"] = Build.VERSION.RELEASE
        params["deviceType"] = Build.MODEL
        params["deviceInfo"] = DeviceInfoMananger.getInst().deviceInfo

        params["deviceTokenType"] = tokenType.toString()
        // TextUtils.isEmpty is true for null as well, so the !! runs only with a non-empty token;
        // with no token the key is left out rather than sent empty.
        if (!TextUtils.isEmpty(token)) {
            params["deviceToken"] = token!!
        }
        info = PackageInfoMananger.getInst().versionInfo
        // With no version info, the appVersion and apiVersion keys are not sent at all.
        if (info != null) {
            params["appVersion"] = info.versionName
            params["apiVersion"] = info.innerVersionName
        }
        mUserService.sysInit(params)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), it.error.usermsg)
                } else {
                    setSysInitData(it)
                    SyncStatusManager.getInst().setSyncInterval(it.appConfig!!.statusPTime)
                    // The reply is stored and the interval set before this call, so polling is
                    // requested only after the interval from this reply is in place.
                    SyncStatusManager.getInst().requestPolling()
                    GiftManager.getInstance().sendSyncGiftMessage()
                    MedalManager.getInst().sendSyncMedalMessage()
                }
            }, {
                // Network or parse failures are only printed, and the stored data stays as it was.
                it.printStackTrace()
            })
    }

    fun sysInit() {
        val params = HashMap<String, String>()
        val tokenType = DeviceTokenMananger.tokenType
        val token = DeviceTokenMananger.getDeviceTokenByType(tokenType)
        val info: VersionInfo?
        params["tdBlackBox"] = FMAgentEt.onEvent()
        params["deviceOs"] = "Android"
        params["deviceId"] = DeviceIDManager.sharedInstance().deviceID ?: ""
        params["channel"] = PackageInfoMananger.getInst().channel
        params["deviceOp"] = Build.VERSION.RELEASE
        params["deviceType"] = Build.MODEL
        params["deviceInfo"] = DeviceInfoMananger.getInst().deviceInfo

        params["deviceTokenType"] = tokenType.toString()
        if (!TextUtils.isEmpty(token)) {
            params["deviceToken"] = token!!
        }
        info = PackageInfoMananger.getInst().versionInfo
        if (info != null) {
            params["appVersion"] = info.versionName
            params["apiVersion"] = info.innerVersionName
        }
        mUserService.sysInit(params)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), it.error.usermsg)
                } else {
                    setSysInitData(it)
                    SyncStatusManager.getInst().setSyncInterval(it.appConfig!!.statusPTime)
                }
            }, {
                it.printStackTrace()
            })
    }


    /**
     * Sends the caller's token and type instead of the ones DeviceTokenMananger holds, adds
     * netType, and handles a good reply like sysInit().
     */
    fun syncPushToken(deviceTokenType: Int, deviceToken: String?) {
        val params = HashMap<String, String>()

        params["tdBlackBox"] = FMAgentEt.onEvent()
        params["deviceOs"] = "Android"
        params["channel"] = PackageInfoMananger.getInst().channel
        params["deviceOp"] = Build.VERSION.RELEASE
        params["deviceType"] = Build.MODEL
        params["deviceInfo"] = DeviceInfoMananger.getInst().deviceInfo
        params["deviceId"] = DeviceIDManager.sharedInstance().deviceID ?: ""
        params["netType"] = BBNetUtil.getNetType().toString()
        // Unlike sysInit(), the deviceToken key is always sent, as "" when the token is null.
        params["deviceToken"] = deviceToken ?: ""
        params["deviceTokenType"] = deviceTokenType.toString()
        val info = PackageInfoMananger.getInst().versionInfo
        if (info != null) {
            params["appVersion"] = info.versionName
            params["apiVersion"] = info.innerVersionName
        }
        // Failures of this request are ignored without even a printed trace.
        mUserService.sysInit(params)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(BBBaseApplication.getInst(), it.error.usermsg)
                } else {
                    setSysInitData(it)
                    SyncStatusManager.getInst().setSyncInterval(it.appConfig!!.statusPTime)
                }
            }, {
            })
    }


    companion object {
        private var mInstance: SysInitManager? = null

        @JvmStatic
        fun getInst(): SysInitManager {
            // Created on the first call; later calls return the same object, so its stored reply
            // and live data are shared by every caller.
            if (mInstance == null) {
                mInstance = SysInitManager()
            }
            return mInstance!!
        }

        /** The same instance, for the callers that read it as SysInitManager.inst. */
        val inst: SysInitManager
            @JvmName("inst") get() = getInst()
    }
}

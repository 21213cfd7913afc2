/*
 * Wraps the GYManager SDK in a singleton. init configures and starts the SDK once, and ePreLogin
 * runs a pre-login step; both pass the SDK result on to an optional caller callback. Progress is
 * published through two observable values: hasInit becomes true after the first successful init,
 * and gyLoginStatus tracks the login state. init should run before ePreLogin, because init resets
 * the status to INIT and ePreLogin only proceeds from INIT.
 */
package cn.peldarel.avalon.login

import android.content.Context
import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig

object GySdk {

    enum class GyLoginStatus{
        INIT,
        PRELOGINING,
        PRELOGINED,
        PREGIN_FAILED,
        LOGINING,
        LOGINED,
        LOGIN_FAILED,
    }

    var hasInit = BBMutableLiveData<Boolean>()
    var gyLoginStatus: BBMutableLiveData<GyLoginStatus> = BBMutableLiveData()

    var number: String? = null

    fun init(context: Context, callBack: GyCallBack?) {
        // The status is reset even when the SDK is already initialized, so calling init again lets
        // ePreLogin run again.
        gyLoginStatus.value = GyLoginStatus.INIT
        if (hasInit.value == true) {
            return
        }
        GYManager.getInstance().setDebug(true)
        GYManager.getInstance().setChannel(PackageInfoMananger.getInst().channel)
        GYManager.getInstance().init(GyConfig.with(context).callBack(object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                hasInit.value = true
                callBack?.onSuccess(response)
            }

            override fun onFailed(response: GYResponse?) {
                callBack?.onFailed(response)
            }
        }).build())
    }

    fun ePreLogin(timeout: Int = 15000, callBack: GyCallBack? = null) {
        // A call made while pre-login is running, finished or failed is ignored, and its callback
        // is never invoked.
        if( gyLoginStatus.value != GyLoginStatus.INIT){
            return
        }
        gyLoginStatus.value = GyLoginStatus.PRELOGINING
        GYManager.getInstance().ePreLogin(timeout, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
                gyLoginStatus.value = GyLoginStatus.PRELOGINED
                callBack?.onSuccess(response)
            }

            override fun onFailed(response: GYResponse?) {
                gyLoginStatus.value = GyLoginStatus.PREGIN_FAILED
                callBack?.onFailed(response)
            }
        })
    }
}

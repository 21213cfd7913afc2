/*
 * Holds the server's nlinit configuration in a single shared instance. sendRequest fetches the
 * configuration, which is then exposed as live data so observers see each new value. The level
 * lookups read whatever value is current and return null until a successful response has been
 * stored, so callers must tolerate nulls early on.
 */
package cn.peldarel.avalon.card

import cn.peldarel.avalon.card.data.SysNlinit
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseInterface
import cn.peldarel.base.manager.DeviceIDManager
import cn.peldarel.http.ZXHttpConfig

class SysNlinitManager {
    var mSysNlinit = BBMutableLiveData<SysNlinit>()

    companion object {
        private var mInstance: SysNlinitManager? = null
        // Created lazily on first call; later calls return the same instance.
        fun getInstance(): SysNlinitManager {
            if (mInstance == null) {
                mInstance = SysNlinitManager()
            }
            return mInstance!!
        }
    }

    /**
     * Reads and writes go straight through to mSysNlinit, so assigning data notifies its
     * observers.
     */
    var data: SysNlinit?
        get() = mSysNlinit.value
        set(value) {
            mSysNlinit.value = value
        }

    fun sendRequest() {
        val request =  RequestFactory.createRequest(BaseInterface.getInst(), SysNlinit::class.java)
        // The path is appended with no separator, so the server address must end with a slash.
        request.url = Config.getServerAddress() +"sys/nlinit"
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_POST
        val uid = AccountManager.getInst().uId
        // uId is sent only when the account id is non-blank, while deviceId is always sent.
        if (!uid.isNullOrBlank()) {
            request.addParam("uId",uid)
        }
        request.addParam("deviceId", DeviceIDManager.sharedInstance().deviceID)
        request.send { response ->
            if (!response.isSuccess) {
                return@send
            }
            data = response.mData
        }
    }


    /**
     * Returns the URL of the first entry whose level matches, or null when there is no data, no
     * list or no match.
     */
    fun getPicUrlByLevel(level: Int): String? {
        return data?.levelPic?.picList?.firstOrNull { it.level == level}?.picUrl
    }

    fun getIconUrlByLevel(level: Int): String? {
        return data?.levelPic?.picList?.firstOrNull { it.level == level }?.iPicUrl
    }

    /**
     * Example: for level 3 and a male user whose entry has a non-blank manNoblePicUrl, that URL is
     * returned. For a female or unknown user, or a blank man URL, noblePicUrl is returned, and it
     * may itself be null.
     */
    fun getNobleUrlByLevel(level: Int): String? {
        val item = data?.levelPic?.picList?.firstOrNull { it.level == level }
            ?: return null
        val user = AccountManager.getInst().user?.userBase
        if (user?.sex == AccountManager.SEX_MALE
            && !item.manNoblePicUrl.isNullOrBlank()) {
            return item.manNoblePicUrl
        }
        return item.noblePicUrl
    }

    /**
     * Uses the same selection as getNobleUrlByLevel, applied to the charm URLs.
     */
    fun getCharmUrlByLevel(level: Int): String? {
        val item = data?.levelPic?.picList?.firstOrNull { it.level == level }
            ?: return null
        val user = AccountManager.getInst().user?.userBase
        if (user?.sex == AccountManager.SEX_MALE
            && !item.manCharmPicUrl.isNullOrBlank()) {
            return item.manCharmPicUrl
        }
        return item.charmPicUrl
    }

}

/*
 * Keeps a device ID in a lazily created shared instance, read from KVStore once when the instance
 * is built and written back to KVStore on every assignment.
 */
package cn.peldarel.base.manager

import cn.peldarel.utils.KVStore
import kotlin.jvm.JvmStatic

class DeviceIDMananger {
    val TAG = "DeviceIDMananger__"

    companion object {
        private var mMananger: DeviceIDMananger? = null
        @JvmStatic
        fun sharedInstance(): DeviceIDMananger {
            if (mMananger == null) {
                mMananger = DeviceIDMananger()
            }
            return mMananger!!
        }
    }

    private val KEY_DEVICE_ID = "key_device_id"
    /**
     * Starts from the stored value with an empty default; the setter keeps memory and KVStore in
     * step.
     */
    var deviceID = KVStore.getString(KEY_DEVICE_ID, "")
        set(value){
            field = value
            KVStore.putString(KEY_DEVICE_ID, value)
        }
}

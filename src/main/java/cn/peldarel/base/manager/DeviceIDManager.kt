/*
 * Keeps two identifiers in KVStore behind a shared, lazily created instance. Each property reads
 * its stored value once, when the instance is built, and writes every new assignment straight back
 * to the store.
 */
package cn.peldarel.base.manager

import cn.peldarel.utils.KVStore

class DeviceIDManager {
    val TAG = "DeviceIDMananger__"
    private val KEY_DEVICE_ID = "key_device_id";
    private val KEY_ZXID = "key_zxid";
    /**
     * A null stored value is written back through putString on assignment just like any other
     * value.
     */
    var zxId: String? = KVStore.getString(KEY_ZXID, null)
        set(value) {
            field = value;
            KVStore.putString(KEY_ZXID, value)
        }

    var deviceID: String? = KVStore.getString(KEY_DEVICE_ID, "")
        set(value) {
            field = value
            KVStore.putString(KEY_DEVICE_ID, value);
        }

    companion object {
        private var mMananger: DeviceIDManager? = null
        @JvmStatic
        fun sharedInstance(): DeviceIDManager {

            if (mMananger == null) {
                mMananger = DeviceIDManager()
            }
            return mMananger!!;
        }

    }


}

/*
 * Stores primitive values in a private SharedPreferences file and keeps objects as JSON in the
 * com.lusfold.androidkeyvaluestore store under DB_NAME. init must run before any other call,
 * because it opens that store and assigns the lateinit SP. Object writes run on the RxJava io
 * scheduler, so a getObject made right after putObject may still return the older value.
 */
package cn.peldarel.utils

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object KVStore {

    private const val DB_NAME = "KV_STORE"

    /**
     * Assigned only in init. The puts below use apply(), which updates memory at once and writes
     * to disk in the background.
     */
    private lateinit var SP: SharedPreferences

    fun init(applicationContext: Context) {
        com.lusfold.androidkeyvaluestore.KVStore.init(applicationContext, DB_NAME)
        SP = applicationContext.getSharedPreferences("kv_store3", Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) {
        SP.edit().putString(key, value).apply()
    }

    fun putInt(key: String, value: Int = 0) {
        SP.edit().putInt(key, value).apply()
    }

    /**
     * A null value deletes the key instead of storing JSON. Both branches run on the io thread,
     * and errors go to the empty second lambda.
     */
    fun putObject(key: String, value: Any?) {
        if(null == value){
            Observable.just("").observeOn(Schedulers.io()).subscribe({
                com.lusfold.androidkeyvaluestore.KVStore.getInstance().delete(key)
            },{})
        }else {
            Observable.just(value).observeOn(Schedulers.io()).subscribe({
                com.lusfold.androidkeyvaluestore.KVStore.getInstance().insertOrUpdate(key, ZXJsonUtil.toJsonString(value))
            }, {})
        }
    }

    fun getString(key: String, value: String?): String? {
        return SP.getString(key, value)
    }

    fun getInt(key: String, value: Int = 0): Int {
        return SP.getInt(key, value)
    }

    fun getLong(key: String, value: Long = 0): Long {
        return SP.getLong(key, value)
    }

    fun putLong(key: String, value: Long) {
        SP.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, value: Boolean = false): Boolean {
        return SP.getBoolean(key, value)
    }

    fun putBoolean(key: String, value: Boolean = false) {
        SP.edit().putBoolean(key, value).apply()
    }

    /**
     * Reads from the object store, not from SharedPreferences, so keys written by putString or
     * putInt do not appear here.
     */
    fun keysByPrefix(prefix:String): Map<String, String> {
        return com.lusfold.androidkeyvaluestore.KVStore.getInstance().getByPrefix(prefix)
    }

    /**
     * The reified T supplies T::class.java for parsing. A missing key returns null rather than
     * value; value is returned only when the lookup or the parsing throws.
     */
    inline fun <reified T : Any> getObject(key: String, value: T? = null): T? {
        return try {
            if (!com.lusfold.androidkeyvaluestore.KVStore.getInstance().keyExists(key)){
                return null
            }
            com.lusfold.androidkeyvaluestore.KVStore.getInstance().get(key).fromJsonString<T>(T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            value
        }
    }
}

/*
 * Three fromJsonString overloads differ only in how fastjson2 learns the target type: a Class, a
 * TypeReference or a reflect Type. All three share the same guard: null or empty text returns null
 * before any parsing, and any exception is printed and becomes null. toJsonString covers
 * serialization, and the String extension forwards to the Class overload.
 */
package cn.peldarel.utils

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.TypeReference
import java.lang.reflect.Type

/**
 * JSON facade over fastjson2. Parsing never throws: null, empty or malformed input gives null.
 */
object ZXJsonUtil {

    @JvmStatic
    fun <T> fromJsonString(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            JSON.parseObject(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonString(json: String?, type: TypeReference<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            JSON.parseObject(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * For a generic type such as {@code object : TypeReference<LinkedList<X>>() {}.type}.
     */
    @JvmStatic
    fun <T> fromJsonString(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            JSON.parseObject<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Serializes obj; null gives "null".
     */
    @JvmStatic
    fun toJsonString(obj: Any?): String {
        // The elvis makes the return type non-null whatever the Java call hands back.
        return JSON.toJSONString(obj) ?: "null"
    }
}

/**
 * Parses this JSON text into cls, as [ZXJsonUtil.fromJsonString].
 */
fun <T> String.fromJsonString(cls: Class<T>): T? = ZXJsonUtil.fromJsonString(this, cls)

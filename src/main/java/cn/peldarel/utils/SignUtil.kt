/*
 * Builds a request signature. The map entries are joined as key=value in ascending key order with
 * no separators, the suffix decoded from encodeSuffix is appended, the bytes are passed through
 * getMessageDigest, and "1" is prefixed. For example, {b=2, a=1} becomes "a=1b=2" followed by the
 * suffix before digesting.
 */
package cn.peldarel.utils

import java.util.Collections
import java.util.HashMap

object SignUtil {

    // 签名后缀，按 '8' 异或编码
    private var encodeSuffix = byteArrayOf(/* SIGN_SUFFIX_PLACEHOLDER */)

    private fun getSuffix() = encryptAndDencrypt(String(encodeSuffix), '8')

    fun getRequestSign(hashMap:HashMap<String, String>): String {
        val builder = StringBuilder()
        val list = hashMap.toList().toMutableList()
        Collections.sort(list){ o1: Pair<String, String>, o2: Pair<String, String> ->
            o1.first.compareTo(o2.first)
        }
        for (item in list) {
            builder.append(item.first + "=" + item.second)
        }
        builder.append(getSuffix())
        return "1" + builder.toString().toByteArray().getMessageDigest()
    }

    /**
     * The same XOR both encodes and decodes, because applying it twice restores each byte. Only
     * the low 8 bits of the char code survive toByte.
     */
    private fun encryptAndDencrypt(value: String, secret: Char): String {
        val bs = value.toByteArray()
        val len = bs.size
        for (i in 0 until len) {
            bs[i] = (bs[i].toInt() xor secret.code).toByte()
        }
        return String(bs, 0, bs.size)
    }
}

/*
 * Computes an MD5 hash with the platform MessageDigest and writes it out as fixed-width hex.
 */
package cn.peldarel.utils

import java.security.MessageDigest

/**
 * MD5 of these bytes as 32 lowercase hex digits, e.g. "abc".toByteArray() gives
 * "900150983cd24fb0d6963f7d28e17f72".
 */
fun ByteArray.getMessageDigest(): String {
    val digest = MessageDigest.getInstance("MD5").digest(this)
    val sb = StringBuilder(digest.size * 2)
    for (b in digest) {
        val v = b.toInt() and 0xff
        // A byte below 0x10 gets a leading zero so that every byte takes two digits. For example,
        // 0x0a gives "0a", which keeps the result 32 characters long.
        if (v < 0x10) {
            sb.append('0')
        }
        sb.append(Integer.toHexString(v))
    }
    return sb.toString()
}

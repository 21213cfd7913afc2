/*
 * Immutable noble entry plus a mutable selection flag and a button label fallback.
 */
package cn.peldarel.avalon.data

import androidx.lifecycle.MutableLiveData

data class Noble(
    val nobleId: Long,
    val nobleName: String,
    val noblePic: String,
    val skillPic: String,
    val tips: String,
    val status: Int,
    val leftBuyDays: Int,
    val btnText: String?,
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; each copy starts with false.
     */
    @Transient
    var isSelect: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null btnText yields "领取"; an empty string passes through unchanged.
     */
    val btnDesc get() = btnText?:"领取"
}

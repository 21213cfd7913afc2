/*
 * Holds one message record that can be serialized and cloned, and derives display values from its
 * raw fields. Most getters parse the extraInfo JSON string through ZXJsonUtil on every access,
 * with no caching, so repeated reads parse again.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.data.Svga
import cn.peldarel.avalon.data.User
import cn.peldarel.utils.ZXJsonUtil
import java.io.Serializable

data class MsgData(var mId: Long = 0,
    var mType: Int = 0,
    var content: String? = null,
    var color: Long = 0,
    var confirmContent: String? = null,
    var danName: String? = null,
    var giftId: Int = 0,
    var giftNum: Int = 0,
    var portraitUrl: String? = null,
    var gId: Int = 0,
    var zId: Int = 0,
    var showType: Int = 0,
    var user: User? = null,
    var yuser: User? = null,
    var extraInfo: String? = null,
    var giftType: Int = 0,
    var showTime: Int = 0,
    var linkUrl: String? = null,
    var linkText: String? = null,
    var linkColor: Long = 0
): Serializable, Cloneable
{
    // Declared in the body rather than the constructor, so data-class equals, hashCode, toString
    // and copy ignore it.
    var isFake = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so user and yuser stay shared with the original.
        return super.clone()
    }

    fun getFixColor(): Int {
        // XOR flips the top alpha byte: 0x00FF0000 becomes 0xFFFF0000, which is -65536 as an Int.
        // A color whose alpha is already 0xFF ends up with alpha 0.
        return (color xor 0xFF000000).toInt()
    }

    fun getEllipsizeContent(num: Int = 20) : String? {
        if (content != null && !content.isNullOrBlank()) {
            // With num 20, a 25-character content returns its first 20 characters plus an
            // ellipsis, 21 in all. Null or blank content is returned unchanged.
            if (content!!.length > num) {
                return content!!.substring(0, num) + "\u2026"
            }
        }
        return content
    }

    val svgaData: Svga? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.svga
        }
    }

    val svgaList: List<Svga>? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.svgaList
        }
    }

    val bgPic: String? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.bgPic
        }
    }

    val bgHeadSvga: String? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.bgHeadSvga
        }
    }

    val bgTailSvga: String? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.bgTailSvga
        }
    }

    val gift: GiftItemData? get() {
        // Parses the whole extraInfo as GiftItemData rather than ExtraInfo. This is the only
        // getter that catches parse exceptions and returns null.
        val item = (extraInfo ?: return null)
        return try{
            ZXJsonUtil.fromJsonString(item, GiftItemData::class.java)
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
    }

    // Returns the same result as svgaData.
    val extraSvgaData: Svga? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.svga
        }
    }

    // Returns the same result as svgaList.
    val extraSvgaList: List<Svga>? get() {
        return extraInfo?.let {
            ZXJsonUtil.fromJsonString(it, ExtraInfo::class.java)?.svgaList
        }
    }


}

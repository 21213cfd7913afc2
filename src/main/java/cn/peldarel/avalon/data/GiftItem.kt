package cn.peldarel.avalon.data

import java.io.Serializable

/**
 * Every field has a default, so a partial payload still yields a usable item. Int flags such as
 * isHide, bolBatch and canCombo default to 0; desc shows expNum with 战力 when type is 2, otherwise
 * charmNum with 魅力, e.g. charmNum 10 gives "10魅力".
 */
data class GiftItem(
    var giftId: Int = 0,
    var name: String = "",
    var price: Int = 0,
    var iPicUrl: String = "",
    var picUrl: String = "",
    var charmNum: Int = 0,
    var isHide: Int = 0,
    var bolBatch: Int = 0,//是否支持连送
    var bolSelected: Boolean = false,
    var bolBroadcast: Int = 0,
    var alphaVideo: AlphaVideo? = null,
    var svga: Svga? = null,
    var canCombo: Int = 0,
    var tagPicUrl: String? = null,
    var leftCornerIconUrl: String? = null,
    var type: Int = 0,
    var expNum: Int = 0,
    var bottomRightCornerUrl: String? = null,
    var adPic: String?=null,
    var adUrl: String?=null,
    var subType: Int = 0

) : Serializable {
    // The setter stores a value, but the getter always derives the text from type
    var desc: String? = null
        get() = if (type == 2) {
            "${expNum}战力"
        } else {
            "${charmNum}魅力"
        }

    // The setter stores a value, but the getter always derives it from the preview url
    var hasPreview: Boolean = false
        get() = alphaVideo?.previewMp4Url?.let { it.isNotBlank() && it.endsWith(".mp4") } ?: false
}

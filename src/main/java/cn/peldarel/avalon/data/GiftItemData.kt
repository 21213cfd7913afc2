/*
 * Describes one gift as a Serializable data class with mutable fields, and derives display text
 * and preview availability from them through computed getters.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class GiftItemData(
        var giftId: Int = 0,
        var name: String = "",
        var price: Int = 0,

    //大图
    var iPicUrl: String = "",

    //小图
    var picUrl: String = "",
        var charmNum: Int = 0,

    // 隐藏礼物
    var isHide: Int = 0,
        var bolBatch: Int = 0,
        var bolSelected: Boolean = false,
        var bolBroadcast: Int = 0,//是否全服广播礼物
        var alphaVideo: AlphaVideo? = null,//对于蹦偶,是3d模型背包,对于盲盒,是MP4视频
        var svga: Svga? = null,
        var canCombo: Int = 0, // 0 否 1是
        var tagPicUrl: String? = null,
        var leftCornerIconUrl: String? = null,//左下角icon
        var type:Int =0,//1 普通礼物 2 战力礼物
        var expNum:Int = 0,//战力数量
        var bottomRightCornerUrl: String? = null,//右下角icon url
        var adPic:String? = null,//广告图片
        var adUrl:String? = null,//打开url
        var subType:Int = 0,//1 表白礼物
) : Serializable {
    /**
     * The getter ignores any assigned value: type 2 yields name, expNum and 战力, e.g. "Rose 5战力";
     * other types use charm and 魅力 instead.
     */
    var desc: String? = null
        get() = if (type == 2){
            "$name $expNum" + "战力"
        } else{
            // Zero or negative charm shows only the name.
            if (charmNum <= 0) {
                name
            } else{
                "$name $charmNum" + "魅力"
            }
        }

    /**
     * True only when alphaVideo has a non-blank previewMp4Url ending in ".mp4"; assigned values
     * are never read.
     */
    var hasPreview: Boolean = false
        get() = !alphaVideo?.previewMp4Url.isNullOrBlank() && alphaVideo?.previewMp4Url!!.endsWith(".mp4")



}

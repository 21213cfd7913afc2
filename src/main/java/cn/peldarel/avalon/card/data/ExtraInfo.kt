/*
 * Holds optional display data for a card (animations, background, a result code, two sides' names,
 * portraits, lists, ids and URLs), serializable as one object.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.Svga

import java.io.Serializable

data class ExtraInfo(var svga: Svga? = null, var svgas: ArrayList<Svga>? = null,
                     var bgPic: String? = null,
                     var bgHeadSvga: String? = null, var bgTailSvga: String? = null,
                     var result: Int = -1,
                     var leftNickName: String? = null, var leftPortrait: String? = null,
                     var leftCricketList: List<String>? = null, var leftUId: String? = null,
                     var rightNickName: String? = null, var rightPortrait: String? = null,
                     var rightCricketList: List<String>? = null, var rightUId: String? = null,
                     var revengeUrl: String? = null, var gameUrl: String? = null) : Serializable {
    /**
     * Prefers svgas when it is non-empty, otherwise wraps the single svga in a new one-item list,
     * and gives null when neither is set; for example, svgas empty and svga set yields [svga].
     */
    val svgaList: ArrayList<Svga>? get() {
        return if (svgas != null && svgas!!.size > 0) svgas else if (svga != null) arrayListOf(svga!!) else null
    }
}

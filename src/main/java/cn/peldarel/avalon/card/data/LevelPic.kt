/*
 * Pairs a version number with a mutable list of level picture items.
 */
package cn.peldarel.avalon.card.data

data class LevelPic (
    var version: Int = 0,
    var picList: MutableList<LevelPicItem> = arrayListOf()
)

/*
 * Links one level number to several optional picture URLs; every field defaults to zero or null.
 */
package cn.peldarel.avalon.card.data

data class LevelPicItem (
        var level: Int = 0,
        var picUrl: String? = null,
        var iPicUrl: String? = null,
        var noblePicUrl: String? = null,
        var manNoblePicUrl: String? = null,
        var charmPicUrl: String? = null,
        var manCharmPicUrl: String? = null
)

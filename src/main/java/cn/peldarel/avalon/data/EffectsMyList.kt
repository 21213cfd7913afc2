/*
 * Holds one nullable EffectsList per effect category, plus a defaultLabel int, and extends
 * CommonData.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class EffectsMyList(
    var defaultLabel: Int = 0,

    var sectPortraitList: EffectsList? = null,
    var portraitList: EffectsList? = null,
    var plateList: EffectsList? = null,
    var hotBgList: EffectsList? = null,
    var mikeList: EffectsList? = null,
    var joinGame: EffectsList? = null,

    ) : CommonData()

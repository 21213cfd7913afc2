package cn.peldarel.avalon.data

/**  单一的 effects 标签分类列表 */
data class EffectsList(
    var labelType: Int = 0,
    var labelName: String? = null,
    var list: List<EffectsItem>? = null,
)

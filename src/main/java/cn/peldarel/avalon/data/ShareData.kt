/*
 * Holds sharing fields that default to null, with platform defaulting to zero.
 */
package cn.peldarel.avalon.data

/**
 * Unlike the CommonData-based classes here, it extends no base class.
 */
data class ShareData(
        var imgUrl: String? = null,
        var thumbnail: String? = null,
        var title: String? = null,
        var content: String? = null,
        var h5Url: String? = null,
        var platform: Int = 0
)

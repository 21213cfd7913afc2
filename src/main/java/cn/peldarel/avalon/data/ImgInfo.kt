/*
 * Serializable record pairing a photo id with an optional image URL and key.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class ImgInfo(
    var photoId: Int = 0,
    var imgUrl: String? = null,
    var imgKey: String? = null
) : Serializable

/*
 * Serializable photo count paired with an optional list of image entries.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class PhotoList(var photoNum: Int = 0, var imgInfo: List<ImgInfo>? = null) : Serializable

/*
 * Serializable video with WebM and MP4 URLs, each paired with an MD5, plus a duration and a
 * preview MP4.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class AlphaVideo(
    var webMUrl: String? = null,
    var webMMd5: String? = null,
    var mp4Url: String? = null,
    var mp4Md5: String? = null,
    var duration: Int = 0,

    val previewMp4Url: String? = null,
    val previewMp4Md5: String? = null
) : Serializable

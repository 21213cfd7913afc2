/*
 * Serializable settings for a web page view: title, url, an optional right-side text with its own
 * url, and share options.
 */
package cn.peldarel.data

import java.io.Serializable

data class WebViewData(
    var title: String? = null,
    var url: String? = null,
    var rightText: String? = null,
    var rightUrl: String? = null,
    var isShare: Boolean = false,
    var shareUrl: String? = null,
    var shareText: String? = null,
    var sharePicUrl: String? = null,
    var shareTitle: String? = null
) : Serializable

/*
 * Mutable value handed to the share code; the bitmap is set after construction, and ImageDecoder
 * can write it to a file.
 */
package cn.peldarel.oauth.bean

import android.graphics.Bitmap

/**
 * What to share: a web page (webUrl, title, description) with its picture, given by URL
 * (imageUrl) or as a bitmap.
 */
class ShareItem(
    var webUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null
) {
    var bitmap: Bitmap? = null
}

/*
 * Holds the user agent and the media base URL, read from app string resources through
 * BaseInterface when the object first loads; RetrofitClient reads UA on each request and MEDIA
 * once.
 */
package cn.peldarel.network

import cn.peldarel.base.BaseInterface
import cn.peldarel.base.R

object NetworkConfig {
    var UA: String = BaseInterface.getInst().resources.getString(R.string.network_UA)
    var MEDIA: String = BaseInterface.getInst().resources.getString(R.string.network_media)
    var URL_MEDIA: String="media"

    init {
        val resources = BaseInterface.getInst().resources
        MEDIA = resources.getString(R.string.network_media)
        UA = resources.getString(R.string.network_UA)
    }
}

/*
 * Serializable per-layer settings with colours held as Long. Because bitmap is @Transient, Java
 * serialization skips it, so it is null after deserialization.
 */
package cn.peldarel.avalon.data

import android.graphics.Bitmap
import java.io.Serializable

data class SvgaLayer(
        var layer: String?,
        var pic: String? = null,
        var text: String? = null,
        var textColor: Long = 0,
        var textBorderColor: Long = -1L,
        var textSize: Int = 0,
        var bolCirclePic: Int = 0,
        @Transient var bitmap: Bitmap ?= null
) :Serializable

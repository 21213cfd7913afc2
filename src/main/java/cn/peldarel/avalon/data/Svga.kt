/*
 * Serializable animation description with two URLs, position settings and an optional list of
 * SvgaLayer entries.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class Svga(
        var url: String? = null,
        var otherUrl: String? = null,
        @Deprecated(message = "仅ios使用")
        var positionY: String? = null,
        var positionTypeY: String? = null,
        var positionType: Int = 0,
        var otherPosType: Int = 0,
        var svgaLayer: MutableList<SvgaLayer>? = null
) : Serializable {
    /**
     * Returns false for a null or empty list; otherwise true if any layer has a non-blank pic.
     */
    fun hasPicLayer(): Boolean {
        if (svgaLayer.isNullOrEmpty()) return false
        return svgaLayer!!.any { !it.pic.isNullOrBlank() }
    }
}

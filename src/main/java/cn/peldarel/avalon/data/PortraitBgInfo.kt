/*
 * Serializable portrait background image and its scale, defaulting to 2.5.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class PortraitBgInfo(var portraitBg: String? = null, var portraitBgScale: Double = 2.5) :
        Serializable, Comparable<PortraitBgInfo> {
    override fun compareTo(other: PortraitBgInfo): Int {
        // Any difference in either field yields 1; identical fields yield 0.
        if (portraitBg != other.portraitBg || portraitBgScale != other.portraitBgScale) {
            return 1
        }
        return 0
    }
}

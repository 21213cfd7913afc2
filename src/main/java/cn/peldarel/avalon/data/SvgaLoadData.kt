/*
 * Pairs an SVGA source with its parsed video entity under an index, and sorts these pairs by that
 * index.
 */
package cn.peldarel.avalon.data

import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.Serializable

data class SvgaLoadData(val index:Int, var svga : Svga, var videoItem : SVGAVideoEntity) : Serializable, Comparable<SvgaLoadData> {
    /**
     * Only index decides order, so index 2 sorts before 5 whatever svga or videoItem hold.
     */
    override fun compareTo(other: SvgaLoadData): Int {
        return when {
            this.index < other.index -> -1
            this.index == other.index -> 0
            else -> 1
        }
    }
}

/*
 * Describes one effect entry and derives display values from its fields on each read: a rounded
 * background drawable, portrait background info and an svga-portrait flag.
 */
package cn.peldarel.avalon.data

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R

data class EffectsItem(
    var effectId: Long = 0L,
    var status: Int = 0,
    var picUrl: String = "",
    var previewUrl: String = "",
    var name: String = "",
    var expiryTimeStr: String = "",
    var btnTip: String? = null,
    var bolSelected: Boolean = false,

    var portraitBgScale: Double = 2.5,
    var bgColor: Long = 0L,
    var cornerIconUrl: String? = null,
    var labelType: Int = 0,

    ) {

    /**
     * 圆角背景，颜色取 bgColor 并将最高字节（alpha）按位取反
     */
    @Transient var bgDrawable: Drawable? = null
        get() {
            val bgDrawable = GradientDrawable()
            // Each read builds a new drawable and looks up the corner radius from resources again.
            val bgRadius = AvalonApplication.inst.resources.getDimensionPixelOffset(R.dimen.default_gap_12)
            bgDrawable.cornerRadius = bgRadius.toFloat()
            // For example, bgColor 0x00112233 becomes 0xFF112233, fully opaque, before toInt keeps
            // the low 32 bits.
            bgDrawable.setColor((bgColor xor 0xFF000000L).toInt())
            return bgDrawable
        }


    var portraitBgInfo: PortraitBgInfo? = null
        get() = PortraitBgInfo(previewUrl, portraitBgScale)


    // previewUrl 为 svga 且 labelType 为 1 或 5
    var bolSvgaPortrait: Boolean = true
        get() = previewUrl.endsWith("svga") && (labelType == 1 || labelType == 5)
}

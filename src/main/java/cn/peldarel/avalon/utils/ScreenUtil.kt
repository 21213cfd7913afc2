/*
 * Converts between dip, sp and pixel units and reports screen density, width and height from the
 * application's DisplayMetrics. Every getter and converter loads those metrics on first use into
 * one shared lateinit field, so whichever member runs first fills it for all the others.
 */
package cn.peldarel.avalon.utils

import android.util.DisplayMetrics
import cn.peldarel.avalon.AvalonApplication
import kotlin.jvm.JvmStatic

object ScreenUtil {
    private lateinit var displayMetrics: DisplayMetrics

    /**
     * The stored 0f is never returned, because the getter reads density from the metrics on every
     * call.
     */
    var equipmentDensity: Float = 0f
        get() {
            if (!this::displayMetrics.isInitialized) {
                displayMetrics = AvalonApplication.inst.resources.displayMetrics
            }
            return displayMetrics.density
        }

    /** For the Kotlin callers that write ScreenUtil.getEquipmentWidth(); Java calls this too. */
    fun getEquipmentWidth(): Int = equipmentWidth

    var equipmentWidth: Int = 0
        @JvmName("equipmentWidth") get() {
            if (!this::displayMetrics.isInitialized) {
                displayMetrics = AvalonApplication.inst.resources.displayMetrics
            }
            return displayMetrics.widthPixels
        }

    var equipmentHeight: Int = 0
        get() {
            if (!this::displayMetrics.isInitialized) {
                displayMetrics = AvalonApplication.inst.resources.displayMetrics
            }
            return displayMetrics.heightPixels
        }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dip2px(dipValue: Float): Int {
        if (!this::displayMetrics.isInitialized) {
            displayMetrics = AvalonApplication.inst.resources.displayMetrics
        }
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dipValue * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dip
     */
    @JvmStatic
    fun px2dip(pxValue: Float): Int {
        if (!this::displayMetrics.isInitialized) {
            displayMetrics = AvalonApplication.inst.resources.displayMetrics
        }
        // Divides instead of multiplying: 30 px at density 2.0 gives 15 + 0.5, which truncates to
        // 15.
        return (pxValue / displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun sp2px(spValue: Float): Int {
        if (!this::displayMetrics.isInitialized) {
            displayMetrics = AvalonApplication.inst.resources.displayMetrics
        }
        // scaledDensity includes the user's font-size setting, so the same sp value can map to
        // more pixels than the same dip value.
        return (spValue * displayMetrics.scaledDensity + 0.5f).toInt()
    }
}

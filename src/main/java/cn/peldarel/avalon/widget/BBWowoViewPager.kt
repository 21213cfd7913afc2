/*
 * Pager that catches any throwable from key handling, prints it and reports the key as unhandled.
 * It stops auto-scrolling once detached from the window.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.nightonke.wowoviewpager.WoWoViewPager

class BBWowoViewPager @JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?=null, defStyleAttr: Int = 0
) : WoWoViewPager(context, attributeSet, defStyleAttr) {


    override fun executeKeyEvent(event: KeyEvent): Boolean {
        try {
            return super.executeKeyEvent(event)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }


}

/*
 * Base for bottom-anchored dialogs that build and show themselves while being constructed: the
 * init block calls initView to get mRoot, shows the dialog, then applies background, size, gravity
 * and animation.
 */
package cn.peldarel.avalon.wheel

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.peldarel.avalon.R

abstract class WheelBaseDialog(
    var mContext: Context, var height: Int = WindowManager.LayoutParams.WRAP_CONTENT
) : Dialog(mContext, R.style.wheelDialog) {
    var mRoot: View? = null
    var width = ViewGroup.LayoutParams.MATCH_PARENT
    var gravity = Gravity.BOTTOM

    var mWindowLayoutParams: WindowManager.LayoutParams? = null

    init {
        mWindowLayoutParams = window?.attributes
        setCanceledOnTouchOutside(true)
        // initView runs inside the base constructor, before subclass constructor properties are
        // assigned, so it must not read them; initData runs later through the post below.
        initView()
        window?.setContentView(mRoot)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(width, height)
        window?.setGravity(gravity)
        window?.setWindowAnimations(R.style.popup_dialog)
        window?.attributes = mWindowLayoutParams
        // Subclass data is bound once the view has been laid out
        mRoot?.post {
            initData()
        }

    }

    abstract fun initView()
    abstract fun initData()
}

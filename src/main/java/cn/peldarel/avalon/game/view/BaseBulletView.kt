/*
 * Declares what every subclass view must supply: clearing its content and starting its animation.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import cn.peldarel.widget.BaseView

abstract class BaseBulletView<T>(context: Context?, layoutId: Int) :
    BaseView<T>(context, layoutId) {
    abstract fun clear()

    abstract fun startAnimator()
}

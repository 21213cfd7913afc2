/*
 * Holds one exchangeable item's display fields and chooses its background drawable from the
 * selection flag.
 */
package cn.peldarel.avalon.data

import android.graphics.drawable.Drawable

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R

data class DebriseItem(
    var exchangeId: Int = 0,
    var name: String? = null,
    var desc: String? = null,
    var picUrl: String? = null,
    var status: Int = 0,
    var num: Int = 0,
    var debrisNum: Int = 0,
    var expiryTimeStr: String? = null,
    var leftCornerIconUrl: String? = null,
var charmNum: Int = 0,
var isSelected:Boolean=false,
    var bottomRightCornerUrl: String? = null,
){
    /**
     * Looked up from the application's resources on every read, so a change to isSelected shows in
     * the next drawable returned.
     */
    val backgroundImage:Drawable
        get()=AvalonApplication.inst.resources.getDrawable(if(isSelected) R.drawable.bg_dh_xuanzhong else R.drawable.bg_dh_zc)

    /**
     * Prefixes the count with x, so num 3 gives "x3".
     */
    fun numStr():String{
        return "x$num"
    }
}

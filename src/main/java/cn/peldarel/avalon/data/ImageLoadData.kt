/*
 * Holds an image URL with a Drawable that may be null and a giftId that defaults to 0.
 */
package cn.peldarel.avalon.data

import android.graphics.drawable.Drawable

data class ImageLoadData(var url:String, var drawable: Drawable?=null, var giftId:Int=0)

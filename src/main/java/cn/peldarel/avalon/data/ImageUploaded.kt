/*
 * Holds a Bitmap that may be null together with a picKey string, declared Serializable.
 */
package cn.peldarel.avalon.data

import android.graphics.Bitmap
import java.io.Serializable

data class ImageUploaded(var bitmap: Bitmap?, var picKey:String) : Serializable

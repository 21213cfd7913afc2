/*
 * Loads the image at a URL through Glide, decodes it to a Bitmap, and delivers it to the given
 * CustomTarget.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

object ImageLoader {
    fun loadImageAsBitmap(context: Context, url: String?, target: CustomTarget<Bitmap>) {
        Glide.with(context).asBitmap().load(url).into(target)
    }


}

/*
 * Wraps one nullable ImgInfo, null by default, as a CommonData subtype.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class Upphoto(var imgInfo: ImgInfo? = null) : CommonData()

/*
 * Holds the video chunk size in bytes and the Retrofit media service used for uploads.
 */
@file:JvmName("UploadUtilKt")

package cn.peldarel.avalon.util

import cn.peldarel.avalon.request.CommonService
import cn.peldarel.network.RetrofitClient

const val VIDEO_BLOCK_SIZE = 100 * 1024

val sysService = RetrofitClient.retrofitMedia.create(CommonService::class.java)

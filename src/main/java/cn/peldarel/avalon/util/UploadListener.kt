/*
 * Declares the callbacks through which an upload reports progress, its result, or an error code.
 */
package cn.peldarel.avalon.util

import cn.peldarel.avalon.data.UpVideoData

/**
 * 音视频上传监听器
 */
interface UploadListener{

    fun onComplete(data: UpVideoData?)

    fun onProgress(progress: Int)

    fun onError(errCode: Int, errMsg: String? = null)
}

/*
 * Turns local images, bitmaps and videos into multipart requests on the shared sysService. The
 * image overloads resolve a Uri or path to a file, write a JPEG copy under a timestamped name,
 * wrap it as the "picFile" part and return the service Observable unsubscribed, so the caller
 * chooses threading. getPicSize reads only image bounds and EXIF orientation. The video methods
 * split a file into VIDEO_BLOCK_SIZE chunks, send each one with the whole-file MD5, size, block
 * count and 1-based index, and report through an UploadListener.
 */
package cn.peldarel.avalon.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import cn.peldarel.avalon.data.UpPicData
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BBFile
import cn.peldarel.utils.FileUtils
import cn.peldarel.utils.ImageUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

import kotlin.math.min

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadUtil {

    /**
     * Nothing is sent until the caller subscribes, and the compressed copy is only marked for
     * deletion when the JVM exits.
     */
    fun uploadPic(resultUri: Uri, type: Int = 1): Observable<UpPicData> {
        val full = FileUtils.getFile(BaseInterface.getInst(), resultUri)
        val compressPath =
            FileUtils.getPath("compressPic" + System.currentTimeMillis() + ".jpg")
        val compress = ImageUtil.compressImage(full.path, compressPath, 85)
        compress.deleteOnExit()

        val multi = MultipartBody.Part.createFormData(
            "picFile",
            "picFile",
            RequestBody.create(MediaType.parse("image/*"), compress)
        )
        return sysService.uploadPic(multi, type)
    }

    /**
     * @param path 本地绝对路径或 Uri 字符串
     * @param isCompress 未使用，图片总会被压缩
     */
    fun uploadPic(path: String, type: Int = 1, isCompress: Boolean = true): Observable<UpPicData> {
        var tempPath = path
        // Anything not starting with "/" is treated as a Uri string and resolved through
        // FileUtils, while an absolute path is used as is.
        if (!path.startsWith("/")) {
            val full = FileUtils.getFile(BaseInterface.getInst(), Uri.parse(path))
            tempPath = full.absolutePath
        }


        val compressFile = BBFile.getFile("temp" + System.currentTimeMillis() + ".jpg")

        val compress = ImageUtil.compressImage(tempPath, compressFile.absolutePath, 85)
        compress.deleteOnExit()

        compress?.deleteOnExit()

        val req = RequestBody.create(MediaType.parse("image/*"), compress)
        val part = MultipartBody.Part.createFormData(
            "picFile",
            "picFile",
            req
        )


        // The temporary file is deleted only when a response is emitted; if the request errors,
        // map never runs and the file is left to deleteOnExit.
        return sysService.uploadPic(part, type).map {
            BBFile.delFile(compressFile)
            it
        }
    }

    fun uploadPic(
        bitmap: Bitmap,
        type: Int,
        bolFillWhite: Int = 0
    ): Observable<UpPicData> {
        // The saved file is uploaded as the "picFile" part without going through compressImage.
        val file = ImageUtil.saveBitmap(
            bitmap, FileUtils
                .getPath("compressPic" + System.currentTimeMillis() + ".jpg"), 80
        )
        val multi = MultipartBody.Part.createFormData(
            "picFile",
            "picFile",
            RequestBody.create(MediaType.parse("image/*"), file)
        )
        return sysService.uploadPic(multi, type)
    }

    @Throws(IOException::class)
    fun getPicSize(resultUri: Uri): Point {
        val path = FileUtils.getFile(BaseInterface.getInst(), resultUri)
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the null
        // bitmap result is ignored.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path.absolutePath, options)

        val operator =
            ExifInterface(path.absolutePath)
        val attr = operator.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // A 90 or 270 degree rotation swaps the axes, e.g. a stored 4000x3000 image tagged
        // ROTATE_90 returns Point(3000, 4000); a missing tag counts as normal.
        if (attr == ExifInterface.ORIENTATION_ROTATE_90 || attr == ExifInterface.ORIENTATION_ROTATE_270) {
            return Point(options.outHeight, options.outWidth)
        }
        return Point(options.outWidth, options.outHeight)
    }

    // 按 VIDEO_BLOCK_SIZE 分块，逐块顺序上传
    @SuppressLint("CheckResult")
    fun uploadVideo(path: String, type: Int = 0, listener: UploadListener?) {
        listener?.onProgress(0)
        val file = File(path)
        if (!file.exists() || file.length() <= 0) {
            listener?.onError(-1, "文件非法")
            return
        }
        // The MD5 is computed once and sent with every block; if it is null, md5!! throws inside
        // the mapper and the stream ends in the error callback.
        val md5: String? = BBFile.getFileMD5(File(path))

        // A 250,000-byte file gives ceil(250000 / 102400) = 3 blocks, and the 500-block cap allows
        // at most 51,200,000 bytes.
        val totalBlock = Math.ceil(file.length() / VIDEO_BLOCK_SIZE.toDouble()).toInt()
        if (totalBlock > 500) {
            listener?.onError(-1, "仅支持上传不超过50MB的视频")
            return
        }

        // One buffer is reused for every block; concatMap maps the next index only after the
        // previous request completes, so each block is read into it only after that.
        val blockBuffer = ByteArray(VIDEO_BLOCK_SIZE)
        var disposable: Disposable? = null
        try {
            disposable = Observable.range(0, totalBlock).concatMap { i ->
                val offset: Int = VIDEO_BLOCK_SIZE * i
                val begin: Int = VIDEO_BLOCK_SIZE * i
                // For the 250,000-byte example, the last block (i = 2) starts at 204800 and ends
                // at min(307200, 250000), so 45,200 bytes are read and sent.
                val end: Int = min(begin + VIDEO_BLOCK_SIZE, file.length().toInt())
                val blockSize = end - offset
                val accessFile = RandomAccessFile(file, "r")
                accessFile.seek(offset.toLong())
                accessFile.read(blockBuffer, 0, blockSize)
                accessFile.close()

                val multi = MultipartBody.Part.createFormData(
                    "videoFile",
                    "videoFile",
                    RequestBody.create(
                        MediaType.parse("video/*"), blockBuffer, 0, blockSize
                    )
                )
                sysService.uploadVideo(
                    multi,
                    md5!!,
                    file.length(),
                    totalBlock,
                    i + 1,
                    type
                )
            }.subscribe({ data ->
                if (data.hasError) {
                    // Disposing on an error response stops the remaining blocks from being
                    // requested.
                    disposable?.dispose()
                    listener?.onError(data.error.errno, data.error.usermsg)
                } else {
                    if (data.isFinished == 0) {
                        // Progress uses the server's finishedBlockNum with integer division, e.g.
                        // 1 of 3 blocks reports 33; any nonzero isFinished counts as completion.
                        listener?.onProgress(100 * data.finishedBlockNum / totalBlock)
                    } else {
                        listener?.onComplete(data)
                    }
                }
            }) { obj: Throwable -> obj.printStackTrace(); listener?.onError(-1, "网络出错") }
        } catch (e: Exception) {
            // Exceptions thrown in the mapper or the requests reach the error lambda above, not
            // this catch.
            listener?.onError(-1)
        }
    }

    // 按 VIDEO_BLOCK_SIZE 分块，在 io 线程上传，结果回到主线程
    fun uploadVideo1(path: String, type: Int = 0, listener: UploadListener?) {
        listener?.onProgress(0)
        val file = File(path)
        if (!file.exists() || file.length() <= 0) {
            listener?.onError(-1)
            return
        }
        val md5: String? = BBFile.getFileMD5(File(path))

        // Integer ceiling division, e.g. (250000 + 102399) / 102400 = 3, matching uploadVideo.
        val totalBlock = ((file.length() + VIDEO_BLOCK_SIZE - 1) / VIDEO_BLOCK_SIZE).toInt()
        if (totalBlock > 500) {
            listener?.onError(-1, "仅支持上传不超过50MB的视频")
            return
        }

        val blockBuffer = ByteArray(VIDEO_BLOCK_SIZE)
        var disposable: Disposable? = null
        // flatMap does not wait for one block's request to finish before mapping the next index,
        // so each result is paired with its index.
        disposable = Observable.range(0, totalBlock).flatMap { i ->
            val offset: Int = VIDEO_BLOCK_SIZE * i
            val begin: Int = VIDEO_BLOCK_SIZE * i
            val end: Int = min(begin + VIDEO_BLOCK_SIZE, file.length().toInt())
            val blockSize = end - offset
            val accessFile = RandomAccessFile(file, "r")
            accessFile.seek(offset.toLong())
            accessFile.read(blockBuffer, 0, blockSize)
            accessFile.close()

            val multi = MultipartBody.Part.createFormData(
                "videoFile",
                "videoFile",
                RequestBody.create(
                    MediaType.parse("video/*"), blockBuffer, 0, blockSize
                )
            )
            val ob = sysService.uploadVideo(
                multi,
                md5!!,
                file.length(),
                totalBlock,
                i + 1,
                type
            )
                .map {
                    Pair(i, it)
                }.onErrorResumeNext { t: Throwable ->
                    listener?.onError(-1, "网络出错")
                    Observable.error(t)
                }
            ob
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val videoData = data.second
                if (videoData.hasError) {
                    disposable?.dispose()
                    listener?.onError(videoData.error.errno, videoData.error.usermsg)
                } else {
                    if (videoData.isFinished == 0) {
                        listener?.onProgress(100 * videoData.finishedBlockNum / totalBlock)
                    } else {
                        listener?.onComplete(videoData)
                    }
                }
            }) { obj: Throwable -> obj.printStackTrace() }

    }
}

/*
 * Cuts and re-encodes video files, and defines the pixel sizes of the frame strip used to pick a
 * range. trim shrinks sources larger than 720x1080 and always re-encodes at the shared encoder
 * bitrate. trimAndCompress re-encodes only when a cut is needed or the average bitrate is high,
 * and otherwise passes the file through QtFastStart. Both call onStartTrim first, do the blocking
 * work on a new thread, then call onFinishTrim on the main thread with the output path, or with
 * null on failure.
 */
package cn.peldarel.avalon.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.interfaces.VideoTrimListener
import cn.peldarel.base.BaseInterface
import cn.peldarel.multimedia.MediaVideoEncoder
import cn.peldarel.utils.BBFile
import cn.peldarel.utils.ViewUtil
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.VideoUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.absoluteValue

object VideoTrimmerUtil {

    private const val TAG = "VideoTrimmerUtil"
    /**
     * VIDEO_MAX_TIME is mutable, and MAX_SHOOT_DURATION is recomputed from it on each read, but
     * THUMB_WIDTH keeps the value it had when the object was initialised.
     */
    var VIDEO_MAX_TIME = 59
    val MIN_SHOOT_DURATION: Long = 3000// 3seconds
    val MAX_SHOOT_DURATION: Long
        get() = VIDEO_MAX_TIME * 1000L
    val MAX_COUNT_RANGE = 15  //seekBar的区域内一共有多少张图片

    /**
     * These sizes are computed once, on first access to the object, from the screen width at that
     * moment.
     */
    private val SCREEN_WIDTH_FULL = ViewUtil.getEquipmentWidth(AvalonApplication.inst)
    val RECYCLER_VIEW_PADDING = ViewUtil.dip2px(BaseInterface.inst, 35f)
    val VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - 2 * RECYCLER_VIEW_PADDING
    /**
     * One thumb per second across the strip: on a 1080 px screen at density 3 the padding is 105
     * px, so (1080 - 210) / 59 = 14 px after integer division.
     */
    val THUMB_WIDTH = (SCREEN_WIDTH_FULL - 2 * RECYCLER_VIEW_PADDING) / VIDEO_MAX_TIME
    val THUMB_HEIGHT = ViewUtil.dip2px(BaseInterface.inst, 50f)

    fun trim(context: Context, inputFile: String, outputFile: String, startMs: Long, endMs: Long, callback: VideoTrimListener) {
        try {
            callback.onStartTrim()
            var obs = Observable.create<String> { it: ObservableEmitter<String> ->
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(inputFile)
                // Each metadata value is parsed with toInt(), so a missing or non-numeric entry
                // throws inside create and ends in onFinishTrim(null).
                val oldWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                val oldHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
                val oldRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
                retriever.release()

                val scale: Float
                // At 90 or 270 degrees the stored frame is sideways, so width and height swap
                // roles against the 720x1080 box; 1920x1080 at 90 gives min(720/1080, 1080/1920) =
                // 0.5625 and an output of 1080x607.
                if (oldWidth > 720 || oldHeight > 1080) {
                    if (oldRotation == 90 || oldRotation == 270) {
                        scale = kotlin.math.min(720f / oldHeight, 1080f / oldWidth)
                    } else {
                        scale = kotlin.math.min(720f / oldWidth, 1080f / oldHeight)
                    }
                } else {
                    scale = 1f
                }

                // The bitrate comes from MediaVideoEncoder's shared field, not from the source
                // file.
                var bitRate = MediaVideoEncoder.mBitRate
                val frameWidth = (oldWidth * scale).toInt()
                val frameHeight = (oldHeight * scale).toInt()
                // Each call creates a new timestamp-named file through BBFile, and nothing in this
                // object deletes it.
                val cachePath = "/video/videocut" + System.currentTimeMillis() + ".mp4"
                val bbFile = BBFile.getFileWithCreate(cachePath)
                VideoProcessor
                        .processor(context)
                        .input(inputFile)
                        .output(bbFile.path)
                        .outWidth(frameWidth)
                        .outHeight(frameHeight)
                        .bitrate(bitRate)
                        .frameRate(25)
                        .iFrameInterval(5)
                        .audioSampleRate(44100)
                        .audioChannelCount(1)
                        .startTimeMs(startMs.toInt())
                        .endTimeMs(endMs.toInt())
                        .process()
                it.onNext(bbFile.getAbsolutePath())
            }
            // A failed trim finishes with a null url.
            obs.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { string -> callback.onFinishTrim(string) },
                    { error -> callback.onFinishTrim(null) }
            )
        } catch (e: Exception) {
            // This catches only exceptions from onStartTrim or from building and subscribing the
            // chain; processing runs later on another thread, so its failures reach the error
            // consumer instead.
            e.printStackTrace()
        }
    }

    /**
     * The comparison with the duration below treats startMs and endMs as milliseconds, and an
     * endMs of 0 stands for the end of the video.
     */
    fun trimAndCompress(path: String, startMs: Int = 0, endMs: Int = 0, callback: VideoTrimListener) {
        callback.onStartTrim()
        var obs = Observable.create<String> { it: ObservableEmitter<String> ->
            var endTime: Int = endMs
            val duration = VideoUtil.getDuration(path)

            // Whole video requested: no cutting needed
            val needTrim = !(startMs == 0 && (duration - endTime).absoluteValue <= 1)
            // needTrim is computed from endMs before a 0 end is replaced; with start 0, end 15000
            // and duration 15001 the difference is 1, so no cut is made.
            if (endTime == 0) {
                endTime = duration
            }
            val oldFile = File(path)
            val oldSize = oldFile.length()
            // This is the average bitrate in bits per second: a 30,000,000-byte file lasting
            // 60,000 ms gives 8 * 30,000,000 * 1000 / 60,000 = 4,000,000.
            val videoBitRate = 8 * oldSize * 1000 / duration
            val tarBitRate = 4000000L

            val bbFile = BBFile.getFileWithCreate("/video/videocut" + System.currentTimeMillis() + ".mp4")
            // The file is re-encoded above 4.8 Mbps, which is 1.2 times the 4 Mbps target, or
            // whenever a cut is needed.
            if (videoBitRate > tarBitRate * 1.2 || needTrim) {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)
                var oldWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                var oldHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
                val oldRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
                retriever.release()

                // The longest side is capped at 1280 and both sides are rounded down to multiples
                // of 16; 1920x1088 gives a ratio of 0.667, then 1280x725, then 1280x720.
                if (oldWidth > 1280 || oldHeight > 1280) {
                    val ratio = 1280f / kotlin.math.max(oldHeight, oldWidth)
                    val newWidth = (oldWidth * ratio).toInt()
                    val newHeight = (oldHeight * ratio).toInt()
                    oldWidth = newWidth - newWidth % 16
                    oldHeight = newHeight - newHeight % 16
                }

                try {
                    var tmpPath = "${bbFile.absolutePath}origin.mp4"
                    VideoProcessor
                            .processor(BaseInterface.inst)
                            .input(path)
                            .output(tmpPath)
                            .startTimeMs(startMs)
                            .endTimeMs(endTime)
                            .outWidth(oldWidth)
                            .outHeight(oldHeight)
                            .bitrate(tarBitRate.toInt())
                            .process()
                    // If fastStart returns true, the temporary file is deleted and the final path
                    // is emitted; if it returns false, the temporary file itself is the result.
                    if (QtFastStart.fastStart(File(tmpPath), File(bbFile.absolutePath))) {
                        File(tmpPath).delete()
                        it.onNext(bbFile.absolutePath)
                    } else {
                        it.onNext(tmpPath)
                    }
                    it.onComplete()
                } catch (e: Exception) {
                    // An encoding failure goes through tryOnError, so the error consumer below
                    // reports null.
                    it.tryOnError(e)
                    it.onComplete()
                }
            } else {
                // With no cut and a low bitrate nothing is encoded; the fastStart output is used
                // when the call succeeds, and otherwise the untouched source path is returned.
                if (QtFastStart.fastStart(File(path), File(bbFile.absolutePath))) {
                    it.onNext(bbFile.absolutePath)
                } else {
                    it.onNext(path)
                }
                it.onComplete()
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        // A failure is handled by the error consumer, so it does not reach the RxJava global error
        // handler; it finishes with a null url.
        obs.subscribe({ callback.onFinishTrim(it) }, { error ->
            error.printStackTrace()
            callback.onFinishTrim(null)
        })

    }
}

/*
 * Creates a video encoder, preferring HEVC on Lollipop and later and using H.264 otherwise or when
 * HEVC creation throws; the shared VIDEO_MIME field records HEVC once chosen, so read it after
 * createVideoEncoder or test runs.
 */
package com.hw.videoprocessor.util

import android.media.MediaCodec
import android.os.Build
import java.io.IOException

object MediaCodecSelector {
    private const val MIME_TYPE_H264 = "video/avc"
    private const val MIME_TYPE_H265 = "video/hevc"

    var VIDEO_MIME = MIME_TYPE_H264

    @Throws(IOException::class)
    fun test() {
        val videoEncoder = createVideoEncoder()
        videoEncoder.release()
    }

    @Throws(IOException::class)
    fun createVideoEncoder() : MediaCodec {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val encoder = MediaCodec.createEncoderByType(MIME_TYPE_H265);
                // Set only after creation succeeds, so a throw leaves VIDEO_MIME at its earlier
                // value.
                VIDEO_MIME = MIME_TYPE_H265
                return encoder
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return MediaCodec.createEncoderByType(MIME_TYPE_H264)
    }



}

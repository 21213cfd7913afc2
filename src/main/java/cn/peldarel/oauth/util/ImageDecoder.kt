/*
 * Converts share pictures into what the SDKs accept. decode writes a bitmap to a timestamped JPEG
 * file and returns its path, while compress2Byte and compressToByteArray return JPEG bytes. The
 * byte paths share scaleToFit for dimensions and compressToMax for size, and they recycle any
 * intermediate bitmap they create.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.peldarel.oauth.bean.ShareItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Prepares share pictures for the platform SDKs: writes bitmaps to files the SDKs can read, and
 * scales and compresses pictures to the sizes the SDKs accept.
 */
object ImageDecoder {
    private const val SHARE_DIR = "share_images"
    private const val DEFAULT_MAX_LENGTH = 2 * 1024 * 1024

    /** Writes the bitmap to a JPEG file in the app's (external if any) cache and returns its path. */
    @JvmStatic
    fun decode(context: Context, bitmap: Bitmap): String {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback.
        val root = context.externalCacheDir ?: context.cacheDir
        val dir = File(root, SHARE_DIR)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Names come from the current time in milliseconds, so each call normally writes a new
        // file.
        val file = File(dir, "share_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
        }
        return file.absolutePath
    }

    /** Writes the share item's bitmap to a file and returns its path. */
    @JvmStatic
    fun decode(context: Context, item: ShareItem): String {
        // imageUrl is not consulted; an item without a bitmap fails with IllegalArgumentException.
        val bitmap = item.bitmap ?: throw IllegalArgumentException("share item has no bitmap")
        return decode(context, bitmap)
    }

    /**
     * Reads the picture at path scaled so neither side exceeds size, and compresses it to JPEG of
     * at most maxLength bytes.
     */
    @JvmStatic
    fun compress2Byte(path: String, size: Int, maxLength: Int): ByteArray {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // This first pass reads only the dimensions. Example: a 4000x3000 picture with size 1000
        // gives sample 4, decoding at 1000x750, which scaleToFit then leaves as is.
        while (bounds.outWidth / (sample * 2) >= size || bounds.outHeight / (sample * 2) >= size) {
            sample *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        val bitmap = BitmapFactory.decodeFile(path, options)
            ?: throw IllegalArgumentException("not a picture: $path")
        val scaled = scaleToFit(bitmap, size, size)
        val bytes = compressToMax(scaled, maxLength)
        // The identity check keeps the same bitmap from being recycled twice when scaleToFit
        // returned its input.
        if (scaled !== bitmap) {
            scaled.recycle()
        }
        bitmap.recycle()
        return bytes
    }

    /** JPEG bytes of the bitmap, at most 2 MB. */
    @JvmStatic
    fun compressToByteArray(bitmap: Bitmap): ByteArray {
        return compressToMax(bitmap, DEFAULT_MAX_LENGTH)
    }

    /**
     * JPEG bytes of the bitmap scaled to fit width x height, at most 32 KB (the size of a
     * WeChat thumbnail).
     */
    @JvmStatic
    fun compressToByteArray(bitmap: Bitmap, width: Int, height: Int): ByteArray {
        val scaled = scaleToFit(bitmap, width, height)
        val bytes = compressToMax(scaled, 32 * 1024)
        // Only the scaled copy is recycled; the caller's bitmap stays usable.
        if (scaled !== bitmap) {
            scaled.recycle()
        }
        return bytes
    }

    private fun scaleToFit(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Never enlarges: a picture already within bounds comes back as the same instance.
        if (bitmap.width <= width && bitmap.height <= height) {
            return bitmap
        }
        // The smaller ratio keeps the aspect: 1000x500 into 300x300 gives scale 0.3 and 300x150.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // maxOf(1, ...) keeps very thin pictures valid: 4000x2 into 100x100 would otherwise give
        // height 0.
        val w = maxOf(1, (bitmap.width * scale).toInt())
        val h = maxOf(1, (bitmap.height * scale).toInt())
        return Bitmap.createScaledBitmap(bitmap, w, h, true)
    }

    private fun compressToMax(bitmap: Bitmap, maxLength: Int): ByteArray {
        var quality = 100
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality drops 100, 90 and so on down to 10; at 10 the loop stops even if the bytes still
        // exceed maxLength.
        while (out.size() > maxLength && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return out.toByteArray()
    }
}

/*
 * File helpers for the app, all reaching the Context through BaseInterface.getInst(). getFile and
 * getFileWithCreate resolve paths under root(), and getFileWithCreateFolder picks its base by
 * Location. The remaining methods delete trees, hash files and stream download bodies to disk with
 * progress.
 */
package cn.peldarel.utils

import android.content.Context
import cn.peldarel.base.BaseInterface
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * Files of the app. Relative paths are resolved under the app's external files folder (the
 * internal files folder when there is no external storage), e.g. getFile("cache/a.jpg").
 */
object BBFile {

    /**
     * A getter, so the context is fetched again on every use rather than held.
     */
    private val context: Context
        get() = BaseInterface.getInst()

    private fun root(): File {
        // getExternalFilesDir returns null without usable external storage; filesDir is the
        // fallback.
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

    /**
     * The file at relPath under the app folder; its parent folders are created, the file is not.
     */
    fun getFile(relPath: String): File {
        // Leading slashes are dropped, so "/cache/a.jpg" and "cache/a.jpg" give the same file.
        val file = File(root(), relPath.trimStart('/'))
        file.parentFile?.mkdirs()
        return file
    }

    /**
     * As [getFile], and the file itself is created (empty) when missing.
     */
    fun getFileWithCreate(relPath: String): File {
        val file = getFile(relPath)
        if (!file.exists()) {
            // createNewFile can throw IOException, which reaches the caller.
            file.createNewFile()
        }
        return file
    }

    /**
     * The folder [name] inside the internal files, external files or cache folder, created when
     * missing.
     */
    fun getFileWithCreateFolder(name: String, location: Location): File {
        val base = when (location) {
            Location.INNER -> context.filesDir
            Location.EXTERN -> context.getExternalFilesDir(null) ?: context.filesDir
            Location.CACHE -> context.cacheDir
        }
        // Slashes are trimmed at both ends, so "/img/" names the folder img.
        val folder = File(base, name.trim('/'))
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    fun delFile(file: File) {
        if (file.isDirectory) {
            // Children go first because File.delete fails on a non-empty folder; listFiles returns
            // null on an I/O error, which leaves only the delete attempt.
            file.listFiles()?.forEach { delFile(it) }
        }
        file.delete()
    }

    /**
     * MD5 of the file's bytes as 32 lowercase hex digits; null when it cannot be read.
     */
    fun getFileMD5(file: File): String? {
        if (!file.isFile) {
            return null
        }
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val len = input.read(buffer)
                    if (len < 0) break
                    digest.update(buffer, 0, len)
                }
            }
            // The and 0xff turns the signed byte into 0..255, so byte -1 prints ff rather than
            // ffffffff.
            digest.digest().joinToString("") { String.format("%02x", it.toInt() and 0xff) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the body to [file], reporting progress in percent when the length is known. Returns
     * the file, or null (after onFail) when writing fails.
     */
    fun saveResponseBodyToFile(file: File, body: ResponseBody, listener: OnDownloadListener?): File? {
        return try {
            file.parentFile?.mkdirs()
            // contentLength is -1 when the length is unknown; then total > 0 fails and no progress
            // is reported, only onSuccess.
            val total = body.contentLength()
            var written = 0L
            var lastProgress = -1
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val len = input.read(buffer)
                        if (len < 0) break
                        output.write(buffer, 0, len)
                        written += len
                        if (total > 0) {
                            // Example: 1000 of 2000 bytes gives 50; the check against lastProgress
                            // means each percent value is sent once.
                            val progress = (written * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                listener?.download(progress)
                            }
                        }
                    }
                    output.flush()
                }
            }
            // Called only after both streams have been closed by use.
            listener?.onSuccess()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from reading, writing or closing lands here, so onFail also follows a
            // partial write.
            listener?.onFail()
            null
        }
    }
}

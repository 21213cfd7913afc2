/*
 * Wraps blocking file work in Observables that run on an IO thread and deliver on the Android main
 * thread, and adds a synchronous zip extractor. Each Observable emits at most one value. Failures
 * show up as an IOException from saveResponseBody, -1 from delete and durationMs, and an empty
 * string from md5. unzip writes each file entry under the target folder and refuses any entry
 * whose canonical path leaves it. It deletes the archive whether or not extraction succeeds.
 */
package cn.peldarel.avalon.card.util

import android.media.MediaPlayer
import android.net.Uri
import cn.peldarel.utils.BBFile
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.OnDownloadListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import okhttp3.ResponseBody

object RxFile {

    fun saveResponseBody(file: File, body: ResponseBody, downloadListener: OnDownloadListener? = null,): Observable<File> {
        return Observable.create<File> {
            // BBFile.saveResponseBodyToFile returns the written file or null; a null result is
            // turned into an IOException.
            val pathI = BBFile.saveResponseBodyToFile(file, body, downloadListener)
            if(pathI != null) {
                it.onNext(pathI)
            }else {
                it.tryOnError(IOException("file create error"))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun delete(file: File): Observable<Int> {
        return Observable.create<Int> {
            try {
                // Only an exception emits -1; a false return from delete emits nothing.
                file.delete()
            } catch (ex: Exception) {
                it.onNext(-1)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun durationMs(audio: File): Observable<Int> {
        return Observable.create<Int> {
            var mediaPlayer: MediaPlayer? = null
            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(Uri.fromFile(audio).toString())
                // prepare runs synchronously here, so the duration in milliseconds can be read
                // right after it. The finally block releases the player on both the success and
                // the failure path.
                mediaPlayer.prepare()
                it.onNext(mediaPlayer.duration)
            } catch (ex: Exception) {
                it.onNext(-1)
            } finally {
                mediaPlayer?.release()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun md5(file: File): Observable<String> {
        return Observable.create<String> {
            it.onNext(BBFile.getFileMD5(file) ?: "")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns false on any exception during extraction, and true once every entry is written.
     */
    fun unzip(zipFile: File, foldPath: String): Boolean {
        val fold = File(foldPath)
        if (!fold.exists()) {
            fold.mkdirs()
        }
        var zf: ZipFile? = null
        try {
            zf = ZipFile(zipFile)
            val entries = zf.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement() as ZipEntry
                if (entry.isDirectory) {
                    val d = File(String(entry.name.toByteArray(Charsets.UTF_8), Charsets.UTF_8))
                    d.mkdir()
                    continue
                }
                val input = zf.getInputStream(entry)
                // The entry name is mapped through BdUtilHelper.getRegexMatch with the pattern
                // /(.*) before being placed under foldPath.
                val path = foldPath+ File.separator+ BdUtilHelper.getRegexMatch(entry.name, "/(.*)")
                val file = File(path)
                // This check runs before anything is written. The thrown IOException is caught
                // below and turns into a false result.
                if (!isInside(File(foldPath + File.separator), file)) {
                    input.close()
                    throw IOException("zip entry outside target folder: " + entry.name)
                }
                if (!file.parentFile.exists()){
                    file.parentFile.mkdirs()
                }
                if (!file.exists()){
                    file.createNewFile()
                }
                val output = FileOutputStream(file)
                val buff = ByteArray(1024)
                var len = input.read(buff)
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while (len > 0) {
                    output.write(buff, 0, len)
                    len = input.read(buff)
                }
                input.close()
                output.close()

            }
        } catch (e: Exception) {
            zipFile.delete()
            fold.delete()
            e.printStackTrace()
            return false
        } finally {
            zf?.close()
        }
        zipFile.delete()
        return true
    }

    /**
     * Appending the separator makes the prefix test exact. With base /x/out, the path /x/out/a.txt
     * matches because /x/out/ is its prefix, while /x/outside/a.txt does not. Canonical paths
     * resolve .. segments before the comparison.
     */
    private fun isInside(base: File, file: File): Boolean {
        val basePath = base.canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
        return file.canonicalPath.startsWith(basePath)
    }
}

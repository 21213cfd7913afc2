/*
 * Saves downloaded images into the device's camera folder and locates media files. saveFileTODCIM
 * takes a timestamped target from createDCIMImageFile, or an app cache file if that fails, and
 * downloads into it through BBDownload. It then asks the media scanner to index the result.
 * getCamaraFolder picks the folder that both file creators use, and getPath resolves a content URI
 * to a file path through MediaStore.
 */
package cn.peldarel.avalon.card.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.os.EnvironmentCompat
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BBFile
import cn.peldarel.utils.BdUtilHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    fun notifyVideoFile(file: File) {
        BaseInterface.getInst().sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)
            )
        )
    }

    /**
     * The cache file is used when createDCIMImageFile returns null because external storage is not
     * mounted.
     */
    fun saveFileTODCIM(url: String) {
        var file = createDCIMImageFile()

        if (file == null) {
            file = BBFile.getFile("cache/share_${System.currentTimeMillis()}.jpg")
        }
        val observable = BBDownload.downloadFile(file, url)

        // Success arrives on the main thread, because saveResponseBody observes there, so the
        // toast can be shown directly.
        observable.subscribe({
            if (it != null) {
                BdUtilHelper.showToast(BaseInterface.getInst(), "图片插入相册")
                notifyVideoFile(it)
            }
        }, {
            // The partly written file is removed before the failure toast is shown.
            RxFile.delete(file).subscribe()
            BdUtilHelper.showToast(BaseInterface.getInst(), "下载失败，请重试")
        })
    }

    @JvmStatic
    fun getCamaraFolder(): File {
        val localFolder = File(Environment.getExternalStorageDirectory().absolutePath + "/相机")
        if (localFolder.exists()) {
            return localFolder
        } else {
            var folder: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

            if (!folder.exists()) {
                folder.mkdirs()
            }

            folder = File(folder.absolutePath + "/Camera")
            if (folder.exists()) {
                return folder
            }
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createMp4File(md5: String): File? {
        val folder = getCamaraFolder()
        val file = File(folder, "$md5.mp4")

        // Returns null when the storage holding the file is not mounted; the file itself is not
        // created here.
        if (Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(file)) {
            return null
        }
        return file
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createDCIMImageFile(): File? {
        // Names follow the form eryu_yyyyMMdd_HHmmss.jpg, so two calls in the same second yield
        // the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = String.format("eryu_%s.jpg", timeStamp)
        val path = getCamaraFolder()
        val file = File(path, imageFileName)

        if (Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(file)) {
            return null
        }
        return file
    }

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        // Returns null when the query gives no cursor, or no row, or when reading the DATA column
        // throws.
        val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
        var filePath: String? = null
        if (cursor.moveToFirst()) {
            try {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                filePath = cursor.getString(idx)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        cursor.close()
        return filePath
    }
}

/*
 * Launches the gallery picker or the camera from an Activity and delivers the chosen image Uri
 * through an RxJava Observable. selectImage and takeCamera start an intent with a request code and
 * return an Observable whose subscribeActual only stores the subscriber in the shared observer
 * field. The Activity must then forward onActivityResult to dealIntent, which matches the request
 * code, emits the Uri once and clears the stored observer. Since there is a single observer slot,
 * a second pick started before the first returns replaces the earlier subscriber. onComplete is
 * never called, and a cancelled pick emits nothing.
 */
package cn.peldarel.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import cn.peldarel.base.BaseInterface

import io.reactivex.Observable
import io.reactivex.Observer

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PickImageUtil{

    /**
     * Carries the camera output Uri from takeCamera to dealIntent. It is not reset afterwards.
     */
    private var imageUri: Uri?= null

    val REQUEST_SELECT_IMAGE = UniqueIdGenerator.getInstance().id
    /**
     * Drawn from Uniqid in declaration order, so REQUEST_TAKE_PHOTO gets the id that follows this
     * one.
     */
    val REQUEST_SELECT_MULTIPLE_IMAGE = Uniqid.nextID()
    val REQUEST_TAKE_PHOTO = Uniqid.nextID()
    var observer : Observer<in Uri>?= null
    var observerMultiple : Observer<in List<String>>?= null

    /**
     * 打开相册选择图片
     */
    fun selectImage(activity: Activity, title: String): Observable<Uri> {

        //创建打开相册的Intent对象并启动
        val photoPickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(photoPickIntent, REQUEST_SELECT_IMAGE)

        // A subscription made after the result has arrived gets nothing, because dealIntent emits
        // only to the observer stored at that moment.
        return object : Observable<Uri>() {
            override fun subscribeActual(obs: Observer<in Uri>) {
                observer = obs
            }
        }
    }

    /**
     * 打开照相
     */
    fun takeCamera(activity: Activity): Observable<Uri>{
        // The timestamp is only a prefix. createTempFile adds its own characters, so two photos
        // taken in the same second still get separate files.
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFile = try {
            val storageDir = File(BaseInterface.getInst().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath).also {
                it.mkdirs()
            }
            File.createTempFile(fileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // This authority must match a FileProvider declared by the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        val authority = "${activity.applicationContext.packageName}.fileprovider"
        imageUri = FileProvider.getUriForFile(activity, authority, imageFile!!)
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO)

        return object : Observable<Uri>() {
            override fun subscribeActual(obs: Observer<in Uri>) {
                observer = obs
            }
        }
    }

    /**
     * Activity onActivityResult 中调用
     */
    fun dealIntent(requestCode: Int, resultCode: Int, data: Intent?){
        when(requestCode){
            REQUEST_SELECT_IMAGE ->{
                if (resultCode == Activity.RESULT_OK && data?.data != null){
                    observer?.onNext(data.data!!)
                }
                observer = null
            }
            REQUEST_SELECT_MULTIPLE_IMAGE ->{
                if (resultCode == Activity.RESULT_OK && data != null){
                    // An empty or absent "selector_results" list emits nothing, but
                    // observerMultiple is still cleared below.
                    data.getStringArrayListExtra("selector_results")?.let {
                        if (it.isNotEmpty()){
                            observerMultiple?.onNext(it.toMutableList())
                        }
                    }
                }
                observerMultiple = null
            }
            REQUEST_TAKE_PHOTO ->{
                if (resultCode == Activity.RESULT_OK && imageUri != null){
                    observer?.onNext(imageUri!!)
                }
                observer = null
            }
        }
    }
}

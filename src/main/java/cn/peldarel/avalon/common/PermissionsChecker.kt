package cn.peldarel.avalon.common

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import cn.peldarel.common.databinding.PermissionCheckDialogBinding
import cn.peldarel.utils.BBPermissionHelper
import cn.peldarel.utils.ViewHelper

/**
 * Runtime permissions with their reason: while the system asks, a strip at the top of the screen
 * (permission_check_dialog) says why the app needs them. Permissions already held skip both.
 */
object PermissionsChecker {

    private var pickerSeq = 0

    /** Runs onGranted once every permission is held, onDenied when any is refused. */
    @JvmStatic
    fun checkPermission(
        context: Context, msg: String, permissions: Array<String>,
        onGranted: () -> Unit, onDenied: () -> Unit = {}
    ) {
        request(context, msg, permissions) { granted ->
            if (granted) onGranted() else onDenied()
        }
    }

    /** The same with the permissions listed one by one; the grant handler may be named callback. */
    @JvmStatic
    fun checkPermission(
        context: Context, msg: String, vararg permissions: String,
        onGranted: (() -> Unit)? = null, callback: (() -> Unit)? = null, onDenied: () -> Unit = {}
    ) {
        request(context, msg, arrayOf(*permissions)) { granted ->
            if (granted) {
                onGranted?.invoke()
                callback?.invoke()
            } else {
                onDenied()
            }
        }
    }

    /**
     * Picking images. From Android 13 the system photo picker needs no permission: the chosen
     * images (at most maxCount) come to onPicked, null when nothing was chosen. Before it, the
     * storage permission is asked and onPermission hears whether it was granted, so the caller
     * opens its own selector.
     */
    @JvmStatic
    fun requetImagePermission(
        activity: Activity, msg: String, maxCount: Int,
        onPicked: (List<Uri>?) -> Unit, onPermission: (Boolean) -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= 33 && activity is ComponentActivity) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            if (maxCount > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount)
            }
            if (intent.resolveActivity(activity.packageManager) != null) {
                var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
                launcher = activity.activityResultRegistry.register(
                    "PermissionsChecker.picker." + (pickerSeq++),
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    launcher?.unregister()
                    val data = result.data
                    if (result.resultCode != Activity.RESULT_OK || data == null) {
                        onPicked(null)
                        return@register
                    }
                    val uris = ArrayList<Uri>()
                    val clip = data.clipData
                    if (clip != null) {
                        for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
                    } else {
                        data.data?.let { uris.add(it) }
                    }
                    onPicked(if (uris.isEmpty()) null else uris)
                }
                launcher.launch(intent)
                return
            }
            request(activity, msg, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), onPermission)
            return
        }
        request(activity, msg, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), onPermission)
    }

    private fun request(context: Context, msg: String, permissions: Array<String>, result: (Boolean) -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            result(true)
            return
        }
        val activity = ViewHelper.getActivityFromContext(context)
        if (activity == null || activity.isFinishing) {
            result(false)
            return
        }
        val reason = showReason(activity, msg)
        BBPermissionHelper.checkPermission(activity, permissions) { granted ->
            if (reason.isShowing) {
                reason.dismiss()
            }
            result(granted == true)
        }
    }

    private fun showReason(activity: Activity, msg: String): Dialog {
        val binding = PermissionCheckDialogBinding.inflate(LayoutInflater.from(activity))
        binding.content = msg
        binding.executePendingBindings()
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.TOP)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        return dialog
    }
}

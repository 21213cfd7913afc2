/*
 * Shows the signed-in account's profile through data binding and sends each edit (portrait,
 * nickname, sex) to its own screen. onCreate binds the current user and this activity as handler,
 * then subscribes to the profile bus until onDestroy. From Android 13 (SDK 33) the portrait path
 * sets the mImageInvoke callback before launching the system image picker. Below 33 it asks for
 * storage permission and opens ImageSelectHelper with request code 10008, whose result arrives in
 * onActivityResult. Any RESULT_OK result also asks SyncStatusManager to poll, and a 3001 bus
 * message swaps in a new bound user.
 */
package cn.peldarel.avalon.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.common.PermissionsChecker
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ActivityEditProfileBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.utils.ImageSelectHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileEditActivity : BaseStatusBarActivity() {
    private lateinit var mBinding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        mBinding.user = AccountManager.getInst().user
        // Binding the activity as handler gives the layout access to the View-taking click methods
        // below.
        mBinding.handler = this
        // Registered until onDestroy, so 3001 updates sent while another screen is on top still
        // refresh it.
        EventBusStation.BUS_PROFILE.register(this)
    }

    fun onPortraitClick(v: View) {

        if (Build.VERSION.SDK_INT>=33){
            // The callback has to be assigned before launch, because the picker reports back
            // through it. Only the first URI is used, and a selection whose file path resolves to
            // null or blank is dropped without any message.
            mImageInvoke = { ll: List<Uri?>? ->
                if (!ll.isNullOrEmpty()) {
                    val path = arrayListOf(FileUtil.getPath(this, ll[0]!!)).firstOrNull()
                    if (!path.isNullOrBlank())
                        MainRouter.gotoEditPortrait(this, path)
                }
            }
            pickSingleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            return
        }

        // Below SDK 33 the photo helper runs only after the permission is granted; a denial leaves
        // the screen unchanged.
        val ss = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PermissionsChecker.checkPermission(
            this, getString(R.string.permission_for_portrait_edit),
            *ss,
            onGranted = {
                // 10008: request code of the photo picker
                ImageSelectHelper.takePhoto(this, 10008)
            }
        )
    }
    fun onNickNameClick(v: View) {
        // Subscribing is what starts the route; no result or error handler is attached, so nothing
        // here reacts to its outcome.
        MainRouter.editProfileNickname(this).subscribe()
    }

    fun onSexClick(v: View) {
        MainRouter.editProfileSex(this).subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check runs for every request code, not only 10008, so any successful child result
        // triggers a sync poll.
        if(resultCode == Activity.RESULT_OK){
            SyncStatusManager.getInst().requestPolling()
        }
        // 10008 matches the code given to takePhoto, and the returned URI's string form is passed
        // to the portrait editor.
        if (requestCode == 10008) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val realUri: Uri? = data.data
                MainRouter.gotoEditPortrait(this, realUri.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // bus events.
        EventBusStation.BUS_PROFILE.unregister(this)
    }

    /**
     * MAIN delivery keeps binding writes on the UI thread. Commands other than 3001 are ignored,
     * and an arg1 that is not a User throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessage) {
        when (event.cmd) {
            // profile updated
            3001 -> mBinding.user = event.arg1 as User
        }
    }
}

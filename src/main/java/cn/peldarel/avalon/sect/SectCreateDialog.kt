/*
 * Built on BaseDialog's binding. initView casts it to this layout's binding and wires the picture
 * and create buttons, and setData fills the layout from the SectIndex. A picture goes through the
 * host BaseActivity's picker and result handler, then MainRouter's image editor, which hands back
 * a bitmap and picture key. onCreate sends the name, intro and key to sect/create; on success it
 * closes the dialog and runs the caller's callback.
 */
package cn.peldarel.avalon.sect

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.data.ImageUploaded
import cn.peldarel.avalon.databinding.SectCreateDialogBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sect.data.SectIndex
import cn.peldarel.base.BaseActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.BaseDialog
import com.jakewharton.rxbinding2.view.RxView

/**
 * Creating a sect: its name, intro and picture (picked, edited and uploaded as the sect edit
 * screen does), for the cost the sect index gives, then sect/create.
 */
class SectCreateDialog(activity: BaseActivity) :
    BaseDialog(activity, R.layout.sect_create_dialog, R.style.popup_dialog_style) {
    private lateinit var mViewBinding: SectCreateDialogBinding
    private val mService = RetrofitClient.retrofit.create(SectService::class.java)
    private var mCallback: (() -> Unit)? = null

    /** The key of the uploaded picture; empty until an upload succeeds. */
    private var mPicKey = ""

    override fun initView() {
        // Fixes the dialog width from the default_gap_600 dimension before it is shown.
        mWidth = context.resources.getDimensionPixelOffset(R.dimen.default_gap_600)
        mViewBinding = mBinding as SectCreateDialogBinding
        RxView.clicks(mViewBinding.editPic).subscribe {
            onPickPic()
        }
        RxView.clicks(mViewBinding.btn).subscribe {
            onCreate()
        }
    }

    /**
     * Uses mViewBinding, which exists only once initView has run.
     */
    fun setData(data: SectIndex) {
        mViewBinding.data = data
    }

    fun setCallback(callback: () -> Unit) {
        mCallback = callback
    }

    private fun onPickPic() {
        val activity = mContext as BaseActivity
        activity.getPickSingleMedia().launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        // The result handler is set on the activity right after the launch, and the pick result
        // arrives later.
        activity.setMImageInvoke {
            // An empty pick or a uri without a usable path ends here, leaving the picture and key
            // unchanged.
            if (!it.isNullOrEmpty()) {
                val path = FileUtil.getPath(activity, it[0])
                if (!path.isNullOrBlank()) {
                    MainRouter.doEditImage(activity, path, 0).subscribe {
                        // Only code -1 carries an ImageUploaded; any other code keeps the old
                        // picture and key.
                        if (it.code == -1) {
                            val data = it.data as ImageUploaded
                            mViewBinding.editPic.setImageBitmap(data.bitmap)
                            // The preview and the key change together, so the picture shown is the
                            // one whose key will be sent.
                            mPicKey = data.picKey
                        }
                    }
                }
            }
        }
    }

    private fun onCreate() {
        // Name and intro are trimmed, and an empty name or key is sent as is. A server error is
        // toasted and keeps the dialog open, and a failed request also leaves it open without a
        // message.
        mService.sectCreate(
            mViewBinding.editName.text.toString().trim(),
            mViewBinding.editDesc.text.toString().trim(),
            mPicKey
        ).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg)
                return@subscribe
            }
            // Dismissed before the callback runs, so the caller refreshes with the dialog already
            // closed.
            dismiss()
            mCallback?.invoke()
        }, {})
    }
}

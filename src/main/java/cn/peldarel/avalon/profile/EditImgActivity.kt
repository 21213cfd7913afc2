/*
 * Lets the user rotate a picture given by a path, select a region of it, then upload that region
 * and return it to the caller. onCreate wires the title bar's right view to onComplete and the
 * rotate button to rotate, then initData loads the picture into photoEditor. Each rotate press
 * reloads the original picture from mPicUri and applies the whole accumulated degree, so rotations
 * never stack on an already rotated bitmap. onComplete compresses the selected region, sends it
 * with the type and the user id, and on success finishes with an ImageUploaded holding the bitmap
 * and the returned key.
 */
package cn.peldarel.avalon.profile

import android.app.Activity
import android.os.Build
import android.os.Bundle
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.ImageUploaded
import cn.peldarel.avalon.databinding.EditPortraitActivityBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.utils.ImageUtil
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdBitmapHelper
import cn.peldarel.utils.BdUtilHelper
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import androidx.databinding.DataBindingUtil

class EditImgActivity : BaseActivity() {
    lateinit var mBinding: EditPortraitActivityBinding
    /**
     * Cumulative user rotation in degrees. Each tap subtracts 90, so three taps give -270, which
     * rotate() applies as a real rotation.
     */
    private var degree = 0

    private var imgByte: ByteArray? = null
    /**
     * Blocks a second upload while one is in flight. The response callback clears it on both
     * success and failure, so a failed upload can be retried.
     */
    private var isSending = false

    @JvmField
    var mMode = 0

    @JvmField
    var mType = 3

    @JvmField
    var mPicUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        mBinding = DataBindingUtil.setContentView(this, R.layout.edit_portrait_activity)

        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            onComplete()
        }
        RxView.clicks(mBinding.rotate).subscribe {
            degree -= 90
            rotate()
        }
        mBinding.photoEditor.setIsSelecting(true)
        initData()
    }

    private fun initData() {
        // With no path nothing is loaded, and photoEditor stays empty.
        if (mPicUri == null) return
        BBImageLoader.loadBitmap(
            this,
            mPicUri!!,
            600,
            1000
        ).subscribe({
            var bt = it
            // This local shadows the field, so the first load applies only the file's orientation
            // and never the user's rotation.
            var degree = 0
            // EXIF orientation is only applied manually below API 28
            if (Build.VERSION.SDK_INT < 28) {
                degree = ImageUtil.readPictureDegree(mPicUri)
            }
            if (degree != 0) {
                bt = ImageUtil.rotaingImageView(degree, bt)
            }
            mBinding.photoEditor.setImageBitmap(bt)
            mBinding.photoEditor.setIsSelecting(true)
            mBinding.photoEditor.requestLayout()
        }, {
        })
    }

    private fun rotate() {
        if (mPicUri == null) return
        BBImageLoader.loadBitmap(
            this,
            mPicUri!!,
            600,
            1000
        ).subscribe({
            var bt = it
            var total = degree
            // EXIF orientation is only applied manually below API 28
            if (Build.VERSION.SDK_INT < 28) {
                total += ImageUtil.readPictureDegree(mPicUri)
            }
            // Totals of 0, 360 or -360 leave the bitmap as loaded. For example, four taps give
            // -360, and -360 % 360 is 0 in Kotlin, so no rotation is done.
            if (total % 360 != 0) {
                bt = ImageUtil.rotaingImageView(total, bt)
            }
            mBinding.photoEditor.setImageBitmap(bt)
            mBinding.photoEditor.setIsSelecting(true)
            mBinding.photoEditor.requestLayout()
        }, {
        })
    }

    fun onComplete() {
        if (isSending) return
        isSending = true
        // Only the selected region is uploaded, and that region's width and height are also sent
        // as parameters.
        val bitmap = mBinding.photoEditor.getSelectedImage()
        imgByte = BdBitmapHelper.Bitmap2Bytes(bitmap, 85)
        val mReq = RequestFactory.createRequest(this, String::class.java)
        mReq.setUrl("https://media.app.example/s/uppic")
        mReq.addParam("picFile", imgByte)
        mReq.addParam("type", mType)
        mReq.addParam("uId", AccountManager.getInst().uId)
        mReq.setJsonKey("picKey")
        mReq.addParam("width", bitmap.width)
        mReq.addParam("height", bitmap.height)

        showProgressBar()

        mReq.send {
            hideProgressBar()
            isSending = false
            // On failure the server's message is shown and the activity stays open.
            if (!it.isSuccess()) {
                BdUtilHelper.showToast(this, it.mError.usermsg)
                return@send
            }
            // The cast to String matches the String class the request was created with.
            val picKey = it.mData as String
            setResultAndFinish(BBResult(Activity.RESULT_OK, ImageUploaded(bitmap, picKey)))

        }
    }
}

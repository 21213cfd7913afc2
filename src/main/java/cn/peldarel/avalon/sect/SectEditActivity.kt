/*
 * Lets the user edit a sect's name, introduction and portrait, and sends the changes to the
 * server. The injected mDetail is bound to the layout, and text-edit screens write their returned
 * values back into it, followed by a rebind. A chosen portrait goes through the image editor,
 * whose result supplies a bitmap for display and a picKey kept in mPicKey. The title bar's right
 * button posts mDetail and mPicKey through sectUpdate and finishes with a result. The decorator
 * button opens the effects screen only after the server reports at least one owned effect.
 */
package cn.peldarel.avalon.sect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.common.PermissionsChecker
import cn.peldarel.avalon.data.ImageUploaded
import cn.peldarel.avalon.databinding.SectEditActivityBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sect.data.SectDetail
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView
import java.io.IOException
import kotlinx.coroutines.launch

class SectEditActivity : BaseStatusBarActivity() {
    lateinit var mBinding: SectEditActivityBinding
    private lateinit var mService: SectService

    /**
     * Filled by the router's injection under the key "detail"; while it is null, the name, intro
     * and save actions return without doing anything.
     */
    @Autowired(name = "detail")
    @JvmField
    var mDetail: SectDetail? = null

    /**
     * Set only after the image editor returns successfully; until then no portrait key is sent on
     * save.
     */
    var mPicKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<SectEditActivityBinding>(this, R.layout.sect_edit_activity)
        mService = RetrofitClient.retrofit.create(SectService::class.java)
        // Rebinding after each edit is what refreshes the displayed name and intro, since mDetail
        // is changed in place.
        mBinding.data = mDetail

        RxView.clicks(mBinding.head).subscribe {
            updatePic()
        }

        RxView.clicks(mBinding.nameView).subscribe {
            val detail = mDetail ?: return@subscribe
            MainRouter.gotoTextEdit(this, detail.name, getString(R.string.sect_name)).subscribe({
                // A code of -1 equals Activity.RESULT_OK, so a cancelled edit leaves mDetail
                // unchanged.
                if (it.code == -1) {
                    mDetail!!.name = it.data!!
                    mBinding.data = mDetail
                }
            }, {})
        }

        RxView.clicks(mBinding.introView).subscribe {
            val detail = mDetail ?: return@subscribe
            MainRouter.gotoTextEdit(this, detail.intro, getString(R.string.sect_intro)).subscribe({
                if (it.code == -1) {
                    mDetail!!.intro = it.data
                    mBinding.data = mDetail

                }
            }, {})
        }

        RxView.clicks(mBinding.decorator).subscribe {
            onEffectsList()
        }


        mBinding.titleBar.setRightClickListener {
            onUpdate()
        }
    }

    /**
     * Network IO failures are dropped silently; server errors show their user message instead of
     * navigating.
     */
    private fun onEffectsList() {
        lifecycleScope.launch {
            val res = try {
                mService.effectsMylist(1)
            } catch (e: IOException) {
                return@launch
            }
            if (res.hasError) {
                BdUtilHelper.showToast(this@SectEditActivity, res.error.usermsg)
                return@launch
            }
            // The check is true when the list is null or empty, e.g. a null sectPortraitList gives
            // null != false, which is true, so the empty-effects toast shows.
            if (res.sectPortraitList?.list?.isEmpty() != false) {
                BdUtilHelper.showToast(
                    this@SectEditActivity,
                    getString(R.string.sect_effects_empty)
                )
                return@launch
            }
            MainRouter.gotoSectEffects(this@SectEditActivity)
        }
    }

    private fun onUpdate() {
        val detail = mDetail ?: return
        val param = HashMap<String, String>()
        param["sectId"] = detail.sectId.toString()
        param["name"] = detail.name
        // A null intro is sent as an empty string because the parameter map holds non-null values.
        param["intro"] = detail.intro ?: ""
        // A null or blank key omits picKey entirely rather than sending an empty value.
        if (mPicKey.isNullOrBlank().not()) {
            param["picKey"] = mPicKey!!
        }

        mService.sectUpdate(param).subscribe({
             if (it.hasError) {
                BdUtilHelper.showToast(this, it.error.usermsg)
                return@subscribe
            }
            // The -1 code lets the calling screen treat the result as a successful update.
            setResultAndFinish(BBResult<String>(-1, "update"))
        }, {})
    }

    private fun updatePic() {
        // On API 33 and above the system photo picker is used, so no storage permission is
        // requested.
        if (Build.VERSION.SDK_INT >= 33) {
            getPickSingleMedia().launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
            // Only the first returned URI is used, and it must resolve to a non-blank file path
            // before the editor opens.
            setMImageInvoke {
                if (!it.isNullOrEmpty()) {
                    val path = FileUtil.getPath(this, it[0])
                    if (!path.isNullOrBlank()) {
                        MainRouter.doEditImage(this, path, 0).subscribe {
                            if (it.code == -1) {
                                val data = it.data as ImageUploaded
                                mBinding.head.setImageBitmap(data.bitmap)
                                mPicKey = data.picKey
                            }
                        }
                    }

                }
            }
            return
        }
        // Older versions need write storage permission before the third-party selector opens; a
        // denial does nothing.
        PermissionsChecker.checkPermission(
            this,
            getString(R.string.permission_for_portrait_edit),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            {
                ImageSelector.builder()
                    .setTheme(2)
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(true)  //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .start(this, 10008); // 打开相册
            },
            {

            })
    }

    /**
     * Handles the selector launched with request code 10008; other codes and cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10008 && resultCode == Activity.RESULT_OK) {
            // A missing "select_result" list ends handling, and only its first path goes to the
            // image editor.
            val images = data!!.getStringArrayListExtra("select_result") ?: return
            MainRouter.doEditImage(this, images[0], 0).subscribe {
                if (it.code == -1) {
                    val data = it.data as ImageUploaded
                    mBinding.head.setImageBitmap(data.bitmap)
                    mPicKey = data.picKey
                }
            }

        }
    }
}

/*
 * Collects a new account's nickname, sex and portrait before signup continues, through a
 * data-binding layout whose data follows mUser. Taps on the nickname and sex rows open edit
 * screens through MainRouter. A portrait is picked with the activity's photo picker on API 33 and
 * up, or with ImageSelector below that, and both routes end in onUpdate. onUpdate shows the image,
 * uploads it, writes the returned URL into mUser and then sends the picture key to the user
 * service. The right title button checks nickname and sex, and only when both pass does it hand
 * control to the host through callback.onNext.
 */
package cn.peldarel.baobao.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.FragmentAccountCompleteBinding
import cn.peldarel.avalon.login.AccountModel
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.avalon.util.UploadUtil
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.callback.ISubFragmentCallback
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ViewHelper
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView

class AccountCompleteFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. The mUser setter writes to it, so mUser must not be set before the
     * view exists.
     */
    lateinit var mBinding: FragmentAccountCompleteBinding

    var callback: ISubFragmentCallback? = null

    /**
     * The setter pushes each new value into the binding, so the layout redraws without a separate
     * refresh.
     */
    var mUser: User? = null
        set(value) {
            field = value
            mBinding.data = value
        }

    /**
     * Scoped to requireActivity, so the model is shared with the hosting activity and its other
     * fragments.
     */
    var mUserModel: AccountModel? = null

    /**
     * Built once per fragment instance from the shared Retrofit client.
     */
    private val mUserService: UserService =
        RetrofitClient.retrofit.create(UserService::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )
            : View {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_complete,
            null,
            false
        )
        mUserModel = ViewModelProviders.of(requireActivity()).get(AccountModel::class.java)
        RxView.clicks(mBinding.portrait).subscribe { onAdd() }
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            callback?.onBack()
        }
        RxView.clicks(mBinding.sex).subscribe {
            // The sex editor opens only once a user has been set.
            if (mUser != null) {
                // Subscribed without handlers, so this screen does not apply the sex editor's
                // result to mUser.
                MainRouter.editProfileSex(requireActivity() as BaseActivity).subscribe()
            }
        }

        RxView.clicks(mBinding.nickName).subscribe {
            MainRouter.editProfileNickname(requireActivity() as BaseActivity).subscribe({
                // Only a result with code -1 replaces mUser. Any other code, or an error, leaves
                // the user and the binding unchanged.
                if (it.code == -1) {
                    mUser = it.data
                }
            }, {

            })
        }

        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            // Nothing is saved here; the button only validates the fields before moving on.
            checkPortrait()
        }

        return mBinding.root
    }


    private fun onAdd() {
        // On API 33 and above the activity's photo picker is used. Older versions fall back to
        // ImageSelector, whose result arrives in onActivityResult.
        if (Build.VERSION.SDK_INT >= 33) {
            // Returns without launching any picker when the context gives no usable activity.
            if (!BBContextUtil.isValidActivity(context)) {
                return
            }
            val activity = ViewHelper.getActivityFromContext(context) as BaseActivity
            // The handler is stored on the activity. It keeps only the first URI, resolves it to a
            // file path and passes that path on as a one-item list.
            activity.mImageInvoke = {
                if (!it.isNullOrEmpty()) {
                    // When FileUtil cannot resolve the URI it yields null, and nothing is
                    // uploaded.
                    FileUtil.getPath(requireContext(), it[0])?.let { path -> onUpdate(arrayListOf(path)) }
                }
            }
            activity.pickSingleMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            // The request code 10001 passed to start must match the check in onActivityResult.
            ImageSelector.builder()
                .useCamera(false)
                .setSingle(true)
                .setTheme(1)
                .setMaxSelectCount(1)
                .setHint("")
                .setViewImage(true)
                .start(this, 10001)
        }
    }

    private fun checkPortrait() {
        // A null user, a null userBase or a nickname that fails StringHelper.checkString each stop
        // here with a toast.
        if (!StringHelper.checkString(mUser?.userBase?.nickName)) {
            BdUtilHelper.showToast(context, "请填写昵称")
            return
        }
        // Any sex value other than the two AccountManager constants, including null, blocks
        // progress.
        if (mUser?.userBase?.sex != AccountManager.SEX_MALE && mUser?.userBase?.sex != AccountManager.SEX_FEMALE) {
            BdUtilHelper.showToast(context, "请填写性别")
            return
        }
        callback?.onNext()
    }

    private fun updatePortrait(key: String) {
        val params = HashMap<String, String>()
        // The request sends the upload's key rather than its URL, together with the current
        // account id.
        params["portraitKey"] = key
        params["uId"] = AccountManager.getInst().uId
        mUserService.userUpdate(params).subscribe(
            {
                // Only a reported error reaches the user, as a toast of its usermsg; success is
                // silent.
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                }
            }, {})
    }

    private fun onUpdate(list: ArrayList<String>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Uses the last entry, so a list with several items uploads only its final path.
        val path = list[list.size - 1]
        // The local file is previewed at once, before the upload finishes.
        BBImageLoader.loadImage(mBinding.portrait, path)
        UploadUtil.uploadPic(path, 1).subscribe({
            // If the upload reports an error, the local preview is the only change made.
            if (!it.hasError) {
                val userBase = mUser!!.userBase!!
                userBase.portraitUrl = it.picUrl
                mBinding.data = mUser
                // Runs after the portrait URL is set in the binding, so the server update starts
                // only once the uploaded image is bound locally.
                updatePortrait(it.picKey)
            }
        }, {

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10001) {
            data?.let {
                // The selected paths are read from the select_result extra. A null intent skips
                // onUpdate, and a missing or empty list is stopped by onUpdate's own check.
                onUpdate(it.getStringArrayListExtra("select_result"))
            }
        }
    }
}

/*
 * Edits the account nickname and saves it to the server. A text watcher enables the title bar's
 * right action and the clear button only while StringHelper.checkString accepts the text. That
 * right action runs updateNickName, which trims the text and sends uId and nickName through
 * userUpdate. On success it stores the returned user in AccountManager and finishes the host
 * activity with RESULT_OK. initData prefills the field from the stored account user.
 */
package cn.peldarel.avalon.profile

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.avalon.databinding.ProfileNicknameLayoutBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ViewHelper

import com.jakewharton.rxbinding2.view.RxView

class ProfileNicknameFragment : BaseFragment(){
    /**
     * The Retrofit service is created once, when the fragment is constructed.
     */
    private var mUserService: UserService = RetrofitClient.retrofit.create(UserService::class.java)

    private lateinit var mBinding : ProfileNicknameLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ProfileNicknameLayoutBinding.inflate(inflater,container,false)
        // The watcher is attached before initData sets the text, so a prefilled valid name already
        // enables save and clear.
        mBinding.editNickname.addTextChangedListener(mWatcher)

        RxView.clicks(mBinding.clear).subscribe {
            mBinding.editNickname.setText("")
        }
        initData()

        mBinding.titleBar.setRightClickListener {
            updateNickName()
        }
        // This delayed keyboard request comes on top of the immediate one in initData.
        BdUtilHelper.showSoftKeyPadDelay(context, mBinding.editNickname)

        return mBinding.root
    }


    /**
     * Property initializers run at construction, so the watcher already exists when onCreateView
     * attaches it.
     */
    private val mWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (StringHelper.checkString(s.toString())) {
                mBinding.titleBar.setRightTextEnable(true)
                mBinding.clear.visibility = View.VISIBLE
            } else {
                mBinding.titleBar.setRightTextEnable(false)
                mBinding.clear.visibility = View.GONE
            }
        }

    }

    private fun updateNickName() {
        // The trim drops every character up to and including the space at both ends, for example "
        // Ann\n" becomes "Ann".
        val nickName = mBinding.editNickname.text.toString().trim { it <= ' ' }

        // A rejected name sends nothing and leaves the screen open.
        if (!StringHelper.checkString(nickName)) {
            return
        }

        val map = HashMap<String, String>()
        map["uId"] = (AccountManager.getInst().uId)
        map["nickName"] = nickName

        // The error handler is empty, so a failed request leaves the screen open with no message.
        // The success path casts the host to BaseActivity, which throws if the host is another
        // type.
        mUserService.userUpdate(map)
            .subscribe({ result ->
                AccountManager.getInst().user = (result.user)
                (requireActivity() as BaseActivity).setResultAndFinish(
                    BBResult(
                        Activity.RESULT_OK,
                        result.user
                    )
                )
            }, { error -> })
    }

    private fun initData() {
        val user = AccountManager.getInst().user
        user?.let {
            // With no user the field stays empty, and a null userBase sets null text.
            mBinding.editNickname.setText(user.userBase?.nickName)
        }

        BdUtilHelper.showSoftKeyPad(activity, mBinding.editNickname)
        ViewHelper.locateCursur(mBinding.editNickname)
    }

    /**
     * Returns the raw text, without the trim that updateNickName applies.
     */
    fun getName(): String {
        return mBinding.editNickname.text.toString()
    }

    /**
     * Moving the cursor after setText keeps typing at the end of the new name.
     */
    fun setName(name: String?) {
        mBinding.editNickname.setText(name)
        ViewHelper.locateCursur(mBinding.editNickname)
    }
}

/*
 * Lets the signed-in user view, change or remove the phone number bound to their account. A
 * ViewPager holds two pages built in onCreateView: page 0 shows the bound number, and page 1 is a
 * form with area code, number and verification code fields. onViewCreated opens page 0 when the
 * cached user has a non-blank telNum and page 1 otherwise. The title bar's right action, which
 * starts unbinding, is shown only on page 0 when a number is bound. Requesting a code starts a
 * countdown that sets mIsCountDonw, and binding or unbinding writes the updated user back to
 * AccountManager.
 */
package cn.peldarel.avalon.profile.phonenum

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.FragmentPhoneBindBinding
import cn.peldarel.avalon.databinding.PhoneBindedLayoutBinding
import cn.peldarel.avalon.databinding.PhoneUnbindLayoutBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.callback.ISubFragmentCallback
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PhoneBindFragment : BaseFragment() {
    /**
     * True while the resend countdown runs; the text-change subscriptions check it so typing
     * cannot re-enable the send button or overwrite its "Ns" label mid-count.
     */
    private var mIsCountDonw = false

    /**
     * When true, a successful bind finishes the host activity with the user as its result; when
     * false, the fragment switches back to page 0 instead.
     */
    var finishAfter = false

    /**
     * Holds only the latest countdown subscription so that onDestroyView can dispose it.
     */
    private var mDisposable: Disposable? = null
    lateinit var mBinding: FragmentPhoneBindBinding
    private lateinit var mBindedBinding: PhoneBindedLayoutBinding
    lateinit var mUnbindBinding: PhoneUnbindLayoutBinding
    var mCallback: ISubFragmentCallback? = null
    /**
     * Order matters: index 0 is the bound-number page and index 1 is the form, and onPageSelected,
     * onUpdatePhone and setCurrentItem rely on these indices. It is filled in onViewCreated, after
     * both page bindings exist.
     */
    val mPageViews = mutableListOf<View>()
    /**
     * Snapshot taken when the fragment is constructed; onDisBind and the page checks use this
     * object, while onBind reads a fresh user from AccountManager.
     */
    private var mUser = AccountManager.getInst().user

    private val mAccountService =
        RetrofitClient.retrofit.create(UserService::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_phone_bind,
            container,
            false
        )
        // Both page bindings use the pager as layout parent but are not attached to it; the
        // adapter adds and removes their roots.
        mBindedBinding = DataBindingUtil.inflate(inflater, R.layout.phone_binded_layout, mBinding.viewpager, false)
        mUnbindBinding = DataBindingUtil.inflate(inflater, R.layout.phone_unbind_layout, mBinding.viewpager, false)

        RxView.clicks(mBinding.titlebar.backView).subscribe {
            mCallback?.onBack()
        }

        // Each edit of the number re-runs checkPhoneNum so the send button's state matches the
        // input.
        RxTextView.textChanges(mUnbindBinding.phoneNum).subscribe({
            if (!mIsCountDonw) {
                checkPhoneNum(it)
            }
        }, {})
        // The length rule in checkPhoneNum depends on the area code, so changing the code
        // re-validates the current number too.
        RxTextView.textChanges(mUnbindBinding.areaCode).subscribe({
            if(!mIsCountDonw) {
                checkPhoneNum(mUnbindBinding.phoneNum.text.toString())
            }
        }, {})

        mBinding.titlebar.setRightClickListener {
            onDisBind()
        }

        mUnbindBinding.vcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Enables binding only when both the code and the number are non-empty; this
                // listener fires only on code edits.
                mUnbindBinding.bind.isEnabled = p0.toString().isNotEmpty() && mUnbindBinding.phoneNum.text!!.isNotEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                // The unbind action appears only on page 0, and only if the snapshot user has a
                // non-blank number.
                if (p0 == 0 && !mUser?.userBase?.telNum.isNullOrBlank()) {
                    mBinding.titlebar.showRight()
                } else {
                    mBinding.titlebar.hideRight()
                }
            }
        })

        mBinding.titlebar.setText(getString(R.string.my_phone_bind))
        mBinding.titlebar.setRightText(getString(R.string.operation))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBindedBinding.user = mUser
        mPageViews.add(mBindedBinding.root)
        mPageViews.add(mUnbindBinding.root)
        // The pages are the two prebuilt views themselves, so isViewFromObject compares them
        // directly and the same views are re-added each time a page is instantiated.
        mBinding.viewpager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(p0: View, p1: Any): Boolean {
                return p0 == p1
            }

            override fun getCount(): Int {
                return mPageViews.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(mPageViews[position])
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(mPageViews[position])
                return mPageViews[position]
            }

        }
        // Picks the start page; for example, a telNum of "" counts as blank, so the form page
        // opens with the right action hidden.
        if (!mUser?.userBase?.telNum.isNullOrBlank()) {
            mBinding.viewpager.currentItem = 0
            mBinding.titlebar.showRight()
        } else {
            mBinding.titlebar.hideRight()
            mBinding.viewpager.currentItem = 1
        }

        RxView.clicks(mUnbindBinding.getVcode).subscribe {
            onGetVcode()
        }
        RxView.clicks(mUnbindBinding.bind).subscribe {
            onBind()
        }
        RxView.clicks(mBindedBinding.updatePhone).subscribe {
            onUpdatePhone()
        }

        RxView.clicks(mUnbindBinding.areaCode).subscribe {
            // A null result leaves the area code unchanged; setting the text fires the areaCode
            // subscription above, which re-validates the number.
            MainRouter.selectCountry(requireActivity() as BaseActivity).subscribe { (_, data) ->
                data?.let {
                    mUnbindBinding.areaCode.setText(it.code)
                }
            }
        }

    }

    private fun onUpdatePhone() {
        mBinding.viewpager.currentItem = 1
    }

    fun getCurrentItem(): Int {
        return mBinding.viewpager.currentItem
    }

    /**
     * Switches without animation; index must be 0 or 1 because the adapter has only two pages.
     */
    fun setCurrentItem(index: Int) {
        mBinding.viewpager.setCurrentItem(index, false)
    }

    /**
     * Asks for confirmation first. On success, telNum is cleared on the snapshot user, saved to
     * AccountManager, and the activity finishes with RESULT_OK. A service error only shows its
     * user message and leaves the screen open.
     */
    private fun onDisBind() {
        val content = resources.getString(R.string.personal_profile_phone_unbind_content)
        DialogHelper.showCustomDialog(
            requireContext(),
            content,
            null,
            {
                showProgressBar()
                mAccountService.uTeldisbind()
                    .subscribe({
                        hideProgressBar()
                        if (it.hasError) {
                            BdUtilHelper.showToast(requireContext(), it.error.usermsg)
                            return@subscribe
                        }
                        mUser?.userBase?.telNum = null
                        AccountManager.getInst().setUser(mUser)
                        (requireActivity() as BaseActivity).setResultAndFinish(BBResult(Activity.RESULT_OK, mUser))
                    }, {
                        hideProgressBar()
                        BdUtilHelper.showToast(requireContext(), "网络错误")
                    })
            },
            "取消",
            "解绑",
            false
        )
    }

    /**
     * Countdown trace: interval emits 0 to 60, take(61) keeps 61 ticks, and map turns them into 60
     * down to 0. The label reads "60s" through "1s", and on 0 the flag clears and checkPhoneNum
     * restores the send label and button state.
     */
    fun onGetVcode() {
        val phoneNum = mUnbindBinding.phoneNum.text.toString()
        if (phoneNum.isBlank()) {
            ToastUtils.showToast(requireContext(), getString(R.string.phone_bind_none))
            return
        }
        mAccountService.uBindtelcode(mUnbindBinding.areaCode.text.toString(), phoneNum)
            .bindToLifecycle(this).subscribe({
                if (it.hasError) {
                    ToastUtils.showToast(
                        requireContext(),
                        it.error.usermsg
                    )
                }
                // 60-second countdown before the code can be requested again
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)
                    .map { aLong -> 60 - aLong }
                    .doOnSubscribe {
                        // Set at subscription time, so text edits are ignored from the very first
                        // tick.
                        mDisposable = it
                        mIsCountDonw = true
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aLong ->
                        if (aLong <= 0) {
                            mIsCountDonw = false
                            checkPhoneNum(mUnbindBinding.phoneNum.text.toString())
                        } else {
                            mUnbindBinding.getVcode.isEnabled = false
                            mUnbindBinding.getVcode.text = "${aLong}s"
                        }
                    }
            }, {

            })
    }

    /**
     * Resets the button label to the send text, then enables it when the number is non-empty and
     * either the area code text is not exactly "+86" or the number has 11 characters. For example,
     * "+86" with a 10-character number disables it, while any other code with "123" enables it.
     * Returns the same decision.
     */
    internal fun checkPhoneNum(charSequence: CharSequence): Boolean {
        mUnbindBinding.getVcode.setText(R.string.send_vcode)
        if (charSequence.isNotEmpty() && (mUnbindBinding.areaCode.text.toString() != "+86" || charSequence.length == 11)) {
            mUnbindBinding.getVcode.isEnabled = true
            return true
        }
        mUnbindBinding.getVcode.isEnabled = false
        return false
    }

    /**
     * Requires non-blank number and code. On success, it stores the number on the account user,
     * refreshes the bound page and then either finishes or switches back to page 0, depending on
     * finishAfter.
     */
    fun onBind() {
        val phoneNum = mUnbindBinding.phoneNum.text.toString()
        val vcode = mUnbindBinding.vcode.text.toString()
        if (phoneNum.isBlank() || vcode.isBlank()) {
            ToastUtils.showToast(requireContext(), getString(R.string.phone_bind_invalid))
            return
        }

        mAccountService.userBindTel(mUnbindBinding.areaCode.text.toString(), phoneNum, vcode)
            .bindToLifecycle(this).subscribe({
                if (it.hasError) {
                    ToastUtils.showToast(requireContext(), it.error.usermsg)
                    return@subscribe
                }
                // Reads the current user from AccountManager rather than mUser, so the stored
                // account is what gets updated.
                val user = AccountManager.getInst().user
                user?.userBase?.telNum = phoneNum
                AccountManager.getInst().setUser(user)
                mBindedBinding.user = user
                if (finishAfter) {
                    ToastUtils.showToast(requireContext(), "绑定成功")
                    (activity as BaseActivity).setResultAndFinish(BBResult(Activity.RESULT_OK, user))
                } else {
                    mBinding.viewpager.setCurrentItem(0, false)
                    showContactDialog()
                }
            }, {

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a running countdown so its ticks no longer update the views after the fragment's
        // view is torn down.
        mDisposable?.dispose()
    }


    fun showContactDialog() {
    }
}

/*
 * Hosts a PhoneBindFragment for binding a phone number and decides where the back key leads.
 * onCreate copies finishAfter into the fragment, attaches it, and routes the fragment's back
 * callback to onBackPressedSupport. The back result depends on mBolForceBind, the fragment's
 * current page and whether the signed-in user already has a phone number. The shared progress
 * dialog is dismissed on create, finish and destroy.
 */
package cn.peldarel.avalon.profile

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.ActivityPhoneBindBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.phonenum.PhoneBindFragment
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.callback.ISubFragmentCallback
import com.maning.mndialoglibrary.MProgressDialog

class PhoneBindActivity : BaseStatusBarActivity(){

    lateinit var mBinding: ActivityPhoneBindBinding
    private var mFragment: PhoneBindFragment? = null
    private var mOtherLogin = false

    @JvmField
    var mBolForceBind = false
    @JvmField
    var finishAfter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_bind)
        MProgressDialog.dismissProgress()
        if (mOtherLogin) {
            return
        }
        mOtherLogin = true

        // finishAfter must already be injected here, because its value is copied once and later
        // changes to the activity field do not reach the fragment.
        val startFragment = PhoneBindFragment()
        mFragment = startFragment
        startFragment.finishAfter = finishAfter

        val transaction = supportFragmentManager.beginTransaction()
        // Committing now attaches the fragment synchronously, so mFragment can answer
        // getCurrentItem as soon as onCreate returns.
        transaction.replace(R.id.container, startFragment)
            .commitNowAllowingStateLoss()

        // Only back requests from the fragment reach the activity; onNext and onTabSelected are
        // left empty.
        startFragment.mCallback = object : ISubFragmentCallback {
            override fun onBack() {
                onBackPressedSupport()
            }

            override fun onNext() {

            }

            override fun onTabSelected(position: Int) {

            }
        }
    }



    override fun finish() {
        super.finish()
        MProgressDialog.dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        MProgressDialog.dismissProgress()
    }

    /**
     * The back key is handled on key-up and always consumed; for other keys, an
     * IllegalStateException from the superclass finishes the activity instead of propagating.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport()
            return true
        } else {
            try {
                return super.onKeyUp(keyCode, event)
            } catch (e: IllegalStateException) {
                finish()
                return true
            }
        }
    }

    override fun onBackPressedSupport() {
        // Example: with a bound number and the fragment on page 2, back moves to page 1; on page
        // 0, or with no number, it cancels. A null user counts as having no number, and with
        // mBolForceBind set that exits the app.
        val position = mFragment!!.getCurrentItem()
        val user = AccountManager.getInst().user
        // A forced binding without a bound phone number leaves the app entirely
        if (mBolForceBind && AccountManager.getInst().user?.userBase?.telNum.isNullOrBlank()) {
            exitApp()
            return
        } else if (position != 0 && !user?.userBase?.telNum.isNullOrBlank()) {
            mFragment!!.setCurrentItem(position - 1)
        } else {
            setResultAndFinish(BBResult(Activity.RESULT_CANCELED, null))
        }
    }

    /**
     * Finishes and removes every task of this app listed by appTasks, so no result is returned to
     * a caller.
     */
    private fun exitApp() {
        val activityManager =
                applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTaskList = activityManager.appTasks
        for (appTask in appTaskList) {
            appTask.finishAndRemoveTask()
        }

    }


}

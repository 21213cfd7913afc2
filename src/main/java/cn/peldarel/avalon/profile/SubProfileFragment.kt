/*
 * Shows a profile panel for one user through a data-bound layout, and turns taps on its entries
 * into page navigation, a server request or a dialog. onCreateView inflates the binding, then
 * onViewCreated runs initData, which binds the app configuration, the main-page flag and the user,
 * and subscribes a handler to each entry's clicks. The mutable properties copy their values into
 * the binding only once it exists, so values set before inflation are stored but not bound.
 * getInstance packs the user and flag into arguments under the keys that initData reads back.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.avalon.data.DebriseData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserProfile
import cn.peldarel.avalon.databinding.SubprofileFragmentBinding
import cn.peldarel.avalon.debrise.DebriseDialog
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.wheel.WheelDialog
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseFragment
import cn.peldarel.utils.BdUtilHelper

import com.jakewharton.rxbinding2.view.RxView

class SubProfileFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so the property setters check isInitialized before touching it.
     */
    private lateinit var mBinding: SubprofileFragmentBinding

    private var mBolMainPage = false
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.bolMainPage = field
            }
        }

    var mUser: User? = null
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.user = field
            }
        }
    var mUserProfile: UserProfile? = null
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.userProfile = field
            }
        }
    private var mWheelDialog: WheelDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's context without the given container, so the root is not
        // attached to a parent here.
        mBinding = SubprofileFragmentBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        val data = SysInitManager.getInst().sysInit
        // Observing with the view as owner stops updates when the view is destroyed.
        data.observe(viewLifecycleOwner) { d ->
            mBinding.appConfig = d?.appConfig
        }
        // requireArguments throws when the fragment has no arguments; getInstance always sets
        // them.
        mBolMainPage = requireArguments().getBoolean("bolMainPage", false)

        // fall back to the logged-in user when no user was passed
        mUser = requireArguments().getSerializable("user") as User? ?: AccountManager.getInst().user
        RxView.clicks(mBinding.level).subscribe {
            // A tap is ignored until the system init data has loaded.
            SysInitManager.getInst().getSysInitData() ?: return@subscribe
            MainRouter.gotoGradePage(requireActivity(), 2)
        }

        RxView.clicks(mBinding.medal).subscribe {
            gotoMedalPage()
        }

        RxView.clicks(mBinding.wheel).subscribe {
            showWheelDialog()
        }

        RxView.clicks(mBinding.noble).subscribe {
            // Noble and charm taps do nothing without the user's base info; the grade page gets 0
            // for noble, 1 for charm and 2 for level.
            mUser?.userBase ?: return@subscribe
            MainRouter.gotoGradePage(requireActivity(), 0)
        }

        RxView.clicks(mBinding.charmNum).subscribe {
            mUser?.userBase ?: return@subscribe
            MainRouter.gotoGradePage(requireActivity(), 1)
        }

        RxView.clicks(mBinding.coinNum).subscribe {
            gotoCharge()
        }

        RxView.clicks(mBinding.gift).subscribe {
            gotoGiftWall()
        }

        RxView.clicks(mBinding.gameLog).subscribe {
            gotoGameLogPage()
        }
        RxView.clicks(mBinding.effects).subscribe {
            MainRouter.gotoEffectsPage(requireContext())
        }
        RxView.clicks(mBinding.debriseExchange).subscribe {
            gotoDebrisePage()
        }
        RxView.clicks(mBinding.setting).subscribe {
            MainRouter.gotoSettingPage(requireContext(), mUserProfile)
        }
    }

    private fun gotoDebrisePage() {
        // Asks the server for this account's debris data, keyed by uId; the reply is handled in
        // the send callback.
        CommonHttpRequest<DebriseData>(DebriseData::class.java).apply {
            url = Config.getServerAddress() + "zg/wheel/debrisinit"
            addParam("uId", AccountManager.getInst().uId)
        }.send {
            // On failure the server's user message is toasted and no dialog is built.
            if (!it.isSuccess) {
                BdUtilHelper.showToast(requireContext(), it.mError.usermsg)
                return@send
            }
            DebriseDialog(requireContext(), it.mData as DebriseData)
        }
    }


    private fun gotoGameLogPage() {
        // Passes null as the URL while the init config has not loaded.
        MainRouter.openWebPage(requireActivity(), SysInitManager.getInst().getSysInitData()?.appConfig?.gameLogUrl)
    }


    private fun gotoGiftWall() {
        // Nothing opens without a user; the gift wall always gets 0L and false as its extra
        // arguments.
        mUser?.let {
            MainRouter.gotoGiftWall(requireContext(), it, 0L, false)
        }
    }

    private fun gotoCharge() {
        val data = SyncStatusManager.getInst().mData?.payConfig
        // Charging is blocked only when a pay config exists and bolOpen is 0: bolOpen 0 toasts
        // tipMsg and returns, while bolOpen 1 or a missing config goes on to the charge page.
        if (data != null && data.bolOpen == 0) {
            BdUtilHelper.showToast(context, data.tipMsg)
            return
        }
        MainRouter.gotoCharge(requireContext())
    }

    private fun gotoMedalPage() {
        MainRouter.openWebPage(requireContext(), mUser?.userMedal?.medalUrl)
    }

    private fun showWheelDialog() {
        // A constructor exception is printed and swallowed, leaving mWheelDialog unchanged.
        try {
            mWheelDialog = WheelDialog(requireContext(), null, 1, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * The keys "user" and "bolMainPage" must match the ones initData reads.
         */
        fun getInstance(user: User, bolMainPage: Boolean): SubProfileFragment {
            val fragment = SubProfileFragment()
            val bundle = Bundle()
            bundle.putSerializable("user", user)
            bundle.putBoolean("bolMainPage", bolMainPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}

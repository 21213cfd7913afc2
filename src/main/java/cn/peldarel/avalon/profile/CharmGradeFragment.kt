/*
 * Displays a charm grade from a CharmGradeInfo passed in through fragment arguments, along with
 * the current account's user, and opens the charm exchange page when the button is tapped.
 * getInstance stores the info under "info". initData reads it back from onViewCreated, once the
 * binding exists. The progress value is set from a layout listener, so it is applied after the bar
 * has been laid out.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.avalon.data.CharmGradeInfo
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.FragmentGradeCharmBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseFragment

class CharmGradeFragment: BaseFragment() {

    companion object {

        /**
         * Keeping the info in arguments lets it survive when the fragment is recreated, which
         * constructor parameters would not.
         */
        fun getInstance(info: CharmGradeInfo): CharmGradeFragment {
            val fragment = CharmGradeFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var charmGradeInfo: CharmGradeInfo? = null

    private lateinit var mBinding: FragmentGradeCharmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view is inflated without the container, so the root is not attached here, and the
        // fragment manager adds it.
        mBinding = FragmentGradeCharmBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        charmGradeInfo = arguments?.getSerializable("info") as CharmGradeInfo?
        charmGradeInfo?.let {
            mBinding.data = it
            // The listener is never removed, so progress is set again on every global layout pass,
            // not just the first one.
            mBinding.progress.viewTreeObserver.addOnGlobalLayoutListener {
                mBinding.progress.progress = charmGradeInfo!!.experienceProgress()
            }
        }
        // When no user is logged in, the exchange button gets no click listener and no user is
        // bound.
        AccountManager.getInst().user?.let { user ->
            mBinding.user = user
            mBinding.btnExchangeCharm.setOnClickListener {
                onCharmExchangeClick(user)
            }
        }
    }

    private fun onCharmExchangeClick(user: User) {
        // userBase must be non-null, or the tap throws.
        MainRouter.gotoCharmExchangePage(requireContext(), user.userBase!!.uId)
    }
}

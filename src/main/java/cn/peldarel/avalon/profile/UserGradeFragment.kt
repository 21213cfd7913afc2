/*
 * Shows a user's grade details from a serialized UserGradeInfo argument, together with the
 * logged-in account's user data, through a data-bound layout. initData binds both once the view
 * exists and sets the progress bar from the grade info after layout.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.avalon.data.UserGradeInfo
import cn.peldarel.avalon.databinding.FragmentGradeUserBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.base.BaseFragment

class UserGradeFragment : BaseFragment() {

    private lateinit var mBinding: FragmentGradeUserBinding
    private var userGradeInfo: UserGradeInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGradeUserBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // When arguments or the "info" entry are missing, the grade data and progress stay
        // unbound.
        userGradeInfo = arguments?.getSerializable("info") as UserGradeInfo?
        userGradeInfo?.let {
            mBinding.data = it
            // The listener is never removed, so the progress is set again on every layout pass of
            // the view tree, not just the first.
            mBinding.progress.viewTreeObserver.addOnGlobalLayoutListener {
                mBinding.progress.progress = userGradeInfo!!.experienceProgress()
            }
        }

        // The user binding stays empty when no account is logged in.
        val userInfo = AccountManager.getInst().user
        userInfo?.let {
            mBinding.user = it
        }
    }


    companion object {
        /**
         * Stores the info under "info", the key that initData reads.
         */
        fun getInstance(userGradeInfo: UserGradeInfo): UserGradeFragment {
            val fragment = UserGradeFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", userGradeInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}

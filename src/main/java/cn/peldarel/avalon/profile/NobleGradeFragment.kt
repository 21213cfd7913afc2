/*
 * Shows the noble grade explanation: the grade info passed in through arguments, the current user,
 * and an explanation image chosen by two subtitle toggles. getInstance stores the info under
 * "info", and onViewCreated reads it back and binds it. The two subtitle views work as a two-way
 * selector. Clicking the one that is not selected shows its indicator, hides the other one's
 * indicator and loads either the active or the regular explanation picture into the same image
 * view.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.avalon.card.data.NobleGradeInfo
import cn.peldarel.avalon.databinding.FragmentGradeNobelBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.base.BaseFragment
import cn.peldarel.imageloader.BBImageLoader

class NobleGradeFragment : BaseFragment(){

    private lateinit var mBinding : FragmentGradeNobelBinding
    private var nobleGradeInfo: NobleGradeInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGradeNobelBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()

    }

    private fun initData(){
        // The key must match the one used in getInstance; without arguments this yields null and
        // the info binding is skipped.
        nobleGradeInfo = arguments?.getSerializable("info") as NobleGradeInfo?
        if(nobleGradeInfo !=null){
            mBinding.data = nobleGradeInfo
            BBImageLoader.loadOrginImage(mBinding.ivIntroduce,nobleGradeInfo?.activeNobleExplainPic)
        }

        // The user is bound independently of the info, so it appears even when no info was passed.
        var user = AccountManager.getInst().user
        if(user !=null){
            mBinding.user = user
        }

        mBinding.subtitleNobleActive.setOnClickListener {
            // The check skips reloading the image when this subtitle is already selected.
            if(!mBinding.subtitleNobleActive.isShowImg){
                mBinding.subtitleNobleActive.setImgVisiable(true)
                mBinding.subtitleNobleInactive.setImgVisiable(false)
                BBImageLoader.loadOrginImage(mBinding.ivIntroduce,nobleGradeInfo?.activeNobleExplainPic)
            }
        }

        mBinding.subtitleNobleInactive.setOnClickListener {
            if(!mBinding.subtitleNobleInactive.isShowImg){
                mBinding.subtitleNobleInactive.setImgVisiable(true)
                mBinding.subtitleNobleActive.setImgVisiable(false)
                BBImageLoader.loadOrginImage(mBinding.ivIntroduce,nobleGradeInfo?.nobleExplainPic)
            }
        }
    }

    companion object {
        /**
         * Puts the info into the arguments Bundle so it can be read back when the view is created.
         */
        fun getInstance(info: NobleGradeInfo): NobleGradeFragment {
            val fragment = NobleGradeFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }
}
